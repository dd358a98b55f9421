package unnamed;

/**
 * Click handlers by kind. Kind 0 is the canvas bar's "more" button (CanvasMoreButtonLambda): given
 * the menu's reply handler, it asks the engine for canvas_bar_menu with the bar's context and the
 * count of items shown before the button, the request TaskDispatcher kind 0 makes, so it hands on
 * to that.
 */
public final class ClickAction implements Transformer {
    public final byte kind;
    public final int index;
    public final Object target;
    public final Object payload;

    public ClickAction(byte kind, int index, Object target, Object payload) {
        this.kind = kind;
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object reply) {
        return new TaskDispatcher(kind, index, target, payload).invoke(reply);
    }
}
