/*
 * Exposes a value and decides whether a source character range passes, given a GlyphRun.
 */
package unnamed;

public interface TextFilter {
    Object getValue();

    boolean filter(CharSequence source, int start, int end, GlyphRun dest);
}
