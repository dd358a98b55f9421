package unnamed;

/**
 * The app's no-argument function under its most used name: see {@link Action0}. It extends the
 * other names, so that an Action passes wherever any of them is asked for.
 */
public interface Action<R> extends Action0<R>, Callback0<R>, NoArgAction<R>, NullaryFunction<R>, HandlerFn<R>, ActionHandlerX<R> {
}
