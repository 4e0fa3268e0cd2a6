// Stand-in for the haxe.macro enum QuoteStatus: the type only.
package haxe.macro;

public class QuoteStatus {
}
