/*
 * Composable content that emits a box holding a title and subtitle. It first builds the box
 * modifier from the size and RoundRectPaths.b, an alpha that is lower when disabled, a container
 * color and a click handler. It then starts a reusable layout node and sets its measure policy,
 * locals, key hash and modifier before adding the text child. The body runs only when the composer
 * reports it must run; otherwise the whole group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeBoxContent implements BinaryFunction {
    public final float size;
    public final boolean enabled;
    public final boolean bordered;
    public final boolean highlighted;
    public final ThemeColors modifier;
    public final Action onClick;
    public final String title;
    public final String subtitle;
    public final float elevation;

    public ComposeBoxContent(float size, boolean enabled, boolean bordered, boolean highlighted, ThemeColors modifier, Action onClick, String title, String subtitle, float elevation) {
        this.size = size;
        this.enabled = enabled;
        this.bordered = bordered;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.elevation = elevation;
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        int changed2 = (Integer)changed;
        // (changed & 3) != 2 tells the composer an input may have changed; for changed = 2 it may
        // skip, and skipToGroupEnd below runs instead.
        if(composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
            long containerColor;
            Modifier modifier = Modifier.Companion;
            float size = this.size;
            Modifier elevation = DelayUtils.l(SizeModifiers.m(modifier, size), RoundRectPaths.b);
            boolean isEnabled = this.enabled;
            float alpha = 1.0f;
            // A disabled box passes 0.4 instead of 1.0 to AppDispatchers.Q.
            if(!isEnabled) {
                alpha = 0.4f;
            }
            elevation = AppDispatchers.Q(elevation, alpha);
            boolean isBordered = this.bordered;
            // A bordered and highlighted box derives its color from the text color with
            // ColorValue.b and 0.12, a bordered box that is not highlighted uses the selection
            // color, and an unbordered box uses ColorValue.g.
            if(isBordered) {
                ThemeColors params = this.modifier;
                if(this.highlighted) {
                    containerColor = ColorValue.b(0.12f, params.text);
                }
                else {
                    containerColor = params.selection;
                }
            }
            else {
                containerColor = ColorValue.g;
            }
            elevation = ClickableComposables.l0(Ranges.g(elevation, containerColor, ClickableComposables.s), this.enabled, null, null, this.onClick, 14);
            MeasurePolicy2 cardContentColor = ContentColorsKt.colorFor(JobKey.j, false);
            Integer keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = DelayUtils.J(composer2, elevation);
            ComposeRuntime composeUtils = ComposeRuntime.c;
            composeUtils.getClass();
            // startReusableNode must be matched by the endNode below. A node is created only while
            // the composer is inserting; otherwise the existing node is reused.
            composer2.startReusableNode();
            if(composer2.getInserting()) {
                composer2.createNode(ModifierDefaults.Y);
            }
            else {
                composer2.useNode();
            }
            // These calls apply the measure policy, composition locals and key hash to the node.
            // StateFactory.C runs between them and the modifier update, so keep this order.
            StateFactory.M(JobKey.B, composer2, cardContentColor);
            StateFactory.M(JobKey.A, composer2, locals);
            StateFactory.M(JobKey.C, composer2, keyHash);
            StateFactory.C(composer2);
            StateFactory.M(JobKey.z, composer2, modifier2);
            // The text child gets its own modifier sized by elevation, apart from the box modifier
            // built above.
            modifier2 = SizeModifiers.m(modifier, this.elevation);
            CanvasDialogs.v(this.title, this.subtitle, modifier2, 0L, composer2, 0, 24);
            composer2.endNode();
            return Unit.INSTANCE;
        }
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
