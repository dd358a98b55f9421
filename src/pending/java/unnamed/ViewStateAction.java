/*
 * A single Action whose byte picks an operation on a ViewHost. 0 detaches it from the frame clock,
 * 1 invalidates its holder, and 2 saves the view hierarchy state and returns it. 3 clears the
 * host, 4 runs the reset block on the view, and any other value runs the release block.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.Unit;

public final class ViewStateAction implements Action {
    public final byte action;
    public final ViewHost host;

    public ViewStateAction(ViewHost host, byte action) {
        this.action = action;
        this.host = host;
    }

    /** The same with the action given as an int, as SubcomposeLayoutStateHolder gives its slots' indices 0, 1 and 2. */
    public ViewStateAction(ViewHost host, int action) {
        // Ints outside the byte range wrap, so 256 becomes 0.
        this(host, (byte) action);
    }

    @Override
    public final Object execute() {
        Object obj = Unit.INSTANCE;
        ViewHost host = this.host;
        byte action = this.action;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action == 3) {
                        ViewHost.clear(host);
                    } else if (action != 4) {
                        View view = host.view;
                        host.releaseBlock.transform(view);
                    } else {
                        View view2 = host.view;
                        host.resetBlock.transform(view2);
                    }
                } else {
                    SparseArray<Parcelable> sparseArray = new SparseArray<>();
                    obj = sparseArray;
                    // This is the only action that returns something other than Unit: the filled
                    // SparseArray.
                    host.view.saveHierarchyState(sparseArray);
                }
            } else {
                host.holder.invalidate();
            }
        } else {
            FrameClock.detach(host);
        }
        return obj;
    }
}
