package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;

/**
 * State bound to an owner; reset() detaches it and clears the owner-related fields.
 */
public final class GestureState2 implements DispatchTarget {
    public Dispatcher owner;
    public StepInfo hook;
    public MutableObjectIntMap tracker;
    public MutableScatterMap listener;
    public BinaryFunction callback;
    public int flags;
    public int position;

    public GestureState2(Dispatcher eventSender) {
        this.owner = eventSender;
    }

    /**
     * Returns true if an owner is set and the hook reports valid.
     */
    public boolean isActive() {
        boolean z = false;
        if (this.owner != null) {
            StepInfo stepInfo = this.hook;
            // A missing hook counts as inactive.
            if (stepInfo != null ? stepInfo.isValid() : false) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Dispatches the value to the owner.
     *
     * @param eventValue The value to dispatch.
     * @return The owner's non-zero result, otherwise 1
     */
    public int dispatch(Object eventValue) {
        Dispatcher dispatcher = this.owner;
        if (dispatcher != null) {
            int dispatch = dispatcher.dispatch(this, eventValue);
            // An owner result of 0 is replaced by 1, so the result is never 0.
            if (dispatch != 0) {
                return dispatch;
            }
        }
        return 1;
    }

    public void reset() {
        Dispatcher dispatcher = this.owner;
        if (dispatcher != null) {
            // Owner reset runs before the field is cleared; hook, flags and position survive
            // reset.
            dispatcher.reset();
        }
        this.owner = null;
        this.tracker = null;
        this.listener = null;
        this.callback = null;
    }

    public void setFlagged(boolean z) {
        // Only bit 32 changes; -33 clears exactly that bit, so flags 47 becomes 15.
        this.flags = z ? this.flags | 32 : this.flags & (-33);
    }

    public void setCallback(BinaryFunction binaryFunction) {
        this.callback = binaryFunction;
    }

}
