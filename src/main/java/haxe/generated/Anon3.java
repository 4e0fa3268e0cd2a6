/*
 * Holds a key/value pair as two Object fields that can be reached by name through the
 * DynamicObject get, set and known-field hooks. Other names fall through to the superclass.
 */
package haxe.generated;

public class Anon3 extends haxe.jvm.DynamicObject {
	
	
	public Anon3(Object key, Object value) {
		super(null);
		this.key = key;
		this.value = value;
	}
	
	public Object key;
	
	public Object value;
	
	@Override
	public Object _hx_getField(String field) {
		if (field == null) {
			return super._hx_getField(field);
		}
		switch (field) {
			case "key":
				return this.key;
			
			case "value":
				return this.value;
			
			default:
				return super._hx_getField(field);
		}
	}
	
	@Override
	protected haxe.ds.StringMap _hx_getKnownFields() {
		haxe.ds.StringMap m = new haxe.ds.StringMap();
		m.set("key", this.key);
		m.set("value", this.value);
		return m;
	}
	
	@Override
	public void _hx_setField(String field, Object value) {
		// No cast is needed because both fields are Object. The value is stored as given and is
		// forwarded to the superclass only while _hx_deletedAField is non-null.
		switch (field.hashCode()) {
			case 106079:
				this.key = value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case 111972721:
				this.value = value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			default:
				super._hx_setField(field, value);
		}
	}
	
	
}
