package unnamed;

import kotlin.jvm.internal.Ref;
import org.json.JSONObject;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;

/**
 * The PointerScaleFunction kinds that nothing builds, moved here unchanged (first-commit text): 0 (a
 * scroll offset by the pointer scale), 1 (a layer draw callback) and 4 (a layer drawn inset, built
 * only by GlowDrawer, which nothing builds); kinds 2 (DialogContent2), 3 (ResumableTask) and 5 (BubbleUiKt) are built, and the kinds here name types and
 * members no file defines (ScrollState, DrawCallback, DrawContextHolder). PointerScaleFunction throws
 * for them.
 */
final class PointerScaleFunctionUncalled {
    public final byte kind;
    public final float scale;
    public final Object target;

    PointerScaleFunctionUncalled(byte b, float f, Object obj) {
        this.kind = b;
        this.scale = f;
        this.target = obj;
    }

    public final Object transform(Object obj) {
        // transform's local as PointerScaleFunction declares it; kind 0 sets it.
        boolean z = false;
        switch (this.kind) {
            case 0: {
                Ref.BooleanRef booleanHolder = (Ref.BooleanRef) this.target;
                ScrollState scrollState = (ScrollState) obj;
                boolean waiting = StringUtils.equals(scrollState.getStatus(), "waiting");
                boolean inRange = false;
                if (scrollState.getOrientation() != null) {
                    Orientation orientation = scrollState.getOrientation();
                    orientation.getClass();
                    // Horizontal accepts scale up to 30. Any other orientation needs scale above
                    // 30 and up to 90. A null orientation never counts as in range.
                    if (orientation == Orientation.Horizontal ? this.scale <= 30.0f : this.scale > 30.0f && this.scale <= 90.0f) {
                        inRange = true;
                    }
                }
                // Once the holder is true it stays true on every later call. The negation is
                // returned, so the result is false from then on.
                if (booleanHolder.element || (waiting && inRange)) {
                    z = true;
                }
                booleanHolder.element = z;
                return Boolean.valueOf(!z);
            }
            case 1: {
                DrawCallback drawCallback = (DrawCallback) this.target;
                DelegatingDrawScope drawScope = (DelegatingDrawScope) obj;
                drawScope.getClass();
                DrawContextHolder drawContext = drawScope.drawContext;
                ((CanvasTransform) drawContext.params.transform).inset(this.scale, this.scale);
                try {
                    drawCallback.draw(drawScope);
                } finally {
                    CanvasTransform transform = (CanvasTransform) drawContext.params.transform;
                    float f = -this.scale;
                    transform.inset(f, f);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                GraphicsLayer layer = (GraphicsLayer) this.target;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // The inset uses the negated scale, which grows the drawing area outward. The
                // finally block reverses it.
                float f = -this.scale;
                ((CanvasTransform) drawScope.getDrawContext().getTransform()).inset(f, f);
                try {
                    SharedUtils.drawLayer(drawScope, layer);
                } finally {
                    CanvasTransform transform = (CanvasTransform) drawScope.getDrawContext().getTransform();
                    float f2 = -f;
                    transform.inset(f2, f2);
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
