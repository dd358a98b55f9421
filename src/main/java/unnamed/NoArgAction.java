package unnamed;

/** A name of the app's no-argument function {@link Action0} (the tiles' click and long-press actions). */
public interface NoArgAction<R> extends Action0<R> {
}
