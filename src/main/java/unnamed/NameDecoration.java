package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The decoration of the switcher's name field (kind 10, the one built): the inner text field in a box
 * with the theme's content colour as a 1dp underline and the list inset as its side padding.
 */
public final class NameDecoration implements TernaryFunction {
    public final int kind;
    public final ScaleMetrics dimens;
    public final ColorTheme colors;

    public NameDecoration(int kind, ScaleMetrics dimens, ColorTheme colors) {
        this.kind = kind;
        this.dimens = dimens;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object innerTextField, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        if (!composer.shouldExecute((n & 0x13) != 0x12, n & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier box = LayoutModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), dimens.inset, 4.0F, 0);
        NameFieldBox.underlined(box, colors.content, (Function2) innerTextField, composer, 0);
        return Unit.INSTANCE;
    }
}
