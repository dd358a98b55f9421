/*
 * Function reference that takes a row id and launches a ReorderTask in the captured scope. The
 * task carries the tracker, the drag holder, the finishing flag and the tracker's dragCount as
 * read at the moment of the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DrawingRowsFinisher extends FunctionReferenceImpl implements Transformer {

    public final DragGestureTracker rows;
    public final CoroutineScope scope;
    public final ChannelHolder drag;
    public final boolean isFinishing;

    public DrawingRowsFinisher(CoroutineScope scope, DragGestureTracker rows, ChannelHolder drag, boolean isFinishing) {
        super(1, CanvasComposeUtils.class, "finish", "DrawingRows$finish(Lart/capycanvas/DrawingDrag;Lkotlinx/coroutines/CoroutineScope;Lart/capycanvas/DrawingTabsController;ZJ)V", 0);
        this.rows = rows;
        this.scope = scope;
        this.drag = drag;
        this.isFinishing = isFinishing;
    }

    @Override
    public final Object invoke(Object o) {
        long longValue = ((Number) o).longValue();
        DragGestureTracker tracker = this.rows;
        // Read before the launch, so the task carries the generation current when the row was
        // finished, not one that a later reset raised.
        int dragCount = tracker.dragCount;
        ReorderTask task = new ReorderTask(this.drag, isFinishing, tracker, longValue, dragCount, null);
        Coroutines.launch(scope, null, task, 3);
        return Unit.INSTANCE;
    }
}
