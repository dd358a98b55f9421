package unnamed;

import art.capycanvas.CanvasHost;

/**
 * ShortcutActionTask under the name and argument order the toolbar manager's rows build it by
 * (new NavigateAction(host, panel, 15), ToolbarContent2; its twin builds new ShortcutActionTask(15,
 * host, panel)): kind 15 selects the managed toolbar of that panel.
 */
public final class NavigateAction implements Action {
    public final CanvasHost host;
    public final String argument;
    public final int kind;

    public NavigateAction(CanvasHost host, String argument, int kind) {
        this.host = host;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ShortcutActionTask((byte) this.kind, this.host, this.argument).invoke();
    }
}
