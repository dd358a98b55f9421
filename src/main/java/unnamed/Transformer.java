package unnamed;

/**
 * One-argument function. Callers must pass the type each implementation casts obj to.
 */
public interface Transformer<P, R> extends Callback<P, R>, Callback1<P, R>, Fn1<P, R>, ValueFunction<P, R>, ValueCallback<P, R>, Action1<P, R>, OneArgFunction<P, R> {
    @Override
    default Object transform(Object obj) {
        return invoke((P) obj);
    }

    /**
     * The call under the short name that the value-class savers' restore is made by (ComposedTask.action.g).
     * A class with a second family of bodies (ValueConverter) puts that family here.
     */
    default Object g(Object value) {
        return transform(value);
    }
}
