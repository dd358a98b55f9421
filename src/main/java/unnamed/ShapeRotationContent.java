/*
 * Reads the selected and active flags and records in the composer whether either one changed. It
 * then either emits one rotated 16-unit icon or skips the group. The rotation comes from the
 * config's "shape_rotations" array at rotationIndex, and the icon is keyed by "color-" plus the
 * shape name.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;

/**
 * Draws the icon for one shape, rotated by its "shape_rotations" entry and tinted by the two
 * state flags.
 */
public final class ShapeRotationContent implements ComposableFunction {

    public final String shapeName;
    public final JSONObject config;
    public final int rotationIndex;
    public final ThemeColors colors;

    public ShapeRotationContent(String shapeName, JSONObject config, int rotationIndex, ThemeColors colors) {
        this.shapeName = shapeName;
        this.config = config;
        this.rotationIndex = rotationIndex;
        this.colors = colors;
    }

    /**
     * Any failure, including a JSON exception from a missing array or index, is rethrown
     * unchecked.
     */
    @Override
    public final Object invoke(Object scope, Object isSelected, Object isActive, Object composer, Object changed) {
        try {
            ConstraintTransformer recomposeScope = (ConstraintTransformer) scope;
            boolean sel = (Boolean) isSelected;
            boolean act = (Boolean) isActive;
            Composer comp = (Composer) composer;
            int flags = (Integer) changed;
            // Fails at once if the scope argument is null.
            recomposeScope.getClass();
            int bits;
            // The parameter's bits are recomputed only when the caller left them unset (flags & 48
            // == 0): 32 marks a changed value and 16 an unchanged one. The same happens at 128/256
            // for act.
            if ((flags & 48) == 0) {
                bits = (comp.changed(sel) ? 32 : 16) | flags;
            } else {
                bits = flags;
            }
            if ((flags & 384) == 0) {
                bits |= comp.changed(act) ? 256 : 128;
            }
            // The group is skipped only when bits & 1169 equals 1168. For example, flags 1024 with
            // both values unchanged gives bits 1024|16|128 = 1168, so it skips. Flags 0 gives 144,
            // so it draws.
            if (comp.shouldExecute((bits & 1169) != 1168, bits & 1)) {
                String key = "color-".concat(this.shapeName);
                Modifier modifier = ComposeUtils.rotate(Sizes.size(Spacing.root, 16.0f),
                        (float) JsonBuilder.getArray("shape_rotations", this.config).getDouble(this.rotationIndex));
                ThemeColors c = this.colors;
                // The icon uses the accent color if either flag is true, and the text color only
                // when both are false.
                SwitcherComposables.showIconText(key, null, modifier, (!sel && !act ? c.text : c.accent), comp, 48, 16);
            } else {
                comp.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSON access) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
