package unnamed;

/**
 * What a text field does on the keyboard's action keys (Compose's KeyboardActions), one handler per
 * IME action, each given the field: onCut for Done (7), onCopy for Go (2), onPaste for Next (6),
 * onSelectAll for Previous (5), onShow for Search (3), onHide for Send (4), as PanelComposables wraps
 * them with those codes. A null handler leaves the key to its default.
 */
public final class TextCallbacks {
    /** No handler for any key. */
    public static final TextCallbacks EMPTY = new TextCallbacks(null, null, null, null, null, null);

    public final Transformer onCut;
    public final Transformer onCopy;
    public final Transformer onPaste;
    public final Transformer onSelectAll;
    public final Transformer onShow;
    public final Transformer onHide;

    public TextCallbacks(Transformer onCut, Transformer onCopy, Transformer onPaste, Transformer onSelectAll,
            Transformer onShow, Transformer onHide) {
        this.onCut = onCut;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.onSelectAll = onSelectAll;
        this.onShow = onShow;
        this.onHide = onHide;
    }

    /**
     * Only the Done handler set (defaults bit 0 clear), the others at their default, null (bits 1-5
     * of defaults, as the labelled field passes 62).
     */
    public TextCallbacks(Transformer onCut, Object unused, int defaults) {
        this((defaults & 1) != 0 ? null : onCut, null, null, null, null, null);
    }
}
