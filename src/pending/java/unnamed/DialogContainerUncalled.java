package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * DialogContainer.ShowSheet (the drop-down sheet popup), moved here unchanged (first-commit text): no
 * file calls it but its own restart ConfiguredComposable, which only ShowSheet builds (a loop nothing
 * enters). Its transition state, LazyListState kind 10 in the first commit, is SharedState kind 10
 * (VisibilityState, as DialogContent's page makes it). It names members no file defines. This file
 * stays out of the build.
 */
final class DialogContainerUncalled {
    /**
     * Shows content in a popup driven by a remembered transition. The popup stays composed while
     * either the current or the target state is visible, so it is removed only once both are
     * false.
     */
    public static final void ShowSheet(boolean visible, Action onDismiss, Modifier modifier, AnimationDriver animationSpec, SheetProperties properties, ColorSpec contentColor, long popupOffset, float elevation, ComposableLambda content, Composer $composer, int $changed) {
        $composer.startRestartGroup(1725609375);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | 2 << ($composer.changed(visible) ? 1 : 0);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= 16 << ($composer.changedInstance(onDismiss) ? 1 : 0);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= 128 << ($composer.changed(modifier) ? 1 : 0);
        }
        int $dirty2 = $dirty | 0xc00;
        if (($changed & 0x6000) == 0) {
            $dirty2 = $dirty | 0x2c00;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty2 |= 65536 << ($composer.changed(properties) ? 1 : 0);
        }
        if ((0x180000 & $changed) == 0) {
            $dirty2 |= 524288 << ($composer.changed(contentColor) ? 1 : 0);
        }
        int $dirty3 = ((0xc00000 & $changed) == 0 ? $dirty2 | 4194304 << ($composer.changed(popupOffset) ? 1 : 0) : $dirty2) | 0x36000000;
        AnimationDriver animation;
        if ($composer.shouldExecute((0x492093 & $dirty3) != 4792466, $dirty3 & 1)) {
            $composer.startDefaults();
            int $dirty4;
            // On a restart with valid defaults, the passed animationSpec is kept. Otherwise a
            // default driver is remembered and elevation is replaced by 3.0f, whatever the caller
            // passed.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirty4 = $dirty3 & ~0xe000;
                animation = animationSpec;
            } else {
                animation = AnimationDefaults.rememberDriver($composer);
                $dirty4 = $dirty3 & ~0xe000;
                ElementKey alpha = SheetDefaults.DEFAULT_KEY;
                elevation = 3.0f;
            }
            $composer.endDefaults();
            Object value = $composer.rememberedValue();
            if (value == ComposerStatics.EMPTY) {
                // The transition is created once with both states false, so a first call with
                // visible true starts from hidden.
                value = new VisibilityState(Boolean.FALSE, (byte) 10);
                $composer.updateRememberedValue(value);
            }
            VisibilityState transition = (VisibilityState) value;
            if (transition != null) {
                Checks.mark(transition.kind, 10);
            }
            Boolean visibleValue = visible;
            ((MutableState) transition.target).setValue(visibleValue);
            // Both hidden: an empty group is emitted and no popup exists.
            if (!(Boolean) ((MutableState) transition.current).getValue() && !(Boolean) ((MutableState) transition.target).getValue()) {
                $composer.startReplaceGroup(1166965571);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1165905588);
                Object transformOrigin = $composer.rememberedValue();
                if (transformOrigin == ComposerStatics.EMPTY) {
                    long center = TransformOrigin.CENTER;
                    // Transform origin starts at the centre. The position provider's callback
                    // writes it, and the content reads the same state.
                    transformOrigin = SnapshotStateKt.mutableStateOf(new TransformOrigin(center), SnapshotStateKt.structuralEqualityPolicy());
                    $composer.updateRememberedValue(transformOrigin);
                }
                MutableState mutableState = (MutableState) transformOrigin;
                Density density = (Density) $composer.consume(ScopeUtils.LOCAL_DENSITY);
                boolean invalid = ($dirty4 & 0x1c00) == 2048 | $composer.changed(density);
                Object current = $composer.rememberedValue();
                // The position provider is rebuilt when density changes or the checked parameter
                // bits report a change; otherwise the remembered one is reused.
                if (invalid || current == ComposerStatics.EMPTY) {
                    current = new DropdownMenuPositionProvider(density, new StateActionHandler(mutableState, (byte) 1));
                    $composer.updateRememberedValue(current);
                }
                CanvasHostUtils.popup((DropdownMenuPositionProvider) current, onDismiss, properties, ComposableLambdaKt.rememberComposableLambda(-917492520, true, new ContentUpdater(modifier, transition, mutableState, animation, contentColor, popupOffset, elevation, content), $composer, 54), $composer, $dirty4 & 0x70 | 0xc00 | $dirty4 >> 9 & 0x380, 0);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
            animation = animationSpec;
        }
        // endRestartGroup returns null when there is no restart scope. The restart block replays
        // the call with the resolved animation and the original $changed.
        ScopeUpdateScope asVoid = $composer.endRestartGroup();
        if (asVoid != null) {
            asVoid.updateScope(new ConfiguredComposable(visible, onDismiss, modifier, animation, properties, contentColor, popupOffset, elevation, content, $changed));
        }
    }
}
