/*
 * Carries an args array, an expr object and a Type t in a DynamicObject, so the same three values
 * can be reached as Java fields or by name through the field hooks.
 */
package haxe.macro;

import haxe.ds.StringMap;
import haxe.jvm.DynamicObject;
import haxe.root.Array;

@SuppressWarnings("unchecked")
public class TFunc extends DynamicObject {
	
	public Array args;
	public java.lang.Object expr;
	public Type t;
	
	public TFunc(Array args, java.lang.Object expr, Type t) {
		super(null);
		this.args = args;
		this.expr = expr;
		this.t = t;
	}
	
	@Override
	public java.lang.Object _hx_getField(String member) {
		if (member != null) {
			switch (member) {
				case "args":
					return args;
				case "expr":
					return expr;
				case "t":
					return t;
				default:
					break;
			}
		}
		return super._hx_getField(member);
	}
	
	@Override
	protected StringMap _hx_getKnownFields() {
		// A fresh map is returned on each call, so it reflects the field values at the time of
		// that call.
		StringMap map = new StringMap();
		map.set("args", args);
		map.set("expr", expr);
		map.set("t", t);
		return map;
	}
	
	@Override
	public void _hx_setField(String member, java.lang.Object o) {
		switch(member.hashCode()) {
			case 3002589:
				args = (Array) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case 3127797:
				expr = o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case 116:
				t = (Type) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
				}
				// This branch omits return, but break exits the switch and the method ends, so it
				// behaves like the others.
				break;
			default:
				super._hx_setField(member, o);
		}
	}
	
}
