package unnamed;

/**
 * JsonBuilder under the name some callers use.
 */
public class JJsonBuilder extends JsonBuilder {

    /** Compose's KeyEvent.type of an Android key event (KeyDown 2, KeyUp 1, else 0). */
    public static int keyAction(android.view.KeyEvent event) {
        return UiUtilsLibrary.keyEventType(event);
    }
}
