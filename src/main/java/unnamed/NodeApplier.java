package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The draw context of a PaintingDrawScope (the app's copy of the one Compose's CanvasDrawScope
 * keeps): it reads and sets the scope's draw parameters (canvas, size, density, layout direction)
 * and carries the draw transform (state, a TaggedValue over this context) and the graphics layer
 * being drawn into. Callers read the parameters under two sets of names: canvas = measureConfig,
 * size = timestamp, density = textConfig, layout direction = paintConfig.
 */
public class NodeApplier implements CanvasRestore {
    public final PaintingDrawScope scope;
    /** The draw transform: translate, scale, rotate and clip on this context's canvas. */
    public final TaggedValue state;
    public final TaggedValue transform;
    /** The transform again, under the names ActionDispatcher8 (b) and Painter (canvas) read. */
    public final TaggedValue b;
    public final TaggedValue canvas;
    /** The graphics layer being drawn into (Compose's drawContext.graphicsLayer), null outside a layer. */
    public Object current;

    public NodeApplier(PaintingDrawScope scope) {
        this.scope = scope;
        this.state = new CanvasHolder(this);
        this.transform = this.state;
        this.b = this.state;
        this.canvas = this.state;
    }

    // ---- the tooltip kind: the first commit names a tooltip's state NodeApplier too
    // (PanelComposables.renderSelectRow builds new NodeApplier(PaletteDefaults.DEFAULT)).

    /** 3 for a tooltip state, 0 for a draw context. */
    public int kind;
    /** The tooltip's state (material3's, on the shared mutex): visible, show and dismiss; null for a draw context. */
    public androidx.compose.material3.TooltipState tooltip;
    /**
     * The tooltip's transition state as TooltipComponents.TooltipBox animates it (a kind-10 SharedState):
     * its target follows the tooltip state's own target (shown or hidden); null for a draw context.
     */
    public SharedState store;

    /** A tooltip state, not persistent, hidden at first, on the mutex all tooltips share (one shows at a time). */
    public NodeApplier(androidx.compose.foundation.MutatorMutex mutex) {
        this.scope = null;
        this.state = null;
        this.transform = null;
        this.b = null;
        this.canvas = null;
        this.kind = 3;
        this.tooltip = androidx.compose.material3.TooltipKt.TooltipState(false, false, mutex);
        final androidx.compose.material3.TooltipState shown = this.tooltip;
        this.store = new SharedState(Boolean.FALSE, (byte) 10);
        this.store.third = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(() -> shown.getTransition().getTargetState());
    }

    /** Whether the tooltip shows (false for a draw context). */
    public final boolean isActive() {
        return this.tooltip != null && this.tooltip.isVisible();
    }

    public final DrawCanvas getMeasureConfig() {
        return scope.state.canvas;
    }

    public final void setMeasureConfig(bi canvas) {
        scope.state.canvas = (DrawCanvas) canvas;
    }

    /** Short names: q = the canvas, t = the size, z = set the size. */
    public final DrawCanvas q() {
        return getMeasureConfig();
    }

    public final long t() {
        return getTimestamp();
    }

    public final void z(long size) {
        setTimestamp(size);
    }

    public final DrawCanvas getCanvas() {
        return getMeasureConfig();
    }

    public final void setCanvas(bi canvas) {
        setMeasureConfig(canvas);
    }

    /** The size, packed as two floats (width in the high 32 bits). */
    public final long getTimestamp() {
        return scope.state.size;
    }

    public final void setTimestamp(long size) {
        scope.state.size = size;
    }

    public final long getDrawSize() {
        return getTimestamp();
    }

    public final void setDrawSize(long size) {
        setTimestamp(size);
    }

    public final long getSize() {
        return getTimestamp();
    }

    public final void setSize(long size) {
        setTimestamp(size);
    }

    /** Puts back the canvas state saved before drawing, then the size (as CanvasHelpers2.resetAndSet). */
    @Override
    public final void restoreCanvas(long size) {
        getMeasureConfig().restore();
        setTimestamp(size);
    }

    public final DensityWithConverter getTextConfig() {
        return DensityWithConverter.of(scope.state.density);
    }

    public final void setTextConfig(Density density) {
        scope.state.density = density;
    }

    public final DensityWithConverter getDensity() {
        return getTextConfig();
    }

    public final void setDensity(Density density) {
        setTextConfig(density);
    }

    public final LayoutDirection getPaintConfig() {
        return scope.state.layoutDirection == TextDirection.Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    public final void setPaintConfig(LayoutDirection direction) {
        scope.state.layoutDirection = direction == LayoutDirection.Rtl ? TextDirection.Rtl : TextDirection.Ltr;
    }

    public final TextDirection getLayoutDirection() {
        return scope.state.layoutDirection;
    }

    public final void setLayoutDirection(TextDirection direction) {
        scope.state.layoutDirection = direction;
    }
}
