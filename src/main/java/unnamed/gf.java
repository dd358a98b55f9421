package unnamed;

import android.view.KeyEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import java.util.ArrayList;
import org.json.JSONArray;

/**
 * JsonBuilder under the short name some callers use, with the two helpers they call beside it.
 */
public class gf extends JsonBuilder {

    /** The strings of a JSON array, in order. */
    public static ArrayList<String> c0(JSONArray array) {
        return toStringList(array);
    }

    /** The Compose key event type of an Android key event: 2 key down, 1 key up, 0 anything else. */
    public static int K(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Compose's Image of an image bitmap (g6; ImageBitmaps.image), as a layer list row draws its thumbnail: bit 3 of
     * defaults leaves the alignment and bit 4 the content scale at Image's defaults.
     */
    public static void i(g6 bitmap, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, Composer composer, int changed, int defaults) {
        ImageBitmaps.image(bitmap, contentDescription, modifier, (defaults & 8) != 0 ? null : alignment,
                (defaults & 16) != 0 ? null : contentScale, composer, 0);
    }
}
