// Stand-in for Haxe's Array on the JVM: the type only.
package haxe.root;

public class Array {
}
