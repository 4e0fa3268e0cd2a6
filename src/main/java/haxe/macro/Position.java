/*
 * Keeps a file name and an int max and min in a DynamicObject. The ints are boxed when read by
 * name and converted with Jvm.toInt when written by name.
 */
package haxe.macro;

import haxe.ds.StringMap;
import haxe.jvm.DynamicObject;
import haxe.jvm.Jvm;

public class Position extends DynamicObject {
	
	public String file;
	public int max;
	public int min;
	
	/**
	 * The argument order is max before min: new Position(f, 10, 2) gives max 10 and min 2.
	 */
	public Position(String file, int max, int min) {
		super(null);
		this.file = file;
		this.max = max;
		this.min = min;
	}
	
	@Override
	public java.lang.Object _hx_getField(String member) {
		if (member != null) {
			switch (member) {
				case "file":
					return file;
				case "max":
					return max;
				case "min":
					return min;
				default:
					break;
			}
		}
		return super._hx_getField(member);
	}
	
	@Override
	protected StringMap _hx_getKnownFields() {
		StringMap map = new StringMap();
		map.set("file", file);
		map.set("max", max);
		map.set("min", min);
		return map;
	}
	
	@Override
	public void _hx_setField(String member, java.lang.Object o) {
		switch(member.hashCode()) {
			case 3143036:
				file = (String) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case 107876:
				// The primitive field cannot hold the Object directly, so the value goes through
				// Jvm.toInt. The original o, not the converted int, is what reaches the
				// superclass.
				max = Jvm.toInt(o);
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
				}
				break;
			case 108114:
				min = Jvm.toInt(o);
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
				}
				break;
			default:
				super._hx_setField(member, o);
		}
	}
	
}
