/*
 * Removes one key from a CanvasState when executed. Mode 0 removes it from pendingKeys; any other
 * mode removes it from activeKeys and also clears the current entry if that key is the context
 * key.
 */
package unnamed;

public final class RemoveAction implements Disposable {

    public final byte mode;

    public final CanvasState state;

    public final Object key;

    public RemoveAction(final CanvasState state, final Object key, final byte mode) {
        this.mode = mode;
        this.state = state;
        this.key = key;
    }

    @Override
    public final void execute() {
        final Object key = this.key;
        final byte mode = this.mode;
        final CanvasState state = this.state;
        switch (mode) {
            case 0: {
                state.pendingKeys.remove(key);
                break;
            }
            default: {
                // A null key throws here before anything is removed. Mode 0 has no such check.
                key.getClass();
                state.activeKeys.remove(key);
                if (StringUtils.areEqual(state.contextKey, key)) {
                    state.clearCurrent();
                }
                break;
            }
        }
    }
}
