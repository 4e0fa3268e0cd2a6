// Stand-in for the haxe.macro enum TypeDefKind: the type only.
package haxe.macro;

public class TypeDefKind {
}
