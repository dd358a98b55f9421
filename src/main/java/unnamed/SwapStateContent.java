/*
 * The body of a composable lambda. It fills the box scope with a canvas whose drawing block is
 * remembered and built from the swap state and the running flag, then draws a 16-unit "color-swap"
 * icon. Dirty bits are derived from the incoming changed mask, and the whole body is skipped when
 * shouldExecute returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import androidx.compose.ui.Modifier;

public final class SwapStateContent implements Function5 {
    public final ThemeColors swapState;

    public SwapStateContent(ThemeColors swapState) {
        this.swapState = swapState;
    }

    @Override
    public final Object invoke(Object boxScope, Object selected, Object isRunning, Object composer, Object changed) {
        ConstraintTransformer scope = (ConstraintTransformer) boxScope;
        boolean running = (Boolean) isRunning;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        int dirty;
        // When bits 1 and 2 of flags are both clear, composer.changed decides the scope bits: 4 if
        // the scope changed, 2 if not.
        if ((flags & 6) == 0) {
            dirty = 2 << (composer2.changed(scope) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x180) == 0) {
            // Same for running in bits 7 to 9: 256 if it changed, 128 if not.
            dirty |= 128 << (composer2.changed(running) ? 1 : 0);
        }
        // The first argument to shouldExecute is false only when the dirty bits masked by 0x483
        // equal 0x482.
        if (composer2.shouldExecute((dirty & 0x483) != 1154, dirty & 1)) {
            Modifier defaultSize = scope.matchParentSize(ModifierRoot.INSTANCE);
            // The block is rebuilt when running's bits read 256 or when swapState is a different
            // instance. Otherwise the remembered block is reused.
            boolean inputsChanged = ((dirty & 0x380) == 256) | composer2.changedInstance(swapState);
            Object drawBlock = composer2.rememberedValue();
            // ComposerStatics.EMPTY marks a slot with nothing remembered yet, for example on the
            // first composition.
            if (inputsChanged || drawBlock == ComposerStatics.EMPTY) {
                drawBlock = new ActionDispatcher6((byte) 2, swapState, running);
                composer2.updateRememberedValue(drawBlock);
            }
            CollectionUtils.drawCanvas(defaultSize, (Transformer) drawBlock, composer2, 0);
            IconViews.icon("color-swap", null, SizeModifiers.size(ModifierRoot.INSTANCE, 16.0F), 0L, composer2, 438, 24);
        } else {
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
