/*
 * Stores five values (collapse_key, data, notification, priority, ttl) as plain Java fields that
 * dynamic code can also read and write by name through the DynamicObject hooks. _hx_getField and
 * _hx_setField map a name onto the matching field and hand any other name to the superclass.
 * _hx_getKnownFields copies the current values into a new StringMap. A write to a known field also
 * reaches the superclass whenever _hx_deletedAField is non-null.
 */
package haxe.generated;

public class Anon0 extends haxe.jvm.DynamicObject {
	
	
	public Anon0(String collapse_key, Object data, Object notification, String priority, String ttl) {
		super(null);
		this.collapse_key = collapse_key;
		this.data = data;
		this.notification = notification;
		this.priority = priority;
		this.ttl = ttl;
	}
	
	public String collapse_key;
	
	public Object data;
	
	public Object notification;
	
	public String priority;
	
	public String ttl;
	
	@Override
	public Object _hx_getField(String field)  {
		// A Java switch on a null String throws NullPointerException, so a null name goes to the
		// superclass before the switch.
		if (field == null) {
			return super._hx_getField(field);
		}
		switch (field) {
			case "priority":
				return this.priority;
			
			case "ttl":
				return this.ttl;
			
			case "data":
				return this.data;
			
			case "notification":
				return this.notification;
			
			case "collapse_key":
				return this.collapse_key;
			
			default:
				return super._hx_getField(field);
		}
	}
	
	@Override
	protected haxe.ds.StringMap _hx_getKnownFields() {
		haxe.ds.StringMap m = new haxe.ds.StringMap();
		m.set("collapse_key", this.collapse_key);
		m.set("data", this.data);
		m.set("notification", this.notification);
		m.set("priority", this.priority);
		m.set("ttl", this.ttl);
		return m;
	}
	
	@Override
	public void _hx_setField(String field, Object value) {
		// The name must be non-null because hashCode() is called on it directly. Each matching
		// case casts and stores the value, so a non-String value for priority throws
		// ClassCastException.
		switch (field.hashCode()) {
			case 1874612941:
				this.collapse_key = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case 3076010:
				this.data = value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case 595233003:
				this.notification = value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case -1165461084:
				this.priority = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case 115180:
				this.ttl = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			default:
				super._hx_setField(field, value);
		}
	}
	
	
}
