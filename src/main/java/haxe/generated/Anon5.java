/*
 * Holds a pair with a primitive int key and an Object value, reachable by name through the
 * DynamicObject hooks. Other names are handled by the superclass.
 */
package haxe.generated;

public class Anon5 extends haxe.jvm.DynamicObject {
	
	
	public Anon5(int key, Object value) {
		super(null);
		this.key = key;
		this.value = value;
	}
	
	public int key;
	
	public Object value;
	
	@Override
	public Object _hx_getField(String field) {
		if (field == null) {
			return super._hx_getField(field);
		}
		switch (field) {
			case "key":
				// key is boxed to Integer here and in _hx_getKnownFields, since both hand out
				// Object values.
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
		switch (field.hashCode()) {
			case 106079:
				// The int key is set through haxe.jvm.Jvm.toInt rather than a cast, while value is
				// stored unchanged.
				this.key = haxe.jvm.Jvm.toInt(value);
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
