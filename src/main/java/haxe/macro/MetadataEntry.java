/*
 * Records a name, a parameter array and a position in a DynamicObject whose named accessors map
 * directly onto those three Java fields.
 */
package haxe.macro;

import haxe.ds.StringMap;
import haxe.jvm.DynamicObject;
import haxe.root.Array;

@SuppressWarnings("unchecked")
public class MetadataEntry extends DynamicObject {
	
	public String name;
	public Array params;
	/**
	 * This field is typed as Object, so the setter assigns any value to it without a cast.
	 */
	public java.lang.Object pos;
	
	public MetadataEntry(String name, Array params, java.lang.Object pos) {
		super(null);
		this.name = name;
		this.params = params;
		this.pos = pos;
	}
	
	@Override
	public java.lang.Object _hx_getField(String member) {
		if (member != null) {
			switch (member) {
				case "name":
					return name;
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
		// Every call returns a new map with one set call per field, null values included.
		StringMap map = new StringMap();
		map.set("name", name);
		map.set("params", params);
		map.set("pos", pos);
		return map;
	}
	
	@Override
	public void _hx_setField(String member, java.lang.Object o) {
		switch(member.hashCode()) {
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
			case 111188:
				pos = o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			// Any other name goes to the superclass setter; only the three listed hash cases touch
			// this object's fields.
			default:
				super._hx_setField(member, o);
		}
	}
	
}
