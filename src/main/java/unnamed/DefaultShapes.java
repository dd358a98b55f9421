package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * The canvas screen's notice shape: a pill (corners of half the height).
 */
public final class DefaultShapes {
    public static final Shape noticeShape = RoundedCornerShapeKt.RoundedCornerShape(50);

    private DefaultShapes() {
    }
}
