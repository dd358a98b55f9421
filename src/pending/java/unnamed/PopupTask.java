/*
 * Function1 whose kind picks the popup operation: 0 attaches the popup to the parent coordinates,
 * 1 applies a new content size and refreshes, and other kinds run an Action on the popup handler's
 * thread.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function1;

public final class PopupTask implements Function1
{
    public final int kind;
    public final PopupLayer popup;
    
    public PopupTask(final PopupLayer popup, final int kind) {
        super();
        this.kind = kind;
        this.popup = popup;
    }
    
    @Override
    public final Object invoke(Object o) {
        final int kind = this.kind;
        boolean b = false;
        switch (kind) {
            default: {
                final Action action = (Action)o;
                o = this.popup.getHandler();
                if (o != null) {
                    o = ((Handler)o).getLooper();
                }
                else {
                    o = null;
                }
                // With no handler the looper is null, so on a thread without its own Looper
                // myLooper is also null and the action runs inline.
                if (o == Looper.myLooper()) {
                    b = true;
                }
                if (b) {
                    action.invoke();
                    break;
                }
                o = this.popup.getHandler();
                // Off the handler's thread the action is posted; when there is no handler and the
                // current thread has a Looper, nothing runs.
                if (o != null) {
                    ((Handler)o).post(new ActionRunnable(action, 7));
                    break;
                }
                break;
            }
            case 1: {
                this.popup.setPopupContentSize_fhxjrPA((PopupSize)o);
                this.popup.refresh();
                break;
            }
            case 0: {
                this.popup.attach(((LayoutCoordinates)o).getParentLayoutCoordinates());
                break;
            }
        }
        return uo2.a;
    }
}
