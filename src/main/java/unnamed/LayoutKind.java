package unnamed;

/**
 * EmptyMarker under the name part of the code gives it: the same marker objects told apart by kind
 * (Baseline 8 the not-yet-computed sentinel of SynchronizedLazy, Spaced 3 the structural-equality
 * policy, Vertical 10 the window metrics calculator below API 30, Start and Spread as EmptyMarker
 * has them). A LayoutKind is also a coroutine context key: kind 22 keys the kind-0 ContextElement.
 */
public final class LayoutKind extends EmptyMarker implements CoroutineKey {
    public static final LayoutKind Baseline = new LayoutKind((byte) 8);
    public static final LayoutKind Spaced = new LayoutKind((byte) 3);
    public static final LayoutKind Vertical = new LayoutKind((byte) 10);

    public LayoutKind(byte kind) {
        super(kind);
    }
}
