package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PanelDefaults {

    public static final float cornerScale;

    static {
        // 25 * 2 / 2.4142137 is about 20.71, the swatch width used against a height of 25.
        cornerScale = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void peekPopup(PeekShape peek, Modifier elevation, long offset, Composer composer, int flags) {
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

    public static final void cornerSwatch(Modifier modifier, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(694251107);
        int changed;
        if (defaults != 0) {
            // With defaults set, modifier's bits are forced to 6, and below it is replaced by
            // IdentityModifier.
            changed = flags | 6;
        } else {
            changed = flags | (2 << (composer.changed(modifier) ? 1 : 0));
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (defaults != 0) {
                modifier = Modifier.Companion;
            }
            Modifier sized = SizeModifiers.size(modifier, cornerScale, 25.0F);
            // The color is read from the SelectionColors provided under ConstantsHolder.DEFAULT.
            long color = ((SelectionColors) composer.consume(ConstantsHolder.DEFAULT)).selectionHandleColor;
            CanvasComposeKt.emptyBox(composer, EmptyValueArray.drawBehind(sized, new SwatchContent(color, (byte) 0)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchAction(modifier, defaults, (byte) 0));
        }
    }
}
