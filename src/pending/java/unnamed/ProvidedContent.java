package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProvidedContent implements BinaryFunction {
    public final ItemSizing provider;
    public final long seed;
    public final boolean enabled;
    public final Modifier modifier;
    public final ContentStyle style;

    public ProvidedContent(ItemSizing provider, long seed, boolean enabled, Modifier modifier, ContentStyle style) {
        this.provider = provider;
        this.seed = seed;
        this.enabled = enabled;
        this.modifier = modifier;
        this.style = style;
    }

    /**
     * Composable lambda that renders the captured content through the provider resolved from the
     * default spec.
     */
    @Override
    public final Object apply2(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // Renders unless bit 0 is clear and the low two bits are exactly 2. In that case the group
        // is skipped and earlier output is kept.
        if (composer.shouldExecute((3 & flags) != 2, flags & 1)) {
            CompositionLocalKt.CompositionLocalProvider(MainDispatcher.defaultSpec.resolve(this.provider), ComposableLambdaKt.rememberComposableLambda(1260045569, true, new ContentComposable(this.seed, this.enabled, this.modifier, this.style), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
