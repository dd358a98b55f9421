package unnamed;

/** The app's no-argument function under its most used name: see {@link Action0}. */
public interface Action<R> extends Action0<R> {
}
