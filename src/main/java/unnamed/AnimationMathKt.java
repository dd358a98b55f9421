package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * The canvas screen's shapes (the launch placeholder's background is a plain rectangle) and the
 * context menu's anchor.
 */
public final class AnimationMathKt {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    /** The phone context menu is aligned top-start in the screen's box and then offset to its bounds. */
    public static final Alignment2 menuAlignment = new Alignment2(-1.0F, -1.0F);

    /** The point the context menu opens from, at the state's packed anchor position (CanvasScreenParts.kt). */
    public static void renderAnchor(art.capycanvas.CanvasHost host, long position, androidx.compose.runtime.Composer composer, int changed) {
        CanvasScreenPartsKt.CanvasAnchor(host, position, composer, changed);
    }
}
