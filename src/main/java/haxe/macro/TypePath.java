/*
 * Holds a name, a pack array, a params array and a sub string in a DynamicObject. Named reads and
 * writes go straight to these four fields, and any other name is passed on to the superclass.
 */
package haxe.macro;

import haxe.ds.StringMap;
import haxe.jvm.DynamicObject;
import haxe.root.Array;

@SuppressWarnings("unchecked")
public class TypePath extends DynamicObject {
	
	public String name;
	public Array pack;
	public Array params;
	public String sub;
	
	public TypePath(String name, Array pack, Array params, String sub) {
		super(null);
		this.name = name;
		this.pack = pack;
		this.params = params;
		this.sub = sub;
	}
	
	@Override
	public java.lang.Object _hx_getField(String member) {
		// A null name skips the switch and is resolved by the superclass.
		if (member != null) {
			switch (member) {
				case "name":
					return name;
				case "pack":
					return pack;
				case "params":
					return params;
				case "sub":
					return sub;
				default:
					break;
			}
		}
		return super._hx_getField(member);
	}
	
	@Override
	protected StringMap _hx_getKnownFields() {
		StringMap map = new StringMap();
		map.set("name", name);
		map.set("pack", pack);
		map.set("params", params);
		map.set("sub", sub);
		return map;
	}
	
	@Override
	public void _hx_setField(String member, java.lang.Object o) {
		// name and sub share the String cast, so both reject non-String values with
		// ClassCastException, while pack and params need an Array.
		switch(member.hashCode()) {
			case 3373707:
				name = (String) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case 3432985:
				pack = (Array) o;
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
				// There is no return here, but break still ends the method since nothing follows
				// the switch.
				break;
			case 114240:
				sub = (String) o;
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
