/*
 * Runs one of a few actions on a PaletteState chosen by the mode byte, then returns Unit. Mode 0
 * dismisses at once when nothing is unsaved, and otherwise saves under the current filter value
 * first. Mode 3 dismisses, mode 4 clears the selected palette, and every other mode throws
 * IllegalStateException.
 */
package unnamed;

public final class StateActionRunner implements Action {
    public final byte mode;
    public final PaletteState owner;

    public StateActionRunner(PaletteState state, byte b) {
        this.mode = b;
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                if (owner.hasUnsavedChanges()) {
                    PaletteState state = this.owner;
                    // The continuation handed to saveThen is a mode-3 runner, whose invoke only
                    // dismisses.
                    state.saveThen((String) state.filter.getValue(),
                            new StateActionRunner(state,
                                    (byte) 3));
                } else {
                    this.owner.dismiss();
                }
                break;
            case 3:
                this.owner.dismiss();
                return UnitValue.INSTANCE;
            case 4:
                this.owner.selectedPalette.setValue(null);
                return UnitValue.INSTANCE;
            case 1:
            case 2:
            default:
                // Built by nothing: modes 1, 2 and the default stand in StateActionRunnerUncalled.
                throw new IllegalStateException("StateActionRunner mode built by nothing");
        }

        return UnitValue.INSTANCE;
    }
}
