package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The small widgets of SwitcherComposables (icons, loading indicator) under the name some screens
 * call them by, with the clip, the sp text size and the icon button they also take from it.
 */
public abstract class Widgets extends SwitcherComposables {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    /** A text size in sp, as its packed TextUnit. */
    public static long packStyle(int sp) {
        return TextUnits.fromInt(sp);
    }

    /** Material's icon button: onClick, modifier, enabled, colours, interaction source, shape, content. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Shape shape, Function2 content, Composer composer,
            int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer,
                changed, defaults);
    }
}
