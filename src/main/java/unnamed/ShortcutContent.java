package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable text content of the canvas screen, chosen by kind. Kind 10 is the details of the
 * canvas-init failure (ShortcutComposable variant 2): the engine's error text, as plain text.
 */
public final class ShortcutContent implements BinaryFunction {
    public final String text;
    public final byte kind;

    public ShortcutContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeWidgets.text(text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
