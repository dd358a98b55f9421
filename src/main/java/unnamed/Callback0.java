package unnamed;

/** A third name of the app's no-argument function {@link Action0}. */
public interface Callback0 extends Action {
}
