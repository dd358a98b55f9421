/*
 * Composable content for a box scope that shrinks a value text to fit the space left after an
 * optional label above it. It measures the value at scale 1, derives a scale of at most 1 from the
 * width and height ratios, and refines it with a few remeasures. It then emits a column holding
 * the label and a nested column or row whose value text uses a copy of the style with scaled font
 * size and line height.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class AutoSizeTextBlock implements ContentFunction {
    public final a30 density;
    public final String text;
    public final TextStyle style;
    public final float fontSize;
    public final TextMeasurer fontFamily;
    public final TextStyle placeholderStyle;
    public final String placeholder;
    public final String labelText;
    public final boolean singleLine;
    public final int maxLines;

    public AutoSizeTextBlock(a30 density, String text, TextStyle style, float fontSize, TextMeasurer fontFamily, TextStyle placeholderStyle, String placeholder, String labelText, boolean singleLine, int maxLines) {
        this.density = density;
        this.text = text;
        this.style = style;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.placeholderStyle = placeholderStyle;
        this.placeholder = placeholder;
        this.labelText = labelText;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed;
        zg boxScope = (zg) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        boxScope.getClass();
        // When the 6 bits hold no answer, the composer is asked whether boxScope changed, and 4
        // (changed) or 2 (unchanged) is ORed in.
        if ((intValue & 6) == 0) {
            changed = intValue | (composer.changed(boxScope) ? 4 : 2);
        } else {
            changed = intValue;
        }
        // The body is skipped only when changed & 19 equals 18. For example, changed 18 or 22
        // skips, while 20 gives 16 and runs the body.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            float d = boxScope.d();
            a30 density = this.density;
            float maxWidthPx = density.A(d);
            String text = this.text;
            float fontSize = this.fontSize;
            float fontSizePx = density.A(fontSize);

            TextMeasurer measurer = this.fontFamily;

            TextStyle labelStyle = this.placeholderStyle;
            float labelHeight = 0.0f;
            // With a label, the reserved height is fontSizePx plus the label's measured height
            // from the low 32 bits. A null label reserves 0, leaving the whole height to the
            // value.
            if (text != null) {
                labelHeight = fontSizePx + ((float) ((int) (TextMeasurer.measure(measurer, text, labelStyle, 1020).size & 4294967295L)));
            }

            float maxHeightPx = density.A(boxScope.c());
            float availableHeight = maxHeightPx - labelHeight;

            TextStyle style = this.style;
            String placeholder = this.placeholder;
            String labelText = this.labelText;
            boolean singleLine = this.singleLine;

            // The result packs float bits, width in the high 32 bits and height in the low 32,
            // measured at scale 1.0.
            long measured = Theme.measureValue(style, placeholder, labelText, singleLine, fontSizePx, measurer, 1.0f);

            // Each measure and bound is floored at 1 to avoid division by zero and negative space.
            // For example, 200 available over 400 measured gives 0.5 for width, 100 over 50 gives
            // 2 for height, and the starting scale is min(0.5, 2, 1) = 0.5.
            float availableWidth = Math.max(maxWidthPx, 1.0f);
            float measuredWidth = Math.max(Float.intBitsToFloat((int) (measured >> 32)), 1.0f);
            float widthRatio = availableWidth / measuredWidth;
            float boundedHeight = Math.max(availableHeight, 1.0f);
            float measuredHeight = Math.max(Float.intBitsToFloat((int) (measured & 4294967295L)), 1.0f);

            float min = Math.min(Math.min(widthRatio, boundedHeight / measuredHeight), 1.0f);
            float scale = min;

            // Shrink the scale a few times until the measured text fits.
            for (int attempt = 0; attempt < 4; attempt++) {
                long remeasured = Theme.measureValue(style, placeholder, labelText, singleLine, fontSizePx, measurer, scale);
                float fitWidth = Math.max(maxWidthPx, 1.0f);
                float scaledWidth = Math.max(Float.intBitsToFloat((int) (remeasured >> 32)), 1.0f);
                float fitHeight = Math.max(availableHeight, 1.0f);
                float scaledWidthRatio = fitWidth / scaledWidth;
                float scaledHeight = Math.max(Float.intBitsToFloat((int) (remeasured & 4294967295L)), 1.0f);

                float ratio = Math.min(Math.min(scaledWidthRatio, fitHeight / scaledHeight), 1.0f);
                if (ratio >= 1.0f) {
                    break;
                }

                scale *= ratio;
            }

            // Only the font size and line height are rescaled. The label keeps labelStyle, and
            // scaledStyle is used for the value text alone.
            long baseFontSize = style.a.b;
            wp1.v(baseFontSize);
            long scaledFontSize = ig0.a(scale, baseFontSize, baseFontSize & 0xFF00000000L);

            long baseLineHeight = style.b.c;
            wp1.v(baseLineHeight);
            long scaledLineHeight = ig0.a(scale, baseLineHeight, 0xFF00000000L & baseLineHeight);
            TextStyle scaledStyle = hj2.a(style, 0L, scaledFontSize, null, null, 0L, 0, scaledLineHeight, null, null, 16646141);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = x2.s;
            lc columnAlignment = new lc(0);

            // fontSize is passed to the arrangement unscaled, whatever scale the text ends up
            // with.
            pc columnArrangement = new pc(fontSize, columnAlignment);
            ju columnPolicy = hu.a(columnArrangement, horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            h61 modifierCompanion = h61.a;
            Modifier modifier = fg.P(composer, modifierCompanion);

            // Opens the outer layout node: it is created while inserting and reused otherwise,
            // then gets its measure policy, locals, composite hash and modifier. endNode at the
            // end of the method closes it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();

            tx nodeFactory = hy0.W;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            lw setMeasurePolicy = x2.B;
            cp1.G(setMeasurePolicy, composer, columnPolicy);

            lw setLocals = x2.A;
            cp1.G(setLocals, composer, locals);

            Integer compositeHash = hashCode;
            lw setCompositeHash = x2.C;
            cp1.G(setCompositeHash, composer, compositeHash);
            cp1.B(composer);

            lw setModifier = x2.z;
            cp1.G(setModifier, composer, modifier);

            if (text != null) {
                // The two replace groups use different keys for the with-label and without-label
                // cases. endReplaceGroup below closes whichever one was opened.
                composer.startReplaceGroup(1846612294);

                ni2.b(text, null, xp.c(0.65f, ((ThemeColors) composer.consume(PanelComposables.localMetrics)).text), 0L, null, 0L,
                        null, 0L, 2, false, 2, 0, labelStyle, composer, 0, 24960, 110586);
            } else {
                composer.startReplaceGroup(1807286283);
            }

            composer.endReplaceGroup();
            int maxLines = this.maxLines;

            // singleLine selects a nested column built with hu.a, and false selects a row built
            // with ly1.a. Both hold the same value text with scaledStyle and maxLines.
            if (singleLine) {
                composer.startReplaceGroup(1847096979);

                lc innerAlignment = new lc(0);

                pc innerArrangement = new pc(fontSize, innerAlignment);

                ju innerPolicy = hu.a(innerArrangement, horizontalAlignment, composer, 48);
                int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = fg.P(composer, modifierCompanion);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                cp1.G(setMeasurePolicy, composer, innerPolicy);
                cp1.G(setLocals, composer, innerLocals);

                ig0.s(innerHash, composer, setCompositeHash, composer);

                cp1.G(setModifier, composer, innerModifier);

                Theme.valueText(placeholder, maxLines, scaledStyle, labelText, composer);
            } else {
                composer.startReplaceGroup(1847233720);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = x2.p;

                lc rowAlignment = new lc(0);

                pc rowArrangement = new pc(fontSize, rowAlignment);
                my1 rowPolicy = ly1.a(rowArrangement, verticalAlignment, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = fg.P(composer, modifierCompanion);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                cp1.G(setMeasurePolicy, composer, rowPolicy);
                cp1.G(setLocals, composer, rowLocals);

                ig0.s(rowHash, composer, setCompositeHash, composer);

                cp1.G(setModifier, composer, rowModifier);

                Theme.valueText(placeholder, maxLines, scaledStyle, labelText, composer);
            }

            // Closes the nested node, then the replace group around it, then the outer node. The
            // start and end calls must stay paired in this order.
            composer.endNode();
            composer.endReplaceGroup();

            composer.endNode();
            return uo2.a;
        } else {
            // When skipped, the composer keeps the output of the previous composition for this
            // group.
            composer.skipToGroupEnd();
        }
        return uo2.a;
    }
}
