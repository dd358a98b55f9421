package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * The content of a colour panel's shape button (ColorPickerPanel, one per name of the settings'
 * "other_shapes", each of which the button switches the wheel to): a 16 dp miniature of that shape
 * as the wheel draws its inside (ColorWheelParts: a disc for "circle", a square otherwise), in the
 * theme's text colour, or its accent while the button is pressed, as ReadoutRenderer tints its
 * button.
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
            long tint = pressed ? palette.accent : palette.text;
            boolean circle = "circle".equals(shapeName);
            kotlin.jvm.functions.Function1 draw = scope -> {
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) scope;
                if (circle) {
                    DrawScopes.drawCircle(drawScope, tint, 0.0F, 0L, null, 2 | 4 | 16);
                } else {
                    DrawScopes.drawRect(drawScope, tint, 0L, 0L, null, 0, 2 | 4 | 16 | 64);
                }
                return Unit.INSTANCE;
            };
            CanvasComposeKt.emptyBox(composer, EmptyValueArray.drawBehind(SizeModifiers.size(Modifier.Companion, 16.0F), draw));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
