/*
 * Stores three strings (className, fileName, methodName) and a primitive int lineNumber as fields
 * that dynamic code can read and write by name. _hx_getField and _hx_getKnownFields hand
 * lineNumber out boxed as an Integer. _hx_setField converts an incoming lineNumber with
 * haxe.jvm.Jvm.toInt, casts values for the other three fields to String, and sends unknown names
 * to DynamicObject.
 */
package haxe.generated;

public class Anon4 extends haxe.jvm.DynamicObject {
	
	
	public Anon4(String className, String fileName, int lineNumber, String methodName) {
		super(null);
		this.className = className;
		this.fileName = fileName;
		this.lineNumber = lineNumber;
		this.methodName = methodName;
	}
	
	public String className;
	
	public String fileName;
	
	public int lineNumber;
	
	public String methodName;
	
	@Override
	public Object _hx_getField(String field) {
		if (field == null) {
			return super._hx_getField(field);
		}
		switch (field) {
			case "fileName":
				return this.fileName;
			
			case "methodName":
				return this.methodName;
			
			// The primitive int is autoboxed to Integer because the method returns Object.
			case "lineNumber":
				return this.lineNumber;
			
			case "className":
				return this.className;
			
			default:
				return super._hx_getField(field);
		}
	}
	
	@Override
	protected haxe.ds.StringMap _hx_getKnownFields() {
		haxe.ds.StringMap m = new haxe.ds.StringMap();
		m.set("className", this.className);
		m.set("fileName", this.fileName);
		m.set("lineNumber", this.lineNumber);
		m.set("methodName", this.methodName);
		return m;
	}
	
	@Override
	public void _hx_setField(String field, Object value) {
		switch (field.hashCode()) {
			case -9888733:
				this.className = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case -735721945:
				this.fileName = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case -329142179:
				// lineNumber is a primitive, so a plain reference cast cannot be used and
				// haxe.jvm.Jvm.toInt converts the dynamic value instead. The original value, not
				// the converted int, is what gets forwarded to the superclass.
				this.lineNumber = haxe.jvm.Jvm.toInt(value);
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			case -723163380:
				this.methodName = (String) value;
				if (this._hx_deletedAField != null) {
					super._hx_setField(field, value);
				}
				
				break;
			
			
			default:
				super._hx_setField(field, value);
		}
	}
	
	
}
