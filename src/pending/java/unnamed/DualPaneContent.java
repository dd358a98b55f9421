/*
 * Composes a list-item-like row with up to three slots: optional leading, required middle content
 * and optional trailing. Each slot runs inside its own CompositionLocalProvider that sets
 * LocalContentColor. The colour is picked from PaneSpec according to whether the item is selected.
 * The middle content is wrapped together with the leading and trailing lambdas, so its layout can
 * account for them.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualPaneContent implements Function2 {
    public final ComposableLambda leading;
    public final PaneSpec colors;
    public final boolean selected;
    public final ComposableLambda trailing;
    public final ComposableLambda content;
    
    public DualPaneContent(final ComposableLambda leading, final PaneSpec colors, final boolean selected, final ComposableLambda trailing, final ComposableLambda content) {
        this.leading = leading;
        this.colors = colors;
        this.selected = selected;
        this.trailing = trailing;
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // The second argument carries the composer's change flags, read as a Number.
        final int intValue = ((Number)o2).intValue();
        // When nothing needs recomposing, the whole body is skipped with skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            final boolean selected = this.selected;
            final PaneSpec colors = this.colors;
            final ComposableLambda leading = this.leading;
            if (leading != null) {
                composer.startReplaceGroup(-864613220);
                final ProvidableCompositionLocal local = ContentColorKt.getLocalContentColor();
                // The selected state switches between the two leading colours, e.g. selected uses
                // selectedLeadingColor.
                final long color = selected ? colors.selectedLeadingColor : colors.leadingColor;
                // The group key given to rememberComposableLambda must stay fixed so the same
                // wrapped lambda instance is found on each recomposition.
                CompositionLocalKt.CompositionLocalProvider(local.provides(Color2.box(color)), ComposableLambdaKt.rememberComposableLambda(1241781204, true, new ConfigurableLambda(leading, (byte)4), composer, 54), composer, 56);
                composer.endReplaceGroup();
            }
            else {
                // An empty group still opens and closes when the slot is absent, so adding or
                // removing leading later only replaces this group.
                composer.startReplaceGroup(-864293207);
                composer.endReplaceGroup();
            }
            final ProvidableCompositionLocal local = ContentColorKt.getLocalContentColor();
            final long color = selected ? colors.selectedContentColor : colors.contentColor;
            final ProvidedValue providedValue = local.provides(Color2.box(color));
            final ComposableLambda content = this.content;
            final ComposableLambda trailing = this.trailing;
            // The middle content is always composed, under the content colour; its wrapper also
            // receives the possibly null leading and trailing lambdas.
            CompositionLocalKt.CompositionLocalProvider(providedValue, ComposableLambdaKt.rememberComposableLambda(-893579015, true, new PaneLayoutLambda(leading, trailing, content, (byte)1), composer, 54), composer, 56);
            if (trailing != null) {
                composer.startReplaceGroup(-863394951);
                // Trailing uses its own colour pair, chosen the same way as the others.
                final long trailingColor = selected ? colors.selectedTrailingColor : colors.trailingColor;
                CompositionLocalKt.CompositionLocalProvider(local.provides(Color2.box(trailingColor)), ComposableLambdaKt.rememberComposableLambda(-782441013, true, new ConfigurableLambda(trailing, (byte)5), composer, 54), composer, 56);
                composer.endReplaceGroup();
            }
            else {
                // As with leading, an empty group keeps the group structure the same whether or
                // not trailing exists.
                composer.startReplaceGroup(-863072055);
                composer.endReplaceGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
