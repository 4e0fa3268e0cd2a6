/*
 * Holds a name with two Type values, defaultType and t, in a DynamicObject so they can be read and
 * set by name as well as directly.
 */
package haxe.macro;

import haxe.ds.StringMap;
import haxe.jvm.DynamicObject;

public class TypeParameter extends DynamicObject {
	
	public Type defaultType;
	public String name;
	public Type t;
	
	public TypeParameter(Type defaultType, String name, Type t) {
		super(null);
		this.defaultType = defaultType;
		this.name = name;
		this.t = t;
	}
	
	@Override
	public java.lang.Object _hx_getField(String member) {
		if (member != null) {
			switch (member) {
				case "defaultType":
					return defaultType;
				case "name":
					return name;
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
		StringMap map = new StringMap();
		map.set("defaultType", defaultType);
		map.set("name", name);
		map.set("t", t);
		return map;
	}
	
	@Override
	public void _hx_setField(String member, java.lang.Object o) {
		switch(member.hashCode()) {
			case -436940517:
				// Both defaultType and t are cast to Type, so either name rejects a non-Type value
				// with ClassCastException while still accepting null.
				defaultType = (Type) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
				}
				break;
			case 3373707:
				name = (String) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case 116:
				t = (Type) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			default:
				// Names outside the three known ones are handed to the superclass setter.
				super._hx_setField(member, o);
		}
	}
	
}
