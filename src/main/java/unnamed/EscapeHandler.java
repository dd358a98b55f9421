package unnamed;

/**
 * An Escape handler that a part of the new-drawing dialog registers on ScopeData.handlers while it is
 * open: its kind (26) and f, the action that answers whether the part takes Escape itself (then the
 * dialog leaves the key to it instead of going back).
 */
public final class EscapeHandler {
    public final Object f;
    public final Object g;
    public final int e_2;

    public EscapeHandler(Object f, Object g, byte kind) {
        this.f = f;
        this.g = g;
        this.e_2 = kind;
    }
}
