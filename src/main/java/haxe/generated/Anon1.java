/*
 * Holds nine String fields and two haxe.root.Array fields (body_loc_args, title_loc_args) as Java
 * fields that can also be read and written by name through the DynamicObject hooks. The
 * constructor fills every field from its arguments and passes null to the superclass. _hx_getField
 * picks a field by exact string match. _hx_setField picks one by the name's hash code and casts
 * the value to that field's type. _hx_getKnownFields copies all eleven current values into a fresh
 * StringMap, and any name with no matching field goes to DynamicObject in both the getter and the
 * setter.
 */
package haxe.generated;

public class Anon1 extends haxe.jvm.DynamicObject {
	
	
	public Anon1(String body, 
							haxe.root.Array body_loc_args, String body_loc_key, 
							String click_action, String color, String icon, 
							String sound, String tag, String title, 
							haxe.root.Array title_loc_args, String title_loc_key) {
		super(null);
		this.body = body;
		this.body_loc_args = body_loc_args;
		this.body_loc_key = body_loc_key;
		this.click_action = click_action;
		this.color = color;
		this.icon = icon;
		this.sound = sound;
		this.tag = tag;
		this.title = title;
		this.title_loc_args = title_loc_args;
		this.title_loc_key = title_loc_key;
	}
	
	public String body;
	
	public haxe.root.Array body_loc_args;
	
	public String body_loc_key;
	
	public String click_action;
	
	public String color;
	
	public String icon;
	
	public String sound;
	
	public String tag;
	
	public String title;
	
	public haxe.root.Array title_loc_args;
	
	public String title_loc_key;
	
	@Override
	public Object _hx_getField(String field) {
		// This check comes before the switch because switching on a null String throws
		// NullPointerException; DynamicObject decides what a null name yields.
		if (field == null) {
			return super._hx_getField(field);
		}
		switch (field) {
			case "body_loc_key":
				return this.body_loc_key;
			
			case "body_loc_args":
				return this.body_loc_args;
			
			case "title_loc_key":
				return this.title_loc_key;
			
			case "tag":
				return this.tag;
			
			case "body":
				return this.body;
			
			case "icon":
				return this.icon;
			
			case "color":
				return this.color;
			
			case "sound":
				return this.sound;
			
			case "title":
				return this.title;
			
			case "click_action":
				return this.click_action;
			
			case "title_loc_args":
				return this.title_loc_args;
			
			default:
				return super._hx_getField(field);
		}
	}
	
	@Override
	protected haxe.ds.StringMap _hx_getKnownFields() {
		// A new map is built on each call with the values as they are at that moment, so
		// reassigning a field later does not change a map already returned.
		haxe.ds.StringMap m = new haxe.ds.StringMap();
		m.set("body", this.body);
		m.set("body_loc_args", this.body_loc_args);
		m.set("body_loc_key", this.body_loc_key);
		m.set("click_action", this.click_action);
		m.set("color", this.color);
		m.set("icon", this.icon);
		m.set("sound", this.sound);
		m.set("tag", this.tag);
		m.set("title", this.title);
		m.set("title_loc_args", this.title_loc_args);
		m.set("title_loc_key", this.title_loc_key);
		return m;
	}
	
	@Override
	public void _hx_setField(String field, Object value) {
		// Requires a non-null name, since hashCode() is called on it directly. A value of the
		// wrong type for a String or Array field fails its cast with ClassCastException, while
		// null passes any reference cast.
		switch (field.hashCode()) {
			case 109627663:
				this.sound = (String) value;
				// While _hx_deletedAField is set, the write is also passed to DynamicObject's
				// _hx_setField; when it is null, only the Java field changes.
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case -1561465021:
				this.body_loc_key = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case -1161061255:
				this.body_loc_args = (haxe.root.Array) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case -510475783:
				this.title_loc_key = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case 114586:
				this.tag = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case 3029410:
				this.body = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case 3226745:
				this.icon = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case 94842723:
				this.color = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case 110371416:
				this.title = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case 176286925:
				this.click_action = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case 1354834051:
				this.title_loc_args = (haxe.root.Array) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			default:
				super._hx_setField(field, value);
		}
	}
	
	
}
