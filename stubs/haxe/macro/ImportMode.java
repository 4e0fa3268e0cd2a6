// Stand-in for the haxe.macro enum ImportMode: the type only.
package haxe.macro;

public class ImportMode {
}
