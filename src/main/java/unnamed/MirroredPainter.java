/*
 * Draws a vector group through a DelegatePainter, applying the alpha and colour filter that
 * Painter's hooks store here. When enabledState is true and the layout is right-to-left, the
 * drawing is mirrored horizontally around its centre. The intrinsic size is read from sizeState as
 * a packed value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.graphics.ColorFilter;

import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;

public final class MirroredPainter extends Painter {
    public ColorFilter colorFilterState;
    public final MutableState sizeState = SnapshotStateKt.mutableStateOf(new FloatPair(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState enabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final DelegatePainter painterDelegate;
    public final MutableState layoutState;
    public float alphaState;

    public MirroredPainter(VectorGroup vectorGroup) {
        DelegatePainter delegatePainter = new DelegatePainter(vectorGroup);
        delegatePainter.onChanged = new DispatchTask(this, (byte) 20);
        this.painterDelegate = delegatePainter;
        this.layoutState = new MutableFlag(Unit.INSTANCE, LayoutKeys.NEVER_EQUAL);
        this.alphaState = 1.0f;
    }

    @Override
    public final boolean applyAlpha(float f) {
        this.alphaState = f;
        // Returning true tells the Painter base class that this painter applies the alpha itself.
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter paintFilter) {
        this.colorFilterState = paintFilter;
        // As with alpha, returning true means the filter is applied here, in onDraw.
        return true;
    }

    @Override
    public final long intrinsicSize() {
        return ((FloatPair) this.sizeState.getValue()).packed;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        ColorFilter filter = this.colorFilterState;
        DelegatePainter delegatePainter = this.painterDelegate;
        if (filter == null) {
            // With no filter set through applyColorFilter, the delegate's default brush value is
            // used instead.
            filter = (ColorFilter) delegatePainter.defaultBrush.getValue();
        }
        if ((Boolean) this.enabledState.getValue() && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = drawScope.getCenter();
            NodeApplier applier = drawScope.getDrawContext();
            // The size is taken before the transform so that the finally block can restore it.
            long t = applier.getSize();
            applier.getMeasureConfig().save();
            try {
                ((TaggedValue) applier.state).scaleAround(-1.0f, 1.0f, center);
                delegatePainter.draw(drawScope, this.alphaState, filter);
            } finally {
                // This runs even if draw throws, so the mirror never leaks into later drawing.
                JsonHelper.resetAndSet(applier, t);
            }
        } else {
            delegatePainter.draw(drawScope, this.alphaState, filter);
        }
        // Read so that this draw observes the state.
        this.layoutState.getValue();
    }
}
