/*
 * Action whose create chooses by kind. Kind 0 registers a new SourceListener with whatever the
 * source fetches and returns that listener. Any other kind returns a LazyWrapper around an
 * OwnerWrapper of the source.
 */
package unnamed;

public final class LazyValueProvider implements Action {

    public final byte kind;
    public final ValueSource source;

    public LazyValueProvider(ValueSource valueSource, byte b) {
        this.kind = b;
        this.source = valueSource;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                SourceListener listener = new SourceListener();
                this.source.fetch().register(listener);
                return listener;
            default:
                return new LazyWrapper(new OwnerWrapper(this.source, (byte) 11));
        }
    }
}
