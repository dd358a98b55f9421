package unnamed;

/**
 * HistoryActionLambda under the name and form the drawing toolbar (DrawingToolbar) builds it by: the same
 * kinds (1 undo, 2 redo, 5 closes the drawing selector) on the client of the open drawings.
 */
public final class ConfigActionHandler implements Action {
    public final HistoryActionLambda action;

    public ConfigActionHandler(ApiClient client, int kind) {
        this.action = new HistoryActionLambda(client, (byte) kind);
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
