package unnamed;

/**
 * The one-argument function that DelegatingAction hands on to (dispatch, called with null), under
 * the name it holds it by.
 */
public interface DelegateTarget<P, R> extends Function<P, R> {
    default Object dispatch(Object value) {
        return invoke((P) value);
    }
}
