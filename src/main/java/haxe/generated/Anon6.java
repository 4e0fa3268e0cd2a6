/*
 * Holds a key/value pair as two Object fields that dynamic code reads and writes by name.
 * _hx_getKnownFields copies both into a fresh StringMap, and names other than key and value go to
 * DynamicObject.
 */
package haxe.generated;

public class Anon6 extends haxe.jvm.DynamicObject {
	
	
	public Anon6(Object key, Object value) {
		super(null);
		this.key = key;
		this.value = value;
	}
	
	public Object key;
	
	public Object value;
	
	@Override
	public Object _hx_getField(String field) {
		// Guards the switch below, which would throw NullPointerException on a null String.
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
		// Both fields are Object, so the value is stored without conversion. It is also forwarded
		// to the superclass while _hx_deletedAField is non-null.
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
