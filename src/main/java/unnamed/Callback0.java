package unnamed;

/** A name of the app's no-argument function {@link Action0}; {@link Action} extends it. */
public interface Callback0<R> extends Action0<R> {
}
