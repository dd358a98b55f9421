/*
 * Runs one of three jobs for a Pipeline owner, chosen by kind: drain the owner's pending task
 * deque, send a deferred hover-exit event, or request an update of the owner's root.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import android.os.Trace;
import android.view.MotionEvent;

public final class AndroidOwnerRunnable implements Runnable {

    public final Pipeline owner;
    public final byte kind;

    public AndroidOwnerRunnable(Pipeline owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                ArrayDeque executor = this.owner.pendingTasks;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Tasks are taken from the end, so they run newest first. Emptiness is
                    // rechecked on each pass, so tasks added while draining also run before the
                    // trace section closes.
                    while (!executor.isEmpty()) {
                        ((Action) executor.removeLast()).invoke();
                    }
                } finally {
                    // The trace section ends even when a task throws, which keeps beginSection and
                    // endSection paired.
                    Trace.endSection();
                }
            }
            case 1 -> {
                // The pending flag is cleared before the stored event is checked, so it ends up
                // false whether the event is sent or the check fails.
                this.owner.hoverExitPending = false;
                var event = this.owner.previousMotionEvent;
                if (event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
                    this.owner.sendHoverEvent(event);
                } else {
                    ExceptionThrower.throwIllegalStateMessage("The ACTION_HOVER_EXIT event was not cleared.");
                }
            }
            default ->
                    Pipeline.requestUpdate(this.owner.getRoot());
        }
    }
}
