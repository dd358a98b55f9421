package unnamed;

/**
 * An action on the zoom menu's state, by kind: 2 closes the menu (its JSON set to null, so the
 * menu is no longer shown), the dismiss of ComposeUtilsKt.showZoomMenu. Only kind 2 is built.
 */
public final class ZoomLambda implements Action {
    public final JsonHolder state;
    public final byte kind;

    public ZoomLambda(JsonHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 2) {
            throw new IllegalStateException("ZoomLambda kind " + this.kind + " is built by nothing");
        }
        this.state.jsonState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
