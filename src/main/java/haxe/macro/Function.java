/*
 * Holds args, expr, params and ret in a DynamicObject, so the same four values can be read and
 * written as Java fields or by name through _hx_getField and _hx_setField. Any name other than
 * these four goes to the superclass.
 */
package haxe.macro;

import haxe.ds.StringMap;
import haxe.jvm.DynamicObject;
import haxe.root.Array;

@SuppressWarnings("unchecked")
public class Function extends DynamicObject {
	
	public Array args;
	public java.lang.Object expr;
	public Array params;
	public ComplexType ret;
	
	public Function(Array args, java.lang.Object expr, Array params, ComplexType ret) {
		super(null);
		this.args = args;
		this.expr = expr;
		this.params = params;
		this.ret = ret;
	}
	
	@Override
	public java.lang.Object _hx_getField(String member) {
		// A null name skips the switch, since switching on a null String would throw, and is left
		// to the superclass lookup.
		if (member != null) {
			switch (member) {
				case "args":
					return args;
				case "expr":
					return expr;
				case "params":
					return params;
				case "ret":
					return ret;
				default:
					break;
			}
		}
		return super._hx_getField(member);
	}
	
	@Override
	protected StringMap _hx_getKnownFields() {
		StringMap map = new StringMap();
		map.set("args", args);
		map.set("expr", expr);
		map.set("params", params);
		map.set("ret", ret);
		return map;
	}
	
	@Override
	public void _hx_setField(String member, java.lang.Object o) {
		// Cases are matched on the name's hash code. A null name throws here, unlike in
		// _hx_getField, and a value of the wrong type fails the cast with ClassCastException.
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
			case -995427962:
				params = (Array) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
				}
				break;
			case 112801:
				ret = (ComplexType) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			default:
				super._hx_setField(member, o);
		}
	}
	
}
