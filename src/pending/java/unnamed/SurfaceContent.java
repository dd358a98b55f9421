/*
 * Wraps a host composable around a surface body. Its constructor captures many rendering values:
 * text state, styles, modifiers for the four edges, shape, colours, scope, direction and density.
 * On each composition that is not skipped, it builds a SurfaceBody from those values and has the
 * host compose that body as its content.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SurfaceContent implements Function2 {
    public final LayoutNode layout;
    public final DividerState scroll;
    public final TextStyle scene;
    public final Modifier trailing;
    public final Modifier bottom;
    public final RenderStyle style;
    public final EaseOutCubicInterpolator key;
    public final ComposableLambda host;
    public final TextFieldValue text;
    public final Function1 palette;
    public final int level;
    public final boolean visible;
    public final boolean clipped;
    public final ColorSpec color;
    public final CoroutineScope modifier;
    public final Direction context;
    public final Density drawer;
    public final Shape shape;
    public final Modifier leading;
    public final Modifier top;
    public final boolean enabled;
    
    /**
     * The int enabled argument becomes a boolean: any nonzero value means enabled.
     */
    public SurfaceContent(final ComposableLambda host, final TextStyle scene, final RenderStyle style, final int enabled, final int level, final boolean visible, final DividerState scroll, final TextFieldValue text, final EaseOutCubicInterpolator key, final Modifier leading, final Modifier trailing, final Modifier top, final Modifier bottom, final Shape shape, final LayoutNode layout, final boolean clipped, final ColorSpec color, final CoroutineScope modifier, final Function1 palette, final Direction context, final Density drawer) {
        this.host = host;
        this.scene = scene;
        this.style = style;
        this.enabled = enabled != 0;
        this.level = level;
        this.visible = visible;
        this.scroll = scroll;
        this.text = text;
        this.key = key;
        this.leading = leading;
        this.trailing = trailing;
        this.top = top;
        this.bottom = bottom;
        this.shape = shape;
        this.layout = layout;
        this.clipped = clipped;
        this.color = color;
        this.modifier = modifier;
        this.palette = palette;
        this.context = context;
        this.drawer = drawer;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Every captured value except host is passed through, with enabled turned back into 1
            // or 0 for SurfaceBody's int parameter.
            final SurfaceBody body = new SurfaceBody(scene, style, enabled ? 1 : 0, level, visible, scroll, text, key, leading, this.trailing, top, bottom, shape, layout, clipped, color, modifier, palette, context, drawer);
            // The fixed key keeps one remembered lambda instance across recompositions, and its
            // body is replaced with this new SurfaceBody.
            final ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(-44346382, true, body, composer, 54);
            final Integer changed = 6;
            // The host receives the wrapped body as its content, along with the composer and the
            // change-flag value 6.
            host.invoke(lambda, composer, changed);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
