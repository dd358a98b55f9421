package unnamed;

/** A second name of the app's one-argument function {@link Function}. */
public interface ValueFunction extends Function {
}
