package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * The canvas screen's shapes: the launch placeholder's background is a plain rectangle.
 */
public final class AnimationMathKt {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
}
