package art.capycanvas;

import android.view.KeyEvent;

import java.lang.reflect.Field;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowKeyEvent;

/**
 * The platform's table of key names (KeyEvent.keyCodeToString answers "KEYCODE_SPACE" for 62), which
 * Robolectric lacks (it answers the number): a code's name is that of its KEYCODE_ constant, so that
 * a named key (Space, Escape, arrows) reaches the engine as on a device.
 */
@Implements(KeyEvent.class)
public class ShadowKeyNames extends ShadowKeyEvent {
    @Implementation
    protected static String nativeKeyCodeToString(int keyCode) throws IllegalAccessException {
        for (Field field : KeyEvent.class.getFields()) {
            if (field.getName().startsWith("KEYCODE_") && field.getType() == int.class && field.getInt(null) == keyCode) {
                return field.getName().substring("KEYCODE_".length());
            }
        }
        return null;
    }
}
