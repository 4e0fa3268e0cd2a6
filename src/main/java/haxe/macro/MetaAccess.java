/*
 * Groups five haxe.jvm.Function values, add, extract, get, has and remove, into one DynamicObject
 * so callers can fetch any of them by name. The class only stores and returns these function
 * values and never invokes them itself.
 */
package haxe.macro;

import haxe.ds.StringMap;
import haxe.jvm.DynamicObject;

@SuppressWarnings("unchecked")
public class MetaAccess extends DynamicObject {
	
	public haxe.jvm.Function add;
	public haxe.jvm.Function extract;
	public haxe.jvm.Function get;
	public haxe.jvm.Function has;
	public haxe.jvm.Function remove;
	
	public MetaAccess(haxe.jvm.Function add, haxe.jvm.Function extract, haxe.jvm.Function get, haxe.jvm.Function has, haxe.jvm.Function remove) {
		super(null);
		this.add = add;
		this.extract = extract;
		this.get = get;
		this.has = has;
		this.remove = remove;
	}
	
	@Override
	public java.lang.Object _hx_getField(String member) {
		if (member != null) {
			switch (member) {
				case "add":
					return add;
				case "extract":
					return extract;
				case "get":
					return get;
				case "has":
					return has;
				case "remove":
					return remove;
				default:
					break;
			}
		}
		// Names other than the five, and a null name, are resolved by the superclass.
		return super._hx_getField(member);
	}
	
	@Override
	protected StringMap _hx_getKnownFields() {
		StringMap map = new StringMap();
		map.set("add", add);
		map.set("extract", extract);
		map.set("get", get);
		map.set("has", has);
		map.set("remove", remove);
		return map;
	}
	
	@Override
	public void _hx_setField(String member, java.lang.Object o) {
		// Each case casts to haxe.jvm.Function, so assigning any other kind of object by name
		// throws ClassCastException. A null value is accepted and sets the field to null.
		switch(member.hashCode()) {
			case 96417:
				add = (haxe.jvm.Function) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case -1305289599:
				extract = (haxe.jvm.Function) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
				}
				break;
			case 102230:
				get = (haxe.jvm.Function) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case 103066:
				has = (haxe.jvm.Function) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			case -934610812:
				remove = (haxe.jvm.Function) o;
				if (_hx_deletedAField != null) {
					super._hx_setField(member, o);
					return;
				}
				break;
			default:
				// Unrecognised names are passed to the superclass setter.
				super._hx_setField(member, o);
		}
	}
	
}
