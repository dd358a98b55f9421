package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * The content of a colour panel's shape button (ColorPickerPanel, one per name of the settings'
 * "other_shapes"): the shape's icon, 16 dp, tinted with the theme's text colour, or its accent
 * while the button is pressed, as SwapStateContent and ReadoutRenderer draw the other buttons.
 */
public final class ShapeSwatchContent implements ComposableFunction {
    public final String shapeName;
    public final JSONObject config;
    public final int shapeIndex;
    public final ThemeColors palette;

    public ShapeSwatchContent(String shapeName, JSONObject config, int shapeIndex, ThemeColors palette) {
        this.shapeName = shapeName;
        this.config = config;
        this.shapeIndex = shapeIndex;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object boxScope, Object selected, Object running, Object composerArg, Object changedArg) {
        boolean pressed = (Boolean) selected;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 48) == 0) {
            changed |= 16 << (composer.changed(pressed) ? 1 : 0);
        }
        if (composer.shouldExecute((changed & 1041) != 1040, changed & 1)) {
            IconViews.icon("color-shape-" + shapeName, null, SizeModifiers.size(Modifier.Companion, 16.0F),
                    pressed ? palette.accent : palette.text, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
