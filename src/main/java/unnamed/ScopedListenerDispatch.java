/*
 * Passes an old and new TextFieldValue to its listener only while this dispatcher is the one held
 * in the holder's pending slot.
 */
package unnamed;

public final class ScopedListenerDispatch {
    public final RequestHolder holder;
    public final LayoutCallbacks listener;

    public ScopedListenerDispatch(RequestHolder requestHolder, LayoutCallbacks listener) {
        this.holder = requestHolder;
        this.listener = listener;
    }

    public final void dispatch(TextFieldValue oldValue, TextFieldValue newValue) {
        ScopedListenerDispatch current = (ScopedListenerDispatch) this.holder.pending.get();
        // Once the holder's pending slot holds a different dispatcher, this one drops every pair
        // it is given.
        if (CommonUtils.areEqual(current, this)) {
            this.listener.onPair(oldValue, newValue);
        }
    }
}
