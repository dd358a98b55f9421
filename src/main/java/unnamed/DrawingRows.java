/*
 * An Action that, on each invoke, builds a ReadOffsetsJob and passes it with the stored scope to
 * zd.O. The job is built from the preview flag, the tabs controller and the DragGestureTracker's
 * current generation, press point and slide state.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DrawingRows extends FunctionReferenceImpl implements Action {

    public final boolean preview;
    public final DragGestureTracker drawing;
    public final ChannelHolder tabsController;
    public final CoroutineScope scope;

    public DrawingRows(CoroutineScope scope, DragGestureTracker drawing, ChannelHolder tabsController, boolean preview) {
        super(0, CanvasComposeUtils.class, "preview", "DrawingRows$preview(Lart/capycanvas/DrawingDrag;Lkotlinx/coroutines/CoroutineScope;ZLart/capycanvas/DrawingTabsController;)V", 0);
        this.drawing = drawing;
        this.scope = scope;
        this.preview = preview;
        this.tabsController = tabsController;
    }

    @Override
    public final Object invoke() {
        DragGestureTracker drawing = this.drawing;
        // Tracker values are read at invoke time, not at construction, so each call sees the
        // latest generation and press point.
        ReadOffsetsJob job = new ReadOffsetsJob(this.preview, this.tabsController, drawing, drawing.getGeneration(), drawing.pressPoint, drawing.getSlideState(), null);
        zd.O(this.scope, null, job, 3);
        return rb2.a;
    }
}
