/*
 * Composable body for a labelled container. It derives a container colour from the title, filled,
 * bold, icon, hover and pressed inputs. It then builds a modifier chain from the shape, an
 * optional border and a background, and emits a layout node holding the content lambda. With a
 * leading modifier, an inner node carries the background around the content; otherwise one node
 * does. The colour and title flag are remembered together as a yh2 and rebuilt only when either
 * changes.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

public final class LabelComposable implements BinaryFunction {
    public final MutableState isHovered;
    public final boolean filled;
    public final Modifier trailingModifier;
    public final boolean bold;
    public final MutableState isPressed;
    public final boolean disabled;
    public final da1 style;
    public final boolean showTitle;
    public final boolean animated;
    public final Modifier leadingModifier;
    public final e02 shape;
    public final boolean tint;
    public final boolean hasIcon;
    public final boolean expanded;
    public final ComposableLambda content;
    public final String title;

    public LabelComposable(String title, boolean showTitle, boolean filled, da1 style, boolean bold, boolean hasIcon, e02 shape, boolean animated, boolean disabled, boolean tint, boolean expanded, Modifier leadingModifier, Modifier trailingModifier, MutableState isHovered, MutableState isPressed, ComposableLambda content) {
        this.title = title;
        this.showTitle = showTitle;
        this.filled = filled;
        this.style = style;
        this.bold = bold;
        this.hasIcon = hasIcon;
        this.shape = shape;
        this.animated = animated;
        this.disabled = disabled;
        this.tint = tint;
        this.expanded = expanded;
        this.leadingModifier = leadingModifier;
        this.trailingModifier = trailingModifier;
        this.isHovered = isHovered;
        this.isPressed = isPressed;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long containerColor;
        boolean showTitle;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Alignment compositionLocal = h2.j;
        Integer num = 0;
        // The body runs only when shouldExecute agrees. Low change bits other than 2 mark inputs
        // as possibly changed; otherwise the composer may skip to the group end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String str = this.title;
            boolean isFilled = this.filled;
            // The title shows when one exists and either showTitle is set or the label is not
            // filled; a null title never shows.
            showTitle = str != null && (this.showTitle || !isFilled);
            da1 themeColors = this.style;
            // With a shown title, the colour comes from the theme and the bold flag, and filled
            // labels adjust it further through zd.s.
            if (showTitle) {
                long actionButtonSize = hn0.Y(themeColors, this.bold);
                if (isFilled) {
                    actionButtonSize = zd.s(themeColors.w, actionButtonSize);
                }
                containerColor = actionButtonSize;
            } else {
                // Without a shown title, filled labels use the theme colour directly. Icon labels
                // use fn.b with 0.16 while hovered or 0.1 while pressed, and hover wins when both
                // hold. Everything else gets fn.g.
                if (isFilled) {
                    containerColor = themeColors.w;
                } else if (this.hasIcon) {
                    Boolean isHovered = (Boolean) this.isHovered.getValue();
                    if (isHovered.booleanValue()) {
                        containerColor = fn.b(0.16f, themeColors.o);
                    } else if (((Boolean) this.isPressed.getValue()).booleanValue()) {
                        containerColor = fn.b(0.1f, themeColors.o);
                    } else {
                        containerColor = fn.g;
                    }
                } else {
                    containerColor = fn.g;
                }
            }
            Modifier modifier = fz0.a;
            e02 shape = this.shape;
            Modifier container = ge.l(modifier, shape);
            Modifier border;
            // A border is added only for animated, enabled labels. The two replace-group keys keep
            // each branch's slots apart when these flags change.
            if (this.animated && !this.disabled) {
                composer.startReplaceGroup(366266415);
                // With a shown title the border colour is fn.g instead of the theme's d colour.
                border = nb2.n(modifier, shape, showTitle ? fn.g : themeColors.d, null, null, this.tint, null, composer, 6, 44);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(366269374);
                composer.endReplaceGroup();
                border = modifier;
            }
            Modifier filled = container.then(border);
            // The non-short-circuit | makes both changed calls run, so the composer records both
            // inputs in their slots on every pass.
            boolean changed = composer.changed(containerColor) | composer.changed(showTitle);
            Object next = composer.rememberedValue();
            // A new yh2 is built on first use or when either input changed; otherwise the
            // remembered one is reused.
            if (changed || next == ut.a) {
                next = new yh2(containerColor, showTitle);
                composer.updateRememberedValue(next);
            }
            Modifier background = ha2.y(filled, (Function1) next);
            // With a leading modifier, the outer chain takes the plain base modifier in place of
            // the background, which moves onto the inner node.
            Modifier modifier2 = this.expanded ? xx1.c : xx1.b;
            Modifier modifier3 = this.leadingModifier;
            Modifier outer = modifier2.then(modifier3 == null ? background : modifier).then(this.trailingModifier);
            // The outer node's alignment is a4.f when an inner node follows, h2.j otherwise.
            MeasurePolicy measurePolicy = ve.c(modifier3 == null ? compositionLocal : a4.f, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = ge.J(composer, outer);
            ComposeUiNode.Companion.getClass();
            // Node emission keeps Compose's order: start the reusable node, create it when
            // inserting or reuse it otherwise, set the measure policy, locals, key hash and
            // modifier, run the content, then end the node.
            composer.startReusableNode();
            Function0 nodeFactory = cs0.Y;
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 compositionLocal2 = h2.B;
            ad1.M(compositionLocal2, composer, measurePolicy);
            Function2 compositionLocal3 = h2.A;
            ad1.M(compositionLocal3, composer, localMap);
            Function2 compositionLocal4 = h2.C;
            Integer num2 = compositeKeyHash;
            ad1.M(compositionLocal4, composer, num2);
            ad1.C(composer);
            Function2 compositionLocal5 = h2.z;
            ad1.M(compositionLocal5, composer, composed);
            ComposableLambda composableLambda = this.content;
            // Without a leading modifier, the content goes straight into the outer node. Otherwise
            // a nested node carrying the background wraps it and is ended before the outer node
            // ends.
            if (modifier3 == null) {
                composer.startReplaceGroup(-545383195);
                composableLambda.invoke(composer, num);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-545382652);
                Modifier inner = modifier3.then(background);
                MeasurePolicy measurePolicy2 = ve.c(compositionLocal, false);
                int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier composed2 = ge.J(composer, inner);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ad1.M(compositionLocal2, composer, measurePolicy2);
                ad1.M(compositionLocal3, composer, localMap2);
                y9.p(compositeKeyHash2, composer, compositionLocal4, composer);
                ad1.M(compositionLocal5, composer, composed2);
                composableLambda.invoke(composer, num);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return rb2.a;
    }
}
