package unnamed;

/**
 * ActionDispatch under the name the new-drawing presets browser builds its "save as" button's action by (kind 5:
 * the browser's action runs, then "save_as" is logged on the handler).
 */
public final class SaveAsCallback implements Action {
    public final ActionDispatch dispatch;

    public SaveAsCallback(Action action, ScopeData handler, byte kind) {
        this.dispatch = new ActionDispatch(action, handler, kind);
    }

    @Override
    public final Object invoke() {
        return dispatch.invoke();
    }
}
