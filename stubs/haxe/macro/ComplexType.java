// Stand-in for the haxe.macro enum ComplexType: the type only.
package haxe.macro;

public class ComplexType {
}
