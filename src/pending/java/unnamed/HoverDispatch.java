/*
 * A Runnable whose behaviour is chosen by mode. Modes 0 and 1 resume a CancellableContinuation
 * with Unit if it is still active. Other modes replay the host view's last motion event as a
 * synthetic event, after removing this runnable from the view's pending callbacks. The replay maps
 * the masked action, and up and hover-exit events are not replayed.
 */
package unnamed;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class HoverDispatch implements Runnable {
    public final byte mode;
    public final Object target;

    public HoverDispatch(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        Unit unit = rb2.a;
        Object target = this.target;
        byte mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                HoverHostView view = (HoverHostView) target;
                // removeCallbacks drops any other pending post of this runnable, so it doesn't
                // fire again for the same event.
                view.removeCallbacks(this);
                MotionEvent event = view.lastMotionEvent;
                // With no recorded event, there is nothing to replay.
                if (event == null) {
                    return;
                }
                int action = event.getActionMasked();
                // MotionEvent actions 10 (hover exit) and 1 (up) end here with no replay.
                if (action != 10) {
                    if (action != 1) {
                        // Replays the last event: hover enter and move as hover move, scroll as hover enter, anything else as move.
                        int syntheticAction;
                        if (action != 7) {
                            if (action != 8) {
                                if (action != 9) {
                                    syntheticAction = 2;
                                } else {
                                    syntheticAction = 7;
                                }
                            } else {
                                syntheticAction = 9;
                            }
                        } else {
                            syntheticAction = 7;
                        }
                        // The replay reuses the stored lastEventTime rather than the current time,
                        // and passes false as the last argument.
                        view.sendSyntheticEvent(event, syntheticAction, view.lastEventTime, false);
                    }
                }
            } else {
                CancellableContinuation observer = (CancellableContinuation) target;
                // Resumed with unit only while it is still waiting (active).
                if (observer.isActive()) {
                    observer.resumeWith(unit);
                }
            }
        } else {
            // Mode 0 does the same as mode 1.
            CancellableContinuation observer = (CancellableContinuation) this.target;
            if (observer.isActive()) {
                observer.resumeWith(unit);
            }
        }
    }
}
