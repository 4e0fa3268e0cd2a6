/*
 * Holds nine values, doc, fields, isExtern, kind, meta, name, pack, params and pos, in a
 * DynamicObject. The constructor fills them all at once. _hx_getField and _hx_getKnownFields read
 * them by name, and _hx_setField writes them by hash-matched name. All three paths touch the same
 * Java fields.
 */
package haxe.macro;

import haxe.ds.StringMap;
import haxe.jvm.DynamicObject;
import haxe.root.Array;

@SuppressWarnings("unchecked")
public class TypeDefinition extends DynamicObject {
	
	public String doc;
	public Array fields;
	/**
	 * This is a boxed Boolean, so it may be null as well as true or false.
	 */
	public Boolean isExtern;
	public TypeDefKind kind;
	public Array meta;
	public String name;
	public Array pack;
	public Array params;
	public java.lang.Object pos;
	
	/**
	 * The arguments follow the field order, which is alphabetical by name, so callers pass doc
	 * first and pos last.
	 */
	public TypeDefinition(String doc, Array fields, Boolean isExtern, TypeDefKind kind, Array meta, String name, Array pack, Array params, java.lang.Object pos) {
		super(null);
		this.doc = doc;
		this.fields = fields;
		this.isExtern = isExtern;
		this.kind = kind;
		this.meta = meta;
		this.name = name;
		this.pack = pack;
		this.params = params;
		this.pos = pos;
	}
	
	@Override
	public java.lang.Object _hx_getField(String member) {
		// A null name skips the switch, which would otherwise throw, and goes to the superclass.
		if (member != null) {
			switch (member) {
				case "doc":
					return doc;
				case "fields":
					return fields;
				case "isExtern":
					return isExtern;
				case "kind":
					return kind;
				case "meta":
					return meta;
				case "name":
					return name;
				case "pack":
					return pack;
				case "params":
					return params;
				case "pos":
					return pos;
				default:
					break;
			}
		}
		return super._hx_getField(member);
	}
	
	@Override
	protected StringMap _hx_getKnownFields() {
		// The map gets one entry per field, in the same order as the constructor, and is built
		// fresh on each call.
		StringMap map = new StringMap();
		map.set("doc", doc);
		map.set("fields", fields);
		map.set("isExtern", isExtern);
		map.set("kind", kind);
		map.set("meta", meta);
		map.set("name", name);
		map.set("pack", pack);
		map.set("params", params);
		map.set("pos", pos);
		return map;
	}
	
	@Override
	public void _hx_setField(String member, java.lang.Object o) {
		// Dispatch is on the name's hash code. A null name throws NullPointerException here, and a
		// value of the wrong type throws ClassCastException at the cast, before the field changes.
		switch(member.hashCode()) {
			case 99640:
				doc = (String) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case -1274708295:
				fields = (Array) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
				}
				break;
			case -615009942:
				isExtern = (Boolean) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case 3292052:
				kind = (TypeDefKind) o;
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
				break;
			case 111188:
				pos = o;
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
