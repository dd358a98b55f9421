package unnamed;

/**
 * One Action class for several palette callbacks; mode selects which one runs.
 */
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
                // With unsaved changes, the dialog is dismissed only after the save completes,
                // through a mode-3 runner; otherwise it is dismissed at once.
                if (owner.hasUnsavedChanges()) {
                    PaletteState state = this.owner;
                    state.saveThen((String) state.filter.getValue(),
                            new StateActionRunner(state,
                                    (byte) 3));
                } else {
                    this.owner.dismiss();
                }
                break;
            case 1:
                this.owner.revert();
                break;
            case 2:
                // Saves without dismissing, then always ends dragging and toggles the expanded
                // state.
                if (this.owner.hasUnsavedChanges()) {
                    PaletteState state2 = this.owner;
                    state2.saveThen((String) state2.filter.getValue(),
                            new CallbackAction((byte) 17));
                }
                this.owner.dragging.setValue(Boolean.FALSE);
                this.owner.setExpanded(!this.owner.isExpanded());
                break;
            case 3:
                this.owner.dismiss();
                return UnitValue.INSTANCE;
            case 4:
                this.owner.selectedPalette.setValue(null);
                return UnitValue.INSTANCE;
            // Every mode other than 0 to 4 closes the owner.
            default:
                this.owner.close();
                break;
        }

        return UnitValue.INSTANCE;
    }
}
