/*
 * Reads a StateCell's state value. If Theme.current is not EventSink2.defaultContext, Checks.fail
 * is called before the read; isCompatible reports that same test, so callers can check first.
 */
package unnamed;

public final class SnapshotStateReader extends DrawingUtils {
    public StateCell stateHolder;

    @Override
    public final Object readValue() {
        ReadContext current = Theme.current;
        StateCell stateCell = this.stateHolder;
        // Throws NullPointerException when stateHolder was never set.
        stateCell.getClass();
        if (current != EventSink2.defaultContext) {
            Checks.fail("Check failed.");
        }
        return stateCell.state.getValue();
    }

    @Override
    public final boolean isCompatible(ReadContext context) {
        StateCell stateCell = this.stateHolder;
        stateCell.getClass();
        return context == EventSink2.defaultContext;
    }
}
