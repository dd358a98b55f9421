package unnamed;

/**
 * The app's no-argument function (Action0) under the name the toolbar panel rows cast their click
 * handlers to (ToolbarPanelRenderer); every Action is one.
 */
public interface HandlerFn<R> extends Action0<R> {
}
