package unnamed;

/**
 * Click handlers by kind. Kind 0 is the canvas bar's "more" button (CanvasMoreButtonLambda): given
 * the menu's reply handler, it asks the engine for canvas_bar_menu with the bar's context and the
 * count of items shown before the button, the request TaskDispatcher kind 0 makes, so it hands on
 * to that.
 */
public final class ClickAction implements Transformer, Action, kotlin.jvm.internal.FunctionBase {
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

    /**
     * The workspace panel's buttons (WorkspacePanel), each a command to the engine: kind 21 retry, 22 confirm,
     * 23 a new toolbar, 24 a new workspace.
     */
    public ClickAction(art.capycanvas.CanvasHost host, byte kind) {
        this(kind, 0, host, null);
    }

    /**
     * The arity Kotlin's function casts check (a class of both arities answers the first it implements): the
     * workspace panel's buttons (21-24) take no argument, the other kinds the menu's reply.
     */
    @Override
    public int getArity() {
        return kind >= 21 && kind <= 24 ? 0 : 1;
    }

    @Override
    public final Object invoke() {
        String type;
        switch (kind) {
            case 21:
                type = "retry";
                break;
            case 22:
                type = "confirm";
                break;
            case 23:
                type = "new_toolbar";
                break;
            case 24:
                type = "new_workspace";
                break;
            default:
                throw new IllegalStateException("ClickAction kind " + kind + " takes a reply");
        }
        ((art.capycanvas.CanvasHost) target).sendCanvasCommand(type);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object reply) {
        return new TaskDispatcher(kind, index, target, payload).invoke(reply);
    }
}
