package unnamed;

/**
 * PresetDrawerAction under the name and form the new-drawing presets browser builds it by (handler, id): 2 closes
 * the drawer, 3 uses the preset, 4 cancels the save, 5 saves the preset.
 */
public final class BrowserCallback implements Action {
    public final PresetDrawerAction action;

    public BrowserCallback(ScopeData handler, byte id) {
        this.action = new PresetDrawerAction(handler, id);
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
