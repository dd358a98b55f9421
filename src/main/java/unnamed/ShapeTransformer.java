package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

/**
 * A graphics-layer block (kind 1: the proof panel's layer, PreviewPanel mode 1): the content is clipped to the
 * shape that the shape function makes for the corner radius.
 */
public final class ShapeTransformer implements Transformer {
    public final Function shape;
    public final float cornerRadius;
    public final byte kind;

    public ShapeTransformer(Function shape, float cornerRadius, byte kind) {
        this.shape = shape;
        this.cornerRadius = cornerRadius;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        scope.setShape((Shape) this.shape.transform(Float.valueOf(this.cornerRadius)));
        scope.setClip(true);
        return Unit.INSTANCE;
    }
}
