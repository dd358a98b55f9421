package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TooltipComponents {

    static final boolean $assertionsOff;

    static {
        $assertionsOff = false;
        new ElementKey(8.0F, 4.0F, 8.0F, 4.0F);
    }

    public static final void TooltipBox(FontWeightSpec spec,
                                        final ContentSlot content,
                                        final NodeApplier tooltipState,
                                        final Modifier modifier,
                                        final boolean enabled, Composer composer,
                                        final int recomposeFlags) {
        composer.startRestartGroup(-293753984);
        // The shifts bind before the ors. spec contributes 4 if changed and 2 if not, and
        // tooltipState contributes 256 if changed and 128 if not.
        final int flags = recomposeFlags | 2 << (composer.changed(spec) ? 1 : 0) | 128 << (composer.changed(tooltipState) ? 1 : 0) | 0xc06000;
        // Skipping is possible only when bit 0 is clear and both spec and tooltipState are
        // unchanged, so the masked bits equal 130 (128 + 2).
        if (composer.shouldExecute((flags & 0x83) != 130, flags & 1)) {
            final TransitionNode transition = CanvasComposeKt.rememberNamedState((SharedState) tooltipState.store, "tooltip transition", composer, 48);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The sentinel marks the first composition, so the anchor state is created once and
            // then reused.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }

            MutableState anchorState = (MutableState) remembered;
            Object rememberedCatalog = composer.rememberedValue();
            if (rememberedCatalog == empty) {
                // Created once and remembered, so the same catalog survives recomposition.
                rememberedCatalog = new Catalog((byte) 13);
                composer.updateRememberedValue(rememberedCatalog);
            }

            final Catalog catalog = (Catalog) rememberedCatalog;
            if (catalog != null) {
                Checks.requireRange(catalog.mode, 13);
            }

            ContentSlot anchor = CanvasHelpers.rememberKeyedContent(-23901870, new ActionHandler3(anchorState, (byte) 2), composer);
            // Passes the spec bits (6) and tooltipState bits (0x180) through and fixes the rest.
            TooltipPopups.ComposablePopup(spec,
                    CanvasHelpers.rememberKeyedContent(-527401546, new TooltipContent(content, transition, catalog, (byte) 2), composer),
                    tooltipState, modifier, enabled, anchor, composer,
                    flags & 6 | 0x6000030 | flags & 0x180 | 0xdb6c00);
        } else {
            composer.skipToGroupEnd();
        }

        // When a restart scope exists, it is recomposed later with the same arguments through the
        // stored callback.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeBlockLambda2((byte) 9, spec, content, tooltipState, modifier, enabled));
        }

    }

    /** TooltipBox under the name PanelComposables.renderSelectRow calls it by. */
    public static final void tooltipBox(FontWeightSpec spec, ContentSlot content, NodeApplier tooltipState, Modifier modifier,
                                        boolean enabled, Composer composer, int recomposeFlags) {
        TooltipBox(spec, content, tooltipState, modifier, enabled, composer, recomposeFlags);
    }
}
