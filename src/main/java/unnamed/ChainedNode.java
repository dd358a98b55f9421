/*
 * Pairs a fixed initial AnnotatedText with a current one that callers may replace.
 */
package unnamed;

public final class ChainedNode {
    public AnnotatedText current;
    public final AnnotatedText initial;

    public ChainedNode(AnnotatedText nativeText) {
        this.initial = nativeText;
        this.current = nativeText;
    }
}
