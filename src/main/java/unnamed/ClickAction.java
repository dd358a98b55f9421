package unnamed;

/**
 * The workspace panel's buttons (WorkspacePanel), each a command to the engine: kind 21 retry, 22
 * confirm, 23 a new toolbar, 24 a new workspace. (The canvas bar's "more" button and the drawer
 * tabs' press, which the first commit builds with a kind, an index, a target and a payload, are
 * the first commit's TaskDispatcher kinds 0 and 13.)
 */
public final class ClickAction implements Action {
    public final byte kind;
    public final art.capycanvas.CanvasHost host;

    public ClickAction(art.capycanvas.CanvasHost host, byte kind) {
        this.kind = kind;
        this.host = host;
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
                throw new IllegalStateException("ClickAction kind " + kind + " has no body");
        }
        host.sendCanvasCommand(type);
        return kotlin.Unit.INSTANCE;
    }
}
