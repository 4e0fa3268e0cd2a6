/*
 * Holds constraints, a ComplexType defaultType, meta, a name and params in a DynamicObject. Named
 * access maps straight onto these five Java fields, and any other name is passed to the
 * superclass.
 */
package haxe.macro;

import haxe.ds.StringMap;
import haxe.jvm.DynamicObject;
import haxe.root.Array;

@SuppressWarnings("unchecked")
public class TypeParamDecl extends DynamicObject {
	
	public Array constraints;
	public ComplexType defaultType;
	public Array meta;
	public String name;
	public Array params;
	
	/**
	 * The parameters come in alphabetical order of field name, the same order the getter and the
	 * known-field map use.
	 */
	public TypeParamDecl(Array constraints, ComplexType defaultType, Array meta, String name, Array params) {
		super(null);
		this.constraints = constraints;
		this.defaultType = defaultType;
		this.meta = meta;
		this.name = name;
		this.params = params;
	}
	
	@Override
	public java.lang.Object _hx_getField(String member) {
		if (member != null) {
			switch (member) {
				case "constraints":
					return constraints;
				case "defaultType":
					return defaultType;
				case "meta":
					return meta;
				case "name":
					return name;
				case "params":
					return params;
				default:
					break;
			}
		}
		return super._hx_getField(member);
	}
	
	@Override
	protected StringMap _hx_getKnownFields() {
		// Putting a new value into the returned map does not change these fields, since the map is
		// a separate object built on each call.
		StringMap map = new StringMap();
		map.set("constraints", constraints);
		map.set("defaultType", defaultType);
		map.set("meta", meta);
		map.set("name", name);
		map.set("params", params);
		return map;
	}
	
	@Override
	public void _hx_setField(String member, java.lang.Object o) {
		// Only the listed hash cases assign fields. defaultType is cast to ComplexType, so passing
		// another kind of object throws ClassCastException.
		switch(member.hashCode()) {
			case -1606703562:
				constraints = (Array) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
				}
				break;
			case -436940517:
				defaultType = (ComplexType) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case 3347973:
				meta = (Array) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case 3373707:
				name = (String) o;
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
			default:
				super._hx_setField(member, o);
		}
	}
	
}
