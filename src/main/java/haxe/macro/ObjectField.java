/*
 * Stores an expr object, a field name and a QuoteStatus in a DynamicObject, readable and writable
 * by name through its field hooks as well as directly.
 */
package haxe.macro;

import haxe.ds.StringMap;
import haxe.jvm.DynamicObject;

@SuppressWarnings("unchecked")
public class ObjectField extends DynamicObject {
	
	public java.lang.Object expr;
	public String field;
	public QuoteStatus quotes;
	
	public ObjectField(java.lang.Object expr, String field, QuoteStatus quotes) {
		super(null);
		this.expr = expr;
		this.field = field;
		this.quotes = quotes;
	}
	
	@Override
	public java.lang.Object _hx_getField(String member) {
		// A null name bypasses the switch and reaches the superclass lookup, which also handles
		// any name not listed.
		if (member != null) {
			switch (member) {
				case "expr":
					return expr;
				case "field":
					return field;
				case "quotes":
					return quotes;
				default:
					break;
			}
		}
		return super._hx_getField(member);
	}
	
	@Override
	protected StringMap _hx_getKnownFields() {
		StringMap map = new StringMap();
		map.set("expr", expr);
		map.set("field", field);
		map.set("quotes", quotes);
		return map;
	}
	
	@Override
	public void _hx_setField(String member, java.lang.Object o) {
		// expr takes any object unchanged, while field and quotes are cast. A mismatched value for
		// either of those two throws ClassCastException before anything is stored.
		switch(member.hashCode()) {
			case 3127797:
				expr = o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case 97427706:
				field = (String) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
				}
				break;
			case -948399753:
				quotes = (QuoteStatus) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
				}
				break;
			default:
				super._hx_setField(member, o);
		}
	}
	
}
