/*
 * Wraps a single Object notification value so it can be read and written by name through the
 * DynamicObject hooks. Any other name goes to the superclass, and _hx_getKnownFields returns a
 * one-entry StringMap.
 */
package haxe.generated;

public class Anon2 extends haxe.jvm.DynamicObject {
	
	
	public Anon2(Object notification) {
		super(null);
		this.notification = notification;
	}
	
	public Object notification;
	
	@Override
	public Object _hx_getField(String field)  {
		// equals is called on the literal, so a null name reaches the superclass without a
		// NullPointerException.
		if ("notification".equals(field)) {
			return this.notification;
		}
		else {
			return super._hx_getField(field);
		}
	}
	
	@Override
	protected haxe.ds.StringMap _hx_getKnownFields() {
		haxe.ds.StringMap m = new haxe.ds.StringMap();
		m.set("notification", this.notification);
		return m;
	}
	
	@Override
	public void _hx_setField(String field, Object value) {
		switch (field.hashCode()) {
			case 595233003:
				this.notification = value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			default:
				super._hx_setField(field, value);
		}
	}
	
	
}
