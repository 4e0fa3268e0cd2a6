// Stand-in for Haxe's JVM runtime Function: the type of a Haxe function value, nothing more.
package haxe.jvm;

public class Function {
}
