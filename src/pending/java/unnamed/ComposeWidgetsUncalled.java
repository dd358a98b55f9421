package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import androidx.compose.ui.Modifier;

/**
 * ComposeWidgets.drawPalette (an AnnotatedString with link styling), moved here unchanged (first-commit
 * text): no file calls it but its own restart DrawCommand, which only drawPalette builds (a loop nothing
 * enters). It names types no file defines. This file stays out of the build.
 */
final class ComposeWidgetsUncalled {
    /**
     * Renders an AnnotatedString with link styling. The defaults bits are 1024 fontWeightSpec,
     * 4096 overflow, 16384 maxLines and 65536 map.
     */
    public static final void drawPalette(AnnotatedString annotatedString, Modifier elevation, long color, long fontSize, long letterSpacing, FontWeightSpec fontWeightSpec, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map map, Transformer transformer, TextStyle textStyle, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(292247417);
        // 920350080 fixes fields 2 through 9 at 6, so within dirty only annotatedString is
        // compared.
        int dirty = (composer.changed(annotatedString) ? 4 : 2) | changed | 920350080;
        int defaultSpec = defaults & 1024;
        int dirtyRest;
        FontWeightSpec specValue;
        if (defaultSpec != 0) {
            dirtyRest = changed1 | 6;
            specValue = fontWeightSpec;
        } else {
            specValue = fontWeightSpec;
            dirtyRest = (composer.changed(fontWeightSpec) ? 4 : 2) | changed1;
        }
        int dirtyWithOverflow = dirtyRest | 48;
        int defaultOverflow = defaults & 4096;
        if (defaultOverflow != 0) {
            dirtyWithOverflow = dirtyRest | 432;
        } else if ((changed1 & 384) == 0) {
            dirtyWithOverflow |= composer.changed(overflow) ? 256 : 128;
        }
        int dirtyWithMaxLines = dirtyWithOverflow | 3072;
        int defaultMaxLines = defaults & 16384;
        if (defaultMaxLines != 0) {
            dirtyWithMaxLines = dirtyWithOverflow | 27648;
        } else if ((changed1 & 24576) == 0) {
            dirtyWithMaxLines |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int dirtyWithMinLines = 196608 | dirtyWithMaxLines;
        int defaultMap = 65536 & defaults;
        int dirtyWithMap;
        Map mapValue;
        if (defaultMap != 0) {
            dirtyWithMap = dirtyWithMaxLines | 1769472;
            mapValue = map;
        } else {
            mapValue = map;
            dirtyWithMap = dirtyWithMinLines | (composer.changedInstance(map) ? 1048576 : 524288);
        }
        int dirtySecond = dirtyWithMap | 46137344;
        boolean alwaysTrue = true;
        TextStyle style;
        Transformer transformerValue;
        if (composer.shouldExecute((dirty & 3) != 2 || (dirtySecond & 532610) != 532610, dirty & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirtyPassed;
            if (changed != 48 && !composer.getDefaultsInvalid()) {
                composer.skipCurrentGroup();
                transformerValue = transformer;
                style = textStyle;
                dirtyPassed = dirtySecond & 14380470;
            } else {
                color = ColorValue.UNSPECIFIED;
                fontSize = TextUnit.UNSPECIFIED;
                if (defaultSpec != 0) {
                    specValue = null;
                }
                if (defaultOverflow != 0) {
                    overflow = 1;
                }
                if (defaultMaxLines != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (defaultMap != 0) {
                    mapValue = EmptyAlignments.EMPTY;
                }
                // The transformer is created once, when the slot is still EMPTY, and the same
                // instance is reused on later passes.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new TransformDispatcher((byte) 24);
                    composer.updateRememberedValue(rememberedValue);
                }
                transformerValue = (Transformer) rememberedValue;
                style = (TextStyle) composer.consume(sharedLocal);
                dirtyPassed = dirtySecond & 14380470;
                softWrap = true;
                minLines = 1;
                // Order matters here: lineHeight copies fontSize, which is already UNSPECIFIED,
                // and letterSpacing then copies lineHeight.
                lineHeight = fontSize;
                letterSpacing = lineHeight;
            }
            composer.endDefaults();
            composer.startReplaceableGroup(1676919644);
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composer.startReplaceableGroup(1676920417);
                resolvedColor = style.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ColorValue.unbox(composer.consume(Defaults.DEFAULT_TYPOGRAPHY));
                }
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            long linkColor = ((ThemeColors) composer.consume(ThemeColorLocals.saverPrimary)).color;
            boolean changedColor = composer.changed(linkColor);
            Object rememberedStyles = composer.rememberedValue();
            // The link style is rebuilt only on the first pass or when the primary theme color
            // changes.
            if (changedColor || rememberedStyles == empty) {
                rememberedStyles = new QuadValues(new Metrics(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, FontWeightSpec.LINK_DECORATION, null, 61438), null, null, null);
                composer.updateRememberedValue(rememberedStyles);
            }
            QuadValues quadValues = (QuadValues) rememberedStyles;
            // The text is re-annotated when annotatedString's field reads 4 or the link style
            // changed. Otherwise the remembered result is reused.
            boolean changedStyles = ((dirty & 6) != 4 ? false : alwaysTrue) | composer.changed(quadValues);
            Object rememberedText = composer.rememberedValue();
            if (changedStyles || rememberedText == empty) {
                rememberedText = annotatedString.annotate(new QuadCallback(quadValues, (byte) 7));
                composer.updateRememberedValue(rememberedText);
            }
            AnnotatedString annotatedValue = (AnnotatedString) rememberedText;
            TextStyle copyWithLayout = TextStyle.copyWithLayout(style, resolvedColor, fontSize, null, letterSpacing, specValue != null ? specValue.mask : 0, lineHeight, 16609104);
            int shifted = dirtyPassed << 6;
            StringUtils.renderAnnotated(annotatedValue, elevation, copyWithLayout, transformerValue, overflow, softWrap, maxLines, minLines, mapValue, composer, (shifted & 24576) | 199728 | (shifted & 1572864) | 12582912 | (shifted & 100663296), 6);
        } else {
            composer.skipCurrentGroup();
            transformerValue = transformer;
            style = textStyle;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DrawCommand(annotatedString, elevation, color, fontSize, letterSpacing, specValue, lineHeight, overflow, softWrap, maxLines, minLines, mapValue, transformerValue, style, changed1, defaults));
        }
    }
}
