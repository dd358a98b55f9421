package unnamed;

/**
 * A static composition local of the app (Compose's staticCompositionLocalOf): providing a new
 * value recomposes the whole content below, so nothing tracks its readers.
 */
public final class StaticLocal extends c60 {
    public StaticLocal(Action getter) {
        super(getter, (byte) 1);
    }
}
