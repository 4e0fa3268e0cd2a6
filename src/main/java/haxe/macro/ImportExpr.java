/*
 * Pairs an ImportMode with a path array in a DynamicObject and exposes both through the named
 * field accessors. Any other name falls back to the superclass.
 */
package haxe.macro;

import haxe.ds.StringMap;
import haxe.jvm.DynamicObject;
import haxe.root.Array;

@SuppressWarnings("unchecked")
public class ImportExpr extends DynamicObject {
	
	public ImportMode mode;
	public Array path;
	
	public ImportExpr(ImportMode mode, Array path) {
		super(null);
		this.mode = mode;
		this.path = path;
	}
	
	@Override
	public java.lang.Object _hx_getField(String member) {
		if (member != null) {
			switch (member) {
				case "mode":
					return mode;
				case "path":
					return path;
				default:
					break;
			}
		}
		return super._hx_getField(member);
	}
	
	@Override
	protected StringMap _hx_getKnownFields() {
		StringMap map = new StringMap();
		map.set("mode", mode);
		map.set("path", path);
		return map;
	}
	
	@Override
	public void _hx_setField(String member, java.lang.Object o) {
		// When _hx_deletedAField is non-null, each known field is updated here and the value is
		// also passed to the superclass setter. Otherwise only the Java field changes.
		switch(member.hashCode()) {
			case 3357091:
				mode = (ImportMode) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
				}
				break;
			case 3433509:
				path = (Array) o;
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
