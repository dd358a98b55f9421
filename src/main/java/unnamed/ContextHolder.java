package unnamed;

/**
 * What a text input talks to the system's input method through: the View that holds the input,
 * the InputMethodManager (a LazyValue, fetched from the view's context on first use) and the soft
 * keyboard controller of that view.
 */
public final class ContextHolder {
    /** The View the input method serves. */
    public Object target;
    /** LazyValue of the InputMethodManager. */
    public Object lazyValue;
    /** The view's soft keyboard controller. */
    public Object helper;
}
