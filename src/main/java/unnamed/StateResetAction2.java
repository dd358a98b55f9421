/*
 * Resets one part of a CanvasState when executed, chosen by mode: 0 sets primaryState to null, 1
 * empties entries and then refreshes, and any other value sets secondaryState to null.
 */
package unnamed;

public final class StateResetAction2 implements Disposable {

    public final byte mode;

    public final CanvasState state;

    public StateResetAction2(final CanvasState state, final byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void execute() {
        final byte mode = this.mode;
        final CanvasState state = this.state;
        switch (mode) {
            case 0: {
                state.primaryState.setValue(null);
                break;
            }
            case 1: {
                state.entries.clear();
                // refresh runs after the clear, so it sees the emptied entries.
                state.refresh();
                break;
            }
            default: {
                state.secondaryState.setValue(null);
            }
        }
    }
}
