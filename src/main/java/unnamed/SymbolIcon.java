package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Composable content that shows one of the app's symbol icons (SwitcherComposables.showIconText), described by description. */
public final class SymbolIcon implements BinaryFunction {
    public final String iconName;
    public final String description;

    public SymbolIcon(String iconName, String description) {
        this.iconName = iconName;
        this.description = description;
    }

    @Override
    public Object apply2(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            SwitcherComposables.showIconText(iconName, description, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
