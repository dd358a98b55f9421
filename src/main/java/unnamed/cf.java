package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The app's box that measures its content with the incoming constraints at hand, under its short holder name. */
public final class cf {

    private cf() {
    }

    /** CanvasHelpers.renderPanel: bit 1 of defaults takes the top-start alignment, bit 0 a plain modifier. */
    public static void a(Modifier modifier, Alignment alignment, ComposableLambda content, Composer composer, int changed, int defaults) {
        CanvasHelpers.renderPanel(modifier, alignment, content, composer, changed, defaults);
    }

    /**
     * A new channel of the capacity (kotlinx Channel(capacity); -1 conflated), the overflow and undelivered-element
     * handling left at their defaults (defaults bits 2 and 4): the colour wheel's request channel (LayerCanvasContent).
     */
    public static wk b(int capacity, int onBufferOverflow, int defaults) {
        return wk.of(capacity);
    }
}
