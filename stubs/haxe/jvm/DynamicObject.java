// Stand-in for Haxe's JVM runtime DynamicObject: the base of generated records, keeping the names
// that a record doesn't type in storage of its own.
package haxe.jvm;

import haxe.ds.StringMap;

public class DynamicObject {

    /** Set once a field has been deleted; records then keep this storage in step with their slots. */
    public Boolean _hx_deletedAField;

    private StringMap fields;

    /** Generated records pass null: they start with no fields beyond their slots. */
    public DynamicObject(Object empty) {
    }

    public Object _hx_getField(String field) {
        return storage().get(field);
    }

    public void _hx_setField(String field, Object value) {
        storage().set(field, value);
    }

    /** Every typed slot by name; records override it, this base has none. */
    protected StringMap _hx_getKnownFields() {
        return new StringMap();
    }

    private StringMap storage() {
        if (fields == null) {
            fields = _hx_getKnownFields();
        }
        return fields;
    }
}
