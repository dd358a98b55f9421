package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Composable content that shows one line of text: the text of a switcher menu item. */
public final class MenuLabel implements BinaryFunction {
    public final String text;

    public MenuLabel(String text) {
        this.text = text;
    }

    @Override
    public Object apply2(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
