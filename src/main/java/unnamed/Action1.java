package unnamed;

/** A name of the app's one-argument function {@link Function}. */
public interface Action1<P, R> extends Function<P, R> {
}
