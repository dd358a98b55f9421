package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import java.util.List;

import org.json.JSONObject;

/**
 * The export panel's comparison panes (ComposeBlock 8): the capture inspection keeps its rendered
 * swatches, the first two bitmaps of the engine's inspection output, in CaptureController.mode; pane
 * index shows that bitmap fitted into its modifier.
 */
public final class ControlComposables {
    private ControlComposables() {
    }

    public static void renderItem(JSONObject options, CaptureController controller, int index, Modifier modifier, Composer composer) {
        Bitmap swatch = (Bitmap) ((List) controller.mode.getValue()).get(index);
        BitmapImages.image(new BitmapResult(swatch), null, modifier, ContentScale.Companion.getFit(), false, 0L, 5, composer, 0);
    }
}
