/*
 * Bundles meta, name, an opt flag, a type and a value into a DynamicObject. Its named getter,
 * setter and known-field map all read or write the same five Java fields, so a change made through
 * one path is visible through the others.
 */
package haxe.macro;

import haxe.ds.StringMap;
import haxe.jvm.DynamicObject;
import haxe.root.Array;

public class FunctionArg extends DynamicObject {
	
	public Array meta;
	public String name;
	/**
	 * This is a boxed Boolean, so it can be null as well as true or false, and the setter stores
	 * null without error.
	 */
	public Boolean opt;
	public ComplexType type;
	public java.lang.Object value;
	
	public FunctionArg(Array meta, String name, Boolean opt, ComplexType type, java.lang.Object value) {
		super(null);
		this.meta = meta;
		this.name = name;
		this.opt = opt;
		this.type = type;
		this.value = value;
	}
	
	@Override
	public java.lang.Object _hx_getField(String member) {
		if (member != null) {
			switch (member) {
				case "meta":
					return meta;
				case "name":
					return name;
				case "opt":
					return opt;
				case "type":
					return type;
				case "value":
					return value;
				default:
					break;
			}
		}
		return super._hx_getField(member);
	}
	
	@Override
	protected StringMap _hx_getKnownFields() {
		// The map is built anew on each call from the current field values, with one set call per
		// field, null ones included.
		StringMap map = new StringMap();
		map.set("meta", meta);
		map.set("name", name);
		map.set("opt", opt);
		map.set("type", type);
		map.set("value", value);
		return map;
	}
	
	@Override
	public void _hx_setField(String member, java.lang.Object o) {
		switch(member.hashCode()) {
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
			case 110259:
				opt = (Boolean) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
				}
				// This branch has no return, but break leaves the switch and nothing follows it,
				// so the effect matches the other cases.
				break;
			case 3575610:
				type = (ComplexType) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case 111972721:
				value = o;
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
