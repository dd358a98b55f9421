package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * A choice menu option's text (SettingChoiceComposable, kind 1: the option as it stands in the
 * control's "options").
 */
public final class OptionLabel implements BinaryFunction {
    public final int kind;
    public final Object option;

    public OptionLabel(int kind, Object option) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final Object apply2(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (this.kind != 1) {
            throw new IllegalStateException("OptionLabel kind " + this.kind + " is built by nothing");
        }
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ComposeWidgets.drawLabel(String.valueOf(this.option), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
