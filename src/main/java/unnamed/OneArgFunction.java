package unnamed;

/** A name of the app's one-argument function {@link Function}. */
public interface OneArgFunction<P, R> extends Function<P, R> {
}
