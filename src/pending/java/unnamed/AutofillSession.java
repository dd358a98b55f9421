/*
 * Reports focus moves between components to the Android autofill manager for one host view. accept
 * receives the component being left and the one being entered. For each that resolves to an
 * autofillable node, it sends notifyViewExited, then notifyViewEntered, keyed by the node's
 * virtual id. The enter report also needs bounds from the VisibilityTracker and is skipped without
 * them.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillSession extends AutofillBase implements PairConsumer {
    public boolean visible;
    public final ViewStateHolder manager;
    public final AutofillListener listener;
    public final Pipeline view;
    public final VisibilityTracker tracker;
    public final String name;
    public final Rect bounds;
    public final AutofillId autofillId;
    public final EntryList entries;

    public AutofillSession(ViewStateHolder manager, AutofillListener listener, Pipeline view, VisibilityTracker tracker, String name) {
        this.manager = manager;
        this.listener = listener;
        this.view = view;
        this.tracker = tracker;
        this.name = name;
        this.bounds = new Rect();
        view.setImportantForAutofill(1);
        // Construction fails with "Required value was null." when the view has no autofill id, so
        // every session holds one.
        AutofillId id = view.getAutofillId();
        if (id == null) {
            throw Checks.illegalState("Required value was null.");
        }

        this.autofillId = id;
        this.entries = new EntryList();
    }

    @Override
    public final void accept(Component previous, Component next) {
        Pipeline view = this.view;
        ViewStateHolder manager = this.manager;
        // The exit for previous is sent before the enter for next. Either side may be null or lack
        // an autofillable node, and then that half is skipped.
        if (previous != null) {
            ModifierDefaults node = ContextUtils.findNode(previous);
            if (node != null) {
                AutofillInfo info = node.getInfo();
                if (info != null && StringUtils.isAutofillable(info)) {
                    int id = node.virtualId;
                    manager.getAutofillManager().notifyViewExited(view, id);
                }
            }
        }

        if (next != null) {
            ModifierDefaults node = ContextUtils.findNode(next);
            if (node != null) {
                AutofillInfo info = node.getInfo();
                if (info != null && StringUtils.isAutofillable(info)) {
                    int id = node.virtualId;
                    VisibilityTracker tracker = this.tracker;
                    ModifierDefaults tracked = (ModifierDefaults) tracker.map.get(id);
                    // Ids missing from the tracker's map, or whose entry has kind -4, get no enter
                    // report.
                    if (tracked != null && tracked.kind != -4) {
                        BoundsBuffer buffer = tracker.boundsBuffer;
                        int index = tracker.indexOf(tracked);
                        long[] data = (long[]) buffer.data;
                        // Each entry packs left/top and right/bottom as two ints per long.
                        long topLeft = data[index];
                        long bottomRight = data[index + 1];
                        // A packed left of 10 and top of 20 is (10L<<32)|20. Shifting by 32 and
                        // casting gives 10, while the plain int cast keeps the low half, 20.
                        Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                        manager.getAutofillManager().notifyViewEntered(view, id, rect);
                    }
                }
            }
        }

    }
}
