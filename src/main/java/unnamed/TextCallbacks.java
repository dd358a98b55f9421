package unnamed;

/**
 * What a text field does on the keyboard's action keys (Compose's KeyboardActions), one handler per
 * IME action, each given the field's ImeActionHandler: onDone (7), onGo (2), onNext (6), onPrevious
 * (5), onSearch (3), onSend (4), as PanelComposables wraps them with those codes and ImeActionHandler
 * runs them. A null handler leaves the key to its default.
 */
public final class TextCallbacks {
    /** No handler for any key. */
    public static final TextCallbacks EMPTY = new TextCallbacks(null, null, null, null, null, null);

    public final Transformer onDone;
    public final Transformer onGo;
    public final Transformer onNext;
    public final Transformer onPrevious;
    public final Transformer onSearch;
    public final Transformer onSend;

    public TextCallbacks(Transformer onDone, Transformer onGo, Transformer onNext, Transformer onPrevious,
            Transformer onSearch, Transformer onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }

    /**
     * Only the Done handler set (defaults bit 0 clear), the others at their default, null (bits 1-5
     * of defaults, as the labelled field passes 62).
     */
    public TextCallbacks(Transformer onDone, Object unused, int defaults) {
        this((defaults & 1) != 0 ? null : onDone, null, null, null, null, null);
    }
}
