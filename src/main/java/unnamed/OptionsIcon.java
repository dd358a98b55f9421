package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** The icon of a toolbar row's options button (kind 15, the one built): "view-more", described by label. */
public final class OptionsIcon implements BinaryFunction {
    public final String label;
    public final int kind;

    public OptionsIcon(String label, int kind, byte unused) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            SwitcherComposables.showIconText("view-more", label, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
