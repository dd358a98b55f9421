package unnamed;

/**
 * Edge insets under the name the window-insets animation bounds use (Variant's Bounds kind, lower and
 * upper): between InsetsPair and Insets, so what the factories make (Insets) is one too.
 */
public class CompatInsets extends InsetsPair {
    protected CompatInsets(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
