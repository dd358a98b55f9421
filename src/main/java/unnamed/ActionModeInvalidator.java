package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;

/**
 * Mode 0 runs an action on the view's looper. Modes 1 and 2 invalidate the action mode when one
 * exists. Any other mode starts the sink and returns a cleanup task.
 * The steps of the text toolbar (CaptureTarget): 0 runs a change its read watch saw, 1 refreshes the
 * menu when the menu's data changed, 2 its place when the content's bounds changed; any other mode
 * is the toolbar's effect while it is in the composition, which starts the watch and returns its
 * end (CleanupTask2 3).
 */
public final class ActionModeInvalidator implements Transformer {

    public final byte mode;
    public final CaptureTarget holder;


    public ActionModeInvalidator(CaptureTarget holder, byte mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object transform(Object input) {
        Object result = Unit.INSTANCE;
        CaptureTarget holder = this.holder;
        byte mode = this.mode;

        ActionMode actionMode;
        switch (mode) {
            case 0: {
                Action action = (Action) input;
                View view = holder.view;
                Handler handler = view.getHandler();
                Looper looper = handler == null ? null : handler.getLooper();
                // Runs inline on the view's handler thread. A detached view has a null looper, so
                // its action runs only on a thread whose Looper.myLooper() is also null.
                if (looper == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // Without a handler, the action is dropped.
                    if (handler2 != null) {
                        handler2.post(new DispatchRunnable(action, (byte) 1));
                    }
                }
            }
            break;
            case 1:
                actionMode = holder.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                break;
            case 2:
                actionMode = holder.actionMode;
                if (actionMode != null) {
                    actionMode.invalidateContentRect();
                }
                break;
            default:
                holder.origin.start();
                result = new CleanupTask2(holder, (byte) 3);
        }

        return result;
    }

}
