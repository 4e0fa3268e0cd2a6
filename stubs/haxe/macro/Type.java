// Stand-in for the haxe.macro enum Type: the type only.
package haxe.macro;

public class Type {
}
