package unnamed;

/**
 * Hands the pointer input over an embedded Android view on to that view as MotionEvents (the
 * app's copy of Compose's pointer interop filter). onTouchEvent is the view's touch handler; it
 * answers whether the view takes the gesture. disallowIntercept is set while the view has asked
 * its parents not to intercept, and then Compose may still consume movement.
 */
public class ScopeState {
    public Object onTouchEvent;
    public boolean disallowIntercept;
    /** The filter that decides per gesture whether it goes to the view. */
    public final LayoutTracker pointerInputFilter = new LayoutTracker(this);

    /** The view's touch handler (CallbackDispatcher kind 16 forwards to it). */
    public final Object getHandler() {
        return this.onTouchEvent;
    }

    /** The view's touch handler, as BoundAction2 kind 27 reads it. */
    public final Object get() {
        return this.onTouchEvent;
    }
}
