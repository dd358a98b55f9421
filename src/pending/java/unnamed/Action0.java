package unnamed;

/** A second name of the app's no-argument function {@link Action}. */
public interface Action0 extends Action {
}
