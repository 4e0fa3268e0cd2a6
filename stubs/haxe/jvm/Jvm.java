// Stand-in for Haxe's JVM runtime helpers: only the int conversion that generated records call.
package haxe.jvm;

public final class Jvm {

    private Jvm() {
    }

    /** Any Number to its int value, null to 0; other values throw ClassCastException. */
    public static int toInt(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }
}
