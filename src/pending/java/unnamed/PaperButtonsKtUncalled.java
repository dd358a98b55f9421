package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import static unnamed.PaperButtonsKt.DefaultCornerShape;

/**
 * The PaperButtonsKt composables that no file calls, moved here unchanged (first-commit text):
 * PaperIconButton, PaperActionRow and PaperActionItem are called only by their own restart lambdas
 * (PaperIconButtonLambda, ActionRowCallback, ActionItemCallback, DispatchingLambda kind 0) and by
 * each other, a loop nothing enters; they name types no file defines (ActionRowLambda,
 * ActionItemLambda, the scope's scopeState) and pass a ColorSpec where a Shape is taken.
 * PaperButtonsKt keeps its paddings, corner shape and PaperToolbarSection.
 */
abstract class PaperButtonsKtUncalled {

    /**
     * Draws content inside a surface that uses colors and shape. The slot lambda is remembered
     * under a fixed key, so it is reused across recompositions. The last int carries the caller's
     * change flags.
     */
    public static final void PaperIconButton(ContentSlot background, Modifier modifier, ContentSlot content, ContentSlot contentColor, ColorSpec colors, long shape, long type, long color, long tonalssurface, long backgroundColor, Composer composer, int i) {
        Modifier layer42;
        ContentSlot slotB8r9BzI;
        composer.startRestartGroup(1378716401);
        // Change flags: two bits per parameter, the upper bit set when the argument changed
        int i2 = i | 48 | 128 << (composer.changedInstance(null) ? 1 : 0) | 1024 << (composer.changedInstance(content) ? 1 : 0)
                | 8192 << (composer.changedInstance(contentColor) ? 1 : 0) | 65536 << (composer.changed(colors) ? 1 : 0)
                | 524288 << (composer.changed(shape) ? 1 : 0) | 4194304 << (composer.changed(0.0f) ? 1 : 0)
                | 33554432 << (composer.changed(type) ? 1 : 0) | 268435456 << (composer.changed(color) ? 1 : 0);
        int i3 = 2 << (composer.changed(tonalssurface) ? 1 : 0) | 16 << (composer.changed(backgroundColor) ? 1 : 0);
        // Bit 0 forces execution. The mask leaves out 2 and 16, the unchanged values for
        // background and modifier, so those two never block skipping. When every other group reads
        // unchanged (306783360) and i3 reads 2 | 16 = 18, the second argument is false.
        if (composer.shouldExecute((306783361 & i2) != 306783360 || (i3 & 18) != 18, i2 & 1)) {
            slotB8r9BzI = CanvasHelpers.rememberKeyedContent(-652798794, new SlotLayoutLambda(content, contentColor, tonalssurface, backgroundColor, type, background), composer);
            Modifier identity = Modifier.Companion;
            Surfaces.surface(identity, colors, shape, 0L, 0.0f, 0.0f, slotB8r9BzI, composer, 104);
            layer42 = identity;
        } else {
            composer.skipToGroupEnd();
            layer42 = modifier;
        }
        // When a scope is returned, its callback re-invokes this function with the same arguments
        // so it can be recomposed on its own.
        ScopeUpdateScope composerScopeEndRestartGroup = composer.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new PaperIconButtonLambda(background, layer42, content, contentColor, colors, shape, type, color, tonalssurface, backgroundColor));
        }
    }

    public static final void PaperActionRow(Action onClick, ContentSlot leadingContent, Modifier modifier, ContentSlot content, ContentSlot trailingContent, ColorSpec colors, long shape, long type, long color, long tonalssurface, Renderable background, Composer composer, int i, int i2) {
        int i3;
        int i4;
        composer.startRestartGroup(-867616355);
        // A flag group the caller already filled (non-zero) is taken as given. Otherwise the
        // argument is compared here: for onClick, 4 means changed and 2 unchanged, and each later
        // argument uses the same pair shifted three bits up.
        if ((i & 6) == 0) {
            i3 = i | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedInstance(leadingContent) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= composer.changedInstance(trailingContent) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i3 |= composer.changed(colors) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i3 |= composer.changed(shape) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i3 |= composer.changed(type) ? 536870912 : 268435456;
        }
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer.changed(color) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changed(tonalssurface) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.changed(0.0f) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer.changed(background) ? 2048 : 1024;
        }
        // 306783378 is the sum of the ten unchanged values, 2 + 16 + 128 + ... + 268435456. 1170
        // is 2 + 16 + 128 + 1024 for the four groups in i4. The body may be skipped only when
        // every group reads unchanged. Bit 0 is in both masks, so a set bit 0 never matches and
        // always runs the body.
        if (composer.shouldExecute((i3 & 306783379) != 306783378 || (i4 & 1171) != 1170, i3 & 1)) {
            // Flags are remapped to PaperActionItem's parameter positions. onClick keeps bits 1-3
            // (& 14). modifier's group moves from bits 7-9 down three to 4-6 (& 112). background's
            // group in i4 moves from bits 10-12 to 7-9 (& 896). 3072 fills the content group.
            PaperActionItem(onClick, modifier, background, CanvasHelpers.rememberKeyedContent(527420759, new ActionRowLambda(content, trailingContent, colors, shape, type, color, tonalssurface, leadingContent), composer), composer,
                    (i3 & 14) | 3072 | ((i3 >> 3) & 112) | ((i4 >> 3) & 896));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composer.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ActionRowCallback(onClick, leadingContent, modifier, content, trailingContent, colors, shape, type, color, tonalssurface, background, i, i2));
        }
    }

    /**
     * Shows content through the value provided under DefaultCornerShape, passing onClick, modifier
     * and background along.
     */
    public static final void PaperActionItem(Action onClick, Modifier modifier, Renderable background, ContentSlot content, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(24925658);
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(background) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // The value under DefaultCornerShape must be present, because show() is called on it
            // without a null guard.
            JobKey composeScopeConsume = (JobKey) composer.consume(DefaultCornerShape);
            if (composeScopeConsume != null) {
                Checks.check(composeScopeConsume.scopeState, 9);
            }
            composeScopeConsume.show(new ActionItemLambda(background, onClick, content, modifier, (byte) 2), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composer.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ActionItemCallback(onClick, modifier, background, content, i, (byte) 0));
        }
    }
}
