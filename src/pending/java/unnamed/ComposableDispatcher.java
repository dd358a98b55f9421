/*
 * Stores a modifier, a content slot and a changed-flag word so that one of four composable calls
 * can be replayed later through apply2, which receives the composer and returns the shared unit
 * value. The constructor only records fields. apply2 reads them, picks the target by mode, and
 * forwards the composer with the flag word run through updateChangedFlags. The incoming changedArg
 * is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Mode 0 calls SectionContent, 1 calls PanelContent, 2 calls KeyContent, and any other value calls
 * SlotContent. Every branch passes the stored changed with bit 0 set.
 */
public final class ComposableDispatcher implements BinaryFunction {
    public final byte mode;
    public final Modifier modifier;
    public final ContentSlot border;
    /**
     * Flag word from the caller. apply2 ORs in bit 0 before updating it, so a stored 0 is sent as
     * updateChangedFlags(1).
     */
    public final int changed;

    public ComposableDispatcher(Modifier modifier, ContentSlot border, int changed, byte mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.border = border;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        Unit unit = UnitValue.INSTANCE;
        int changed = this.changed;
        ContentSlot border = this.border;
        byte mode = this.mode;
        // These are nested not-equal tests. Mode 3 passes all three checks and reaches
        // SlotContent, as do -1 or 100.
        if (mode != 0) {
            if (mode != 1) {
                Composer composer = (Composer) composerArg;
                // Computed once for modes 2 and above.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                if (mode != 2) {
                    ComposeFlags.SlotContent((Modifier) modifier, (ContentSlot) border, composer, flags);
                } else {
                    KeyComposables.KeyContent((Modifier) modifier, (ContentSlot) border, composer, flags);
                }
            } else {
                Composer composer = (Composer) composerArg;
                CommonUtils.PanelContent((Modifier) modifier, (ContentSlot) border, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        } else {
            Composer composer = (Composer) composerArg;
            CommonUtils.SectionContent((Modifier) modifier, (ContentSlot) border, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }

        return unit;
    }
}
