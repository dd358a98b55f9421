package unnamed;

import android.graphics.ColorFilter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The vector that MirroredPainter draws (Compose's VectorComponent): the root group, drawn through
 * its layout into the scope, inside a layer that applies the alpha and the colour filter; a
 * null filter falls back to defaultBrush, the vector's own tint filter. onChanged is run by the
 * painter's owner when the vector changes.
 */
public final class DelegatePainter {
    public final VectorGroup root;
    public Action onChanged;
    public final MutableState defaultBrush = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public DelegatePainter(VectorGroup root) {
        this.root = root;
    }

    public final void draw(DrawScope drawScope, float alpha, ColorFilter filter) {
        if (alpha >= 1.0f && filter == null) {
            root.layout(drawScope);
            return;
        }
        PaintHandle paint = AnimationMath.createPaint();
        paint.setAlpha(alpha);
        paint.setColorFilter(filter);
        long size = drawScope.getSize();
        DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
        canvas.saveLayer(new Rect2(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL))), paint);
        try {
            root.layout(drawScope);
        } finally {
            canvas.restore();
        }
    }
}
