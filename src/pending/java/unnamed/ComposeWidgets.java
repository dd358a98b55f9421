package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Map;
import androidx.compose.ui.Modifier;

/**
 * Text helpers that track their arguments in int masks. Parameter i owns a 3-bit field starting at
 * bit 3i+1, so the masks are 6, 48, 384, 3072 and so on. Bit 0 goes to needsUpdate separately. A
 * field reads 2 when composer.changed reports no change, 4 when it reports one, and 6 for a
 * defaulted value.
 */
public abstract class ComposeWidgets {
    /**
     * Supplies the inherited TextStyle: drawImage merges into it, and the other methods fall back
     * to it.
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
        composer.startReplaceGroup(15327438);
        int dirty = (composer.changed(textStyle) ? 4 : 2) | changed;
        // contentSlot is compared only when the caller left its field at 0. Otherwise the caller's
        // flags are kept.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(contentSlot) ? 32 : 16;
        }
        // The second argument is false only when (dirty & 19) == 18. That is the 2-valued bit set
        // for textStyle (2) and for contentSlot (16), with bit 0 clear.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            NullableStateCreator local = sharedLocal;
            CanvasHelpers.renderStyledContent(local.create(((TextStyle) composer.consume(local)).merge(textStyle)), contentSlot, composer, 8 | (dirty & 48));
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ActionRouter((byte) 4, changed, textStyle, contentSlot));
        }
    }

    /**
     * Renders plain text. A set bit in defaults replaces that argument with a default: 2
     * elevation, 4 color, 16 fontSize, 64 fontWeight, 1024 fontWeightSpec, 2048 lineHeight, 4096
     * overflow, 8192 softWrap, 16384 maxLines, 131072 textStyle.
     */
    public static final void drawLabel(String text, Modifier elevation, long color, long fontSize, FontWeight fontWeight, long letterSpacing, FontWeightSpec fontWeightSpec, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle textStyle, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(1809465675);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultElevation = defaults & 2;
        Modifier elevationValue;
        if (defaultElevation != 0) {
            // A defaulted parameter's field is set to 6 without asking the composer. For elevation
            // that is 48 = 6 << 3, while a compared elevation gets 32 or 16.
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
        // The constants ORed in without a composer.changed call (3072, 196608, 918552576, 1769472)
        // fix their fields at 6, so those fields are never compared.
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
        int dirtyFirst = dirtyWithWeight | 918552576;
        int defaultSpec = defaults & 1024;
        int dirtyRest;
        FontWeightSpec specValue;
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
        if ((changed1 & 12582912) == 0) {
            dirtySecond |= (defaults & 131072) == 0 && composer.changed(textStyle) ? 8388608 : 4194304;
        }
        int minLinesValue = 1;
        TextStyle style;
        // 532626 sets the 2-valued bit of the fields at bits 1, 4, 7, 13 and 19, and 4203666 does
        // the same for dirtySecond. The body is skipped only if every one of those bits is set and
        // bit 0 is clear.
        if (composer.shouldExecute((dirtyFirst & 532627) != 532626 || (4203667 & dirtySecond) != 4203666, dirtyFirst & 1)) {
            composer.startDefaults();
            // If bit 0 of changed is set and the composer is not skipping, defaults are not
            // recomputed and the passed values are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipCurrentGroup();
                if ((defaults & 131072) != 0) {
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
                letterSpacing = TextUnit.UNSPECIFIED;
                if (defaultSpec != 0) {
                    specValue = null;
                }
                if (defaultLineHeight != 0) {
                    // Relies on letterSpacing having just been set to UNSPECIFIED. Moving this
                    // above that assignment changes the default line height.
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
                    style = (TextStyle) composer.consume(sharedLocal);
                    dirtySecond &= 0xfe3fffff;
                } else {
                    style = textStyle;
                }
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-565217106);
            long resolvedColor;
            // Color falls back in order: the argument, then the style's color, then the
            // DEFAULT_TYPOGRAPHY local. It moves on whenever the value equals 16L.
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
            TextStyle copyWithLayout = TextStyle.copyWithLayout(style, resolvedColor, fontSize, fontWeightValue, letterSpacing, specValue != null ? specValue.mask : 0, lineHeight, 16609104);
            // Shifting left by 6 moves every dirtySecond field up two parameter slots. The masks
            // then pick the fields into renderText's parameter order.
            int shifted = dirtySecond << 6;
            StringUtils.renderText(text, elevationValue, copyWithLayout, overflow, softWrap, maxLines, minLinesValue, composer, (dirtyFirst & 126) | ((dirtySecond >> 9) & 7168) | (57344 & shifted) | (458752 & shifted) | (3670016 & shifted) | (shifted & 29360128) | ((dirtyFirst << 18) & 1879048192), 256);
        } else {
            composer.skipCurrentGroup();
            minLinesValue = minLines;
            style = textStyle;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The callback captures the resolved values (elevationValue, fontWeightValue,
            // specValue, style) together with the caller's original flag words.
            recomposeScope.updateScope(new CanvasLayerUpdater(text, elevationValue, color, fontSize, fontWeightValue, letterSpacing, specValue, lineHeight, overflow, softWrap, maxLines, minLinesValue, style, changed, changed1, defaults));
        }
    }
}
