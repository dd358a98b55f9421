package unnamed;

/**
 * The app's no-argument function (Action0) under the name ComposeBlock casts its sources to (the
 * drawer's bounds source); every Action is one.
 */
public interface ActionHandlerX<R> extends Action0<R> {
}
