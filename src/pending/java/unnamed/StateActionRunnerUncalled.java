package unnamed;


/**
 * StateActionRunner's modes 1, 2 and the default, which no file builds (built: 0 by PalettePanelParts, the palette name's
 * save (its first-commit builder, PaletteListContent, waits), 3 by mode 0; mode 1 only by ComposeSwitchLambdaUncalled), moved here unchanged (in their first-commit text).
 * They call PaletteState members no file holds (revert, isExpanded/setExpanded, close) and stay out of the
 * build; StateActionRunner throws for them.
 */
final class StateActionRunnerUncalled {
    public final byte mode;
    public final PaletteState owner;

    StateActionRunnerUncalled(PaletteState state, byte b) {
        this.mode = b;
        this.owner = state;
    }

    public final Object invoke() {
        switch (mode) {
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
            // Every mode other than 0 to 4 closes the owner.
            default:
                this.owner.close();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
