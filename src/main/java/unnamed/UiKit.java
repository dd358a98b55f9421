package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's UI kit: its own members here, the library hand-ons inherited from UiKitLibrary (stubs).
 * The members that Kotlin files call are repeated below, since Kotlin does not reach a Kotlin
 * superclass's statics through a Java class.
 */
public class UiKit extends UiKitLibrary {
    public static final Shape rectangle = UiKitLibrary.rectangle;
    public static final Shape backgroundShape = UiKitLibrary.backgroundShape;

    /** The engine's colours come as [red, green, blue, alpha] in 0..1, in sRGB. */
    public static long colorOf(JSONArray rgba) throws JSONException {
        return ColorKt.Color((float) rgba.getDouble(0), (float) rgba.getDouble(1), (float) rgba.getDouble(2), (float) rgba.getDouble(3), ColorSpaces.INSTANCE.getSrgb());
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0<?> onClick, int mask) {
        return UiKitLibrary.Companion.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiKitLibrary.Companion.backHandler(enabled, onBack, composer, changed, defaults);
    }
}
