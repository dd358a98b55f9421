package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * PanelDefaults.peekPopup (the selection handle popup), moved here unchanged (in its first-commit
 * text): no file calls it (its restart is EffectTask kind 0, its content ShownStatusContent mode 0,
 * both in Uncalled files too). It names a member no file defines (LayoutKeys.popupKey) and stays out
 * of the build; its peek is the handle's HandlePositionProvider, as SwitchFunction 8 reads it.
 */
abstract class PanelDefaultsUncalled {

    public static final void peekPopup(HandlePositionProvider peek, Modifier elevation, long offset, Composer composer, int flags) {
        composer.startRestartGroup(1776202187);
        // Each argument adds 2 shifted once if it changed: peek gives 4 or 2, and elevation gives
        // 32 or 16. 0x80 is always set.
        int dirty = 2 << (composer.changed(peek) ? 1 : 0) | flags | 16 << (composer.changed(elevation) ? 1 : 0) | 0x80;
        int one = 1;
        // 18 is 2|16, the value when neither peek nor elevation changed and bit 0 is clear. Only
        // that case skips the body.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            int mask;
            // When flags is 0 or defaults are invalid, offset is replaced by the fixed default.
            if (flags != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                mask = dirty & 0x37;
            } else {
                mask = dirty & 0x37;
                offset = 9205357640488583168L;
            }
            composer.endDefaults();
            int keyMask = mask & 6;
            // The remembered callback is rebuilt when peek's bits read 4 (changed), or when the
            // slot is still empty.
            int needsInit = keyMask != 4 ? 0 : one;
            Object remembered = composer.rememberedValue();
            if (needsInit != 0 || remembered == ComposerStatics.EMPTY) {
                remembered = new SwitchFunction(peek, (byte) 8);
                composer.updateRememberedValue(remembered);
            }
            Modifier modifier = ClickableModifiers.applyInteractionOption(elevation, false, (Function1) remembered);
            Composables.render(peek, LayoutKeys.popupKey, ComposableLambdaKt.rememberComposableLambda(-1653527038, true, new ShownStatusContent((byte) 0, offset, modifier), composer, 54), composer, keyMask | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EffectTask(peek, elevation, offset, (byte) 0));
        }
    }

}
