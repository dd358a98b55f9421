/*
 * Text composables built on the Compose runtime. drawLabel draws a plain string, drawPalette draws
 * an annotated string, and drawImage provides a merged TextStyle to nested content; the other
 * public methods forward to them unchanged. Each method opens a restart group and builds a dirty
 * mask from composer.changed checks plus the caller's changed bits. It then asks
 * composer.shouldExecute whether to run the body or skip the group. The defaults bits choose which
 * arguments take fallback values, and a defaulted style is read from sharedLocal. After
 * endRestartGroup, each method registers a callback object holding the values it used, so the
 * scope can restart the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Map;
import androidx.compose.ui.Modifier;

public abstract class ComposeWidgets {
    /**
     * Composition local holding the current TextStyle. drawImage, drawLabel and drawPalette read
     * it with composer.consume, and drawImage provides a new value through create. The two fields
     * below refer to this same instance, so a value provided under any of the three names is seen
     * by readers of all of them.
     */
    public static final NullableStateCreator sharedLocal = new NullableStateCreator(new LocalSpec((byte) 10), (byte) 0);
    public static final NullableStateCreator LOCAL_TEXT_STYLE = sharedLocal;
    public static final NullableStateCreator localTextStyle = sharedLocal;

    /** Other names of drawLabel. */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, FontWeightSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        drawLabel(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, FontWeightSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        drawLabel(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, FontWeightSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        drawLabel(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** Other names of drawImage. */
    public static void provideStyle(TextStyle textStyle, ContentSlot contentSlot, Composer composer, int changed) {
        drawImage(textStyle, contentSlot, composer, changed);
    }

    public static void provideTextStyle(TextStyle textStyle, ContentSlot contentSlot, Composer composer, int changed) {
        drawImage(textStyle, contentSlot, composer, changed);
    }

    public static final void drawImage(TextStyle textStyle, ContentSlot contentSlot, Composer composer, int changed) {
        composer.startRestartGroup(15327438);
        // Bits 1 and 2 describe textStyle: 4 when composer.changed reports a new value, 2 when it
        // is the same. The caller's changed bits are OR-ed in as they stand.
        int dirty = (composer.changed(textStyle) ? 4 : 2) | changed;
        // Bits 4 and 5 belong to contentSlot. The composer compares the instance only when the
        // caller left both bits clear, setting 32 for a new lambda or 16 for the same one.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(contentSlot) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the two 'same' bits, and the body is skipped only when the
        // result is exactly 18. Example: style same (2) and slot same (16) with bit 0 clear give
        // 18, so shouldExecute gets false. A changed style (4) gives 20 & 19 = 16, and the body
        // runs.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            NullableStateCreator local = sharedLocal;
            // The argument is merged onto the style read from sharedLocal, and the result is
            // provided while contentSlot renders. Only the slot's bits (mask 48) are forwarded
            // from the dirty mask.
            CanvasHelpers.renderStyledContent(local.create(((TextStyle) composer.consume(local)).merge(textStyle)), contentSlot, composer, 8 | (dirty & 48));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The scope keeps this ActionRouter, built from the original changed bits and both
            // arguments, to restart the group later.
            recomposeScope.updateScope(new ActionRouter((byte) 4, changed, textStyle, contentSlot));
        }
    }

    /**
     * Composable for a plain string. Bits of defaults pick which arguments are replaced: 2
     * modifier, 4 color, 16 fontSize, 64 fontWeight, 1024 fontWeightSpec, 2048 lineHeight, 4096
     * overflow, 8192 softWrap, 16384 maxLines and 131072 textStyle. The resolved values go into a
     * TextStyle copy that is handed to StringUtils.renderText.
     */
    public static final void drawLabel(String text, Modifier elevation, long color, long fontSize, FontWeight fontWeight, long letterSpacing, FontWeightSpec fontWeightSpec, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle textStyle, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1809465675);
        int dirty;
        // text owns bits 1 to 3. When the caller already classified it (bit 1 or 2 set), those
        // bits are reused and no comparison is made.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultElevation = defaults & 2;
        Modifier elevationValue;
        // A defaulted argument is recorded as 48, both state bits, so it is never compared.
        // Otherwise the modifier is compared only when the caller left bits 4 and 5 clear.
        if (defaultElevation != 0) {
            dirty |= 48;
            elevationValue = elevation;
        } else if ((changed & 48) == 0) {
            elevationValue = elevation;
            dirty |= composer.changed(elevation) ? 32 : 16;
        } else {
            elevationValue = elevation;
        }
        int defaultColor = defaults & 4;
        if (defaultColor != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        // Some slots get fixed bits and are never compared: 3072 here, 196608 and 918552576 below.
        // A defaulted fontSize adds 24576 (bits 13 and 14) instead of a comparison.
        int dirtyWithSize = dirty | 3072;
        int defaultFontSize = defaults & 16;
        if (defaultFontSize != 0) {
            dirtyWithSize = dirty | 27648;
        } else if ((changed & 24576) == 0) {
            dirtyWithSize |= composer.changed(fontSize) ? 16384 : 8192;
        }
        int dirtyWithWeight = dirtyWithSize | 196608;
        int defaultFontWeight = defaults & 64;
        FontWeight fontWeightValue;
        if (defaultFontWeight != 0) {
            dirtyWithWeight = dirtyWithSize | 1769472;
            fontWeightValue = fontWeight;
        } else if ((1572864 & changed) == 0) {
            fontWeightValue = fontWeight;
            dirtyWithWeight |= composer.changed(fontWeight) ? 1048576 : 524288;
        } else {
            fontWeightValue = fontWeight;
        }
        // The first mask is complete here. The remaining arguments go into a second mask that
        // starts from changed1 and again uses bits 1 and 2 for its first slot.
        int dirtyFirst = dirtyWithWeight | 918552576;
        int defaultSpec = defaults & 1024;
        int dirtyRest;
        FontWeightSpec specValue;
        // fontWeightSpec opens the second mask. A default sets 6; otherwise the argument is
        // compared only when changed1 leaves bits 1 and 2 clear.
        if (defaultSpec != 0) {
            dirtyRest = changed1 | 6;
            specValue = fontWeightSpec;
        } else if ((changed1 & 6) == 0) {
            specValue = fontWeightSpec;
            dirtyRest = changed1 | (composer.changed(fontWeightSpec) ? 4 : 2);
        } else {
            specValue = fontWeightSpec;
            dirtyRest = changed1;
        }
        int defaultLineHeight = defaults & 2048;
        if (defaultLineHeight != 0) {
            dirtyRest |= 48;
        } else if ((changed1 & 48) == 0) {
            dirtyRest |= composer.changed(lineHeight) ? 32 : 16;
        }
        int defaultOverflow = defaults & 4096;
        if (defaultOverflow != 0) {
            dirtyRest |= 384;
        } else if ((changed1 & 384) == 0) {
            dirtyRest |= composer.changed(overflow) ? 256 : 128;
        }
        int defaultSoftWrap = defaults & 8192;
        if (defaultSoftWrap != 0) {
            dirtyRest |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirtyRest |= composer.changed(softWrap) ? 2048 : 1024;
        }
        int defaultMaxLines = defaults & 16384;
        if (defaultMaxLines != 0) {
            dirtyRest |= 24576;
        } else if ((changed1 & 24576) == 0) {
            dirtyRest |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int dirtySecond = dirtyRest | 1769472;
        // A defaulted style takes 4194304, the 'same' bit, without a comparison, and its bits are
        // cleared again once it has been read from sharedLocal.
        if ((changed1 & 12582912) == 0) {
            dirtySecond |= (defaults & 131072) == 0 && composer.changed(textStyle) ? 8388608 : 4194304;
        }
        // Starts at 1 and takes the minLines argument only on the two paths that reuse the
        // caller's values.
        int minLinesValue = 1;
        TextStyle style;
        // The body is skipped only when bit 0 of the first mask is clear and every compared slot
        // holds its 'same' bit. That means bits 1, 4, 7, 13 and 19 (532626) in the first mask, and
        // bits 1, 4, 7, 10, 13 and 22 (4203666) in the second. One changed argument, such as text
        // giving 4 instead of 2, breaks the equality.
        if (composer.shouldExecute((dirtyFirst & 532627) != 532626 || (4203667 & dirtySecond) != 4203666, dirtyFirst & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer reports its defaults as still valid,
            // the defaults group is skipped and the arguments are used exactly as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 131072) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the textStyle slot, whenever the style is a
                    // default rather than a caller value.
                    dirtySecond &= 0xfe3fffff;
                }
                minLinesValue = minLines;
                style = textStyle;
            } else {
                if (defaultElevation != 0) {
                    elevationValue = Modifier.Companion;
                }
                if (defaultColor != 0) {
                    color = ColorValue.UNSPECIFIED;
                }
                if (defaultFontSize != 0) {
                    fontSize = TextUnit.UNSPECIFIED;
                }
                if (defaultFontWeight != 0) {
                    fontWeightValue = null;
                }
                // The lineHeight default below copies this value, so it receives UNSPECIFIED only
                // because this assignment runs first.
                letterSpacing = TextUnit.UNSPECIFIED;
                if (defaultSpec != 0) {
                    specValue = null;
                }
                if (defaultLineHeight != 0) {
                    lineHeight = letterSpacing;
                }
                if (defaultOverflow != 0) {
                    overflow = 1;
                }
                if (defaultSoftWrap != 0) {
                    softWrap = true;
                }
                if (defaultMaxLines != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 131072) != 0) {
                    // A defaulted style follows whatever value of sharedLocal is provided above
                    // this point in the composition.
                    style = (TextStyle) composer.consume(sharedLocal);
                    dirtySecond &= 0xfe3fffff;
                } else {
                    style = textStyle;
                }
            }
            composer.endDefaults();
            // Color falls back in order. The color argument is used unless it equals the sentinel
            // 16L; then the style's color, unless that is 16L as well; then the value consumed
            // from Defaults.DEFAULT_TYPOGRAPHY. The inner replaceable group wraps only the
            // fallback path, which reads locals.
            composer.startReplaceableGroup(-565217106);
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composer.startReplaceableGroup(-565216333);
                resolvedColor = style.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ColorValue.unbox(composer.consume(Defaults.DEFAULT_TYPOGRAPHY));
                }
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // The final style starts from the fallback style and takes the resolved color, size,
            // weight, spacing and line height. A null fontWeightSpec contributes mask 0.
            TextStyle copyWithLayout = TextStyle.copyWithLayout(style, resolvedColor, fontSize, fontWeightValue, letterSpacing, specValue != null ? specValue.mask : 0, lineHeight, 16609104);
            // The call mask repacks the recorded change bits for renderText: the second mask
            // shifted left by 6 (and right by 9 for one field), and the first mask's low bits kept
            // and shifted left by 18. The final 256 is passed as is.
            int shifted = dirtySecond << 6;
            StringUtils.renderText(text, elevationValue, copyWithLayout, overflow, softWrap, maxLines, minLinesValue, composer, (dirtyFirst & 126) | ((dirtySecond >> 9) & 7168) | (57344 & shifted) | (458752 & shifted) | (3670016 & shifted) | (shifted & 29360128) | ((dirtyFirst << 18) & 1879048192), 256);
        } else {
            composer.skipToGroupEnd();
            // When the group is skipped, the restart scope captures the arguments as given.
            minLinesValue = minLines;
            style = textStyle;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The callback gets the values after default resolution, together with the original
            // changed, changed1 and defaults masks.
            recomposeScope.updateScope(new CanvasLayerUpdater(text, elevationValue, color, fontSize, fontWeightValue, letterSpacing, specValue, lineHeight, overflow, softWrap, maxLines, minLinesValue, style, changed, changed1, defaults));
        }
    }

    /**
     * Composable for an AnnotatedString. The string is annotated through a QuadCallback that holds
     * styles built from the color in ThemeColorLocals.saverPrimary and
     * FontWeightSpec.LINK_DECORATION. It is then drawn by StringUtils.renderAnnotated with a
     * remembered TransformDispatcher. Defaults bits 1024, 4096, 16384 and 65536 cover
     * fontWeightSpec, overflow, maxLines and map.
     */
    public static final void drawPalette(AnnotatedString annotatedString, Modifier elevation, long color, long fontSize, long letterSpacing, FontWeightSpec fontWeightSpec, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map map, Transformer transformer, TextStyle textStyle, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(292247417);
        // The annotated string is always compared, while 920350080 marks the other first-mask
        // slots without any comparison.
        int dirty = (composer.changed(annotatedString) ? 4 : 2) | changed | 920350080;
        int defaultSpec = defaults & 1024;
        int dirtyRest;
        FontWeightSpec specValue;
        if (defaultSpec != 0) {
            dirtyRest = changed1 | 6;
            specValue = fontWeightSpec;
        } else {
            specValue = fontWeightSpec;
            // Unlike in drawLabel, fontWeightSpec is compared whenever it isn't defaulted,
            // whatever the caller's bits say.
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
            // The map is compared by instance rather than by equality.
            dirtyWithMap = dirtyWithMinLines | (composer.changedInstance(map) ? 1048576 : 524288);
        }
        int dirtySecond = dirtyWithMap | 46137344;
        boolean alwaysTrue = true;
        TextStyle style;
        Transformer transformerValue;
        // The body is skipped only when the string's bits read 2 (same, bit 0 clear) and the
        // second mask holds the 'same' bit for spec, overflow, maxLines and map (bits 1, 7, 13 and
        // 19, together 532610).
        if (composer.shouldExecute((dirty & 3) != 2 || (dirtySecond & 532610) != 532610, dirty & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirtyPassed;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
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
                // The TransformDispatcher is created on first composition only. Later passes
                // through this branch reuse the remembered instance.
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
                // This assignment is chained so that lineHeight and letterSpacing both end up with
                // the UNSPECIFIED value just stored in fontSize.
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
            // The theme color for the annotation styles is compared so that the remembered styles
            // are rebuilt whenever it changes.
            long linkColor = ((ThemeColors) composer.consume(ThemeColorLocals.saverPrimary)).color;
            boolean changedColor = composer.changed(linkColor);
            Object rememberedStyles = composer.rememberedValue();
            if (changedColor || rememberedStyles == empty) {
                // The styles are rebuilt only on first composition or on a new theme color.
                rememberedStyles = new QuadValues(new Metrics(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, FontWeightSpec.LINK_DECORATION, null, 61438), null, null, null);
                composer.updateRememberedValue(rememberedStyles);
            }
            QuadValues quadValues = (QuadValues) rememberedStyles;
            // The annotation is redone when the string's bits read 4 (the composer saw a new
            // string) or the styles object changed; otherwise the remembered annotated text is
            // reused. alwaysTrue supplies the true for the first of those cases.
            boolean changedStyles = ((dirty & 6) != 4 ? false : alwaysTrue) | composer.changed(quadValues);
            Object rememberedText = composer.rememberedValue();
            if (changedStyles || rememberedText == empty) {
                rememberedText = annotatedString.annotate(new QuadCallback(quadValues, (byte) 7));
                composer.updateRememberedValue(rememberedText);
            }
            AnnotatedString annotatedValue = (AnnotatedString) rememberedText;
            TextStyle copyWithLayout = TextStyle.copyWithLayout(style, resolvedColor, fontSize, null, letterSpacing, specValue != null ? specValue.mask : 0, lineHeight, 16609104);
            int shifted = dirtyPassed << 6;
            // Only the slot bits renderAnnotated needs are taken from the shifted mask; the other
            // constants are fixed bits.
            StringUtils.renderAnnotated(annotatedValue, elevation, copyWithLayout, transformerValue, overflow, softWrap, maxLines, minLines, mapValue, composer, (shifted & 24576) | 199728 | (shifted & 1572864) | 12582912 | (shifted & 100663296), 6);
        } else {
            composer.skipToGroupEnd();
            transformerValue = transformer;
            style = textStyle;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart callback gets the values after default resolution, along with changed1
            // and defaults.
            recomposeScope.updateScope(new DrawCommand(annotatedString, elevation, color, fontSize, letterSpacing, specValue, lineHeight, overflow, softWrap, maxLines, minLines, mapValue, transformerValue, style, changed1, defaults));
        }
    }
}
