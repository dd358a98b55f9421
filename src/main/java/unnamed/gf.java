package unnamed;

import android.view.KeyEvent;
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
}
