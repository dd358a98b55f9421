/*
 * Captures the full argument set of a sheet composable at construction and reissues it each time
 * apply2 is invoked with a composer. The flags word gets bit 0 set and goes through
 * updateChangedFlags, so a stored 0 arrives as updateChangedFlags(1). changedArg is not read, and
 * the result is always the shared unit value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds the ShowSheet arguments so the call can be replayed with the composer passed to apply2.
 */
public final class ConfiguredComposable implements BinaryFunction {
    public final boolean enabled;
    public final Action onClick;
    public final Modifier modifier;
    public final AnimationDriver interactionSource;
    public final SheetProperties colors;
    public final ColorSpec shape;
    public final long duration;
    public final float alpha;
    public final ContentSlot border;
    public final int flags;

    public ConfiguredComposable(boolean enabled, Action onClick, Modifier modifier, AnimationDriver animationDriver,
                                SheetProperties dialogColors, ColorSpec shapeFactory, long duration,
                                float alpha, ContentSlot border, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        // The animation driver parameter lands in interactionSource, which later fills the fourth
        // argument of ShowSheet.
        this.interactionSource = animationDriver;
        this.colors = dialogColors;
        // shapeFactory is kept as shape, and ShowSheet receives it as a ColorSpec in sixth
        // position.
        this.shape = shapeFactory;
        this.duration = duration;
        this.alpha = alpha;
        this.border = border;
        this.flags = flags;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = this.flags;
        SheetUtils.ShowSheet(
                enabled,
                (Action) onClick,
                (Modifier) modifier,
                (AnimationDriver) interactionSource,
                colors,
                (ColorSpec) shape,
                (long) duration,
                (float) alpha,
                (ContentSlot) border,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return UnitValue.INSTANCE;
    }
}
