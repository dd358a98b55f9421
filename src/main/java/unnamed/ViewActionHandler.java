package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kind picks the action: 0 stores a callback on the view, 1 detaches the view, and any other value
 * forwards a MotionEvent. Nothing builds it: its view holder, constructor and bodies stand in
 * ViewActionHandlerUncalled.
 */
public final class ViewActionHandler implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        throw new IllegalStateException("ViewActionHandler is built by nothing");
    }


    /** invoke under the name the callers use. */
    public final Object transform(Object obj) {
        return invoke(obj);
    }
}
