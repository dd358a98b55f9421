package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Item content that draws one given string as a plain label (PresetOptionsLambda's option rows
 * build it with kind 7). It skips when the change flags allow.
 */
public final class StringContentLambda implements BinaryFunction {
    public final byte kind;
    public final String text;

    public StringContentLambda(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            text.getClass();
            ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
