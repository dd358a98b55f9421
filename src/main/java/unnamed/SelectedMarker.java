package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * A choice menu option's trailing mark (SettingChoiceComposable, kind 0): checked on the selected
 * option, nothing on the others.
 */
public final class SelectedMarker implements BinaryFunction {
    public final int index;
    public final int selectedIndex;
    public final int kind;

    public SelectedMarker(int index, int selectedIndex, int kind) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (this.kind != 0) {
            throw new IllegalStateException("SelectedMarker kind " + this.kind + " is built by nothing");
        }
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (this.index == this.selectedIndex) {
                ChoiceMarks.checkmark(true, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
