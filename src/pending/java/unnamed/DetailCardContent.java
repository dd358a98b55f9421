/*
 * Composable body chosen by a mode byte that draws parts of a detail card from a JSON config and
 * theme colors. apply2 receives the Composer and the change-flags int. Each mode skips its group
 * when shouldExecute returns false and otherwise emits its content. Mode 0 draws a tagged canvas
 * chart, mode 1 the title, note and chip, mode 2 the label and purpose, mode 3 a color-detail
 * label, and any other mode the config's value text. Any throwable, including a JSONException from
 * a missing key, is rethrown unchanged.
 */
package unnamed;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class DetailCardContent
implements BinaryFunction {
    public final byte mode;
    public final JSONObject config;
    public final ThemeColors theme;

    public DetailCardContent(JSONObject jSONObject,
                             ThemeColors themeColors,
                             byte by) {
        this.mode = by;
        this.config = jSONObject;
        this.theme = themeColors;
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        // The try covers every mode so that org.json's checked JSONException from getString can
        // leave apply2, which declares none.
        try {
            JSONObject config = this.config;
            ThemeColors themeColors = this.theme;
            // Each mode draws a different part of the detail card.
            switch (this.mode) {
                case 0: {
                    Composer composer = (Composer) object;
                    int n = (Integer) object2;
                    // (n & 3) != 2 is the parameters-changed argument; the same test guards every
                    // mode below.
                    if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                        Modifier modifier = EmptyValueArray.testTag(SizeModifiers.height(SizeModifiers.fillWidth(Modifier.Companion, 1.0f), 46.0f), "renderer-stats-chart");
                        boolean changed = composer.changed(config);
                        Object remembered = composer.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        // The semantics transformer is rebuilt only when config changed or the
                        // slot is still empty, so an unchanged config keeps the same instance.
                        if (changed || remembered == emptyMarker) {
                            remembered = new ActionDispatcher7(config, (byte) 15);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier chartModifier = ModifierUtils.withSemantics(modifier, false, (Transformer) remembered);
                        // The draw lambda reads both config and theme, so a change in either
                        // rebuilds it; the bitwise | makes both changed calls run on every pass
                        // instead of stopping at the first true.
                        boolean changed2 = composer.changed(config) | composer.changed(themeColors);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker) {
                            remembered2 = new SamplePlotFunction(config, themeColors, (byte) 0);
                            composer.updateRememberedValue(remembered2);
                        }
                        // The chart gets the tagged, full-width, 46-high modifier with semantics
                        // attached and the remembered draw lambda.
                        CanvasViews.drawCanvas(chartModifier, (Transformer) remembered2, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                case 1: {
                    Composer composer = (Composer) object;
                    int n = (Integer) object2;
                    if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                        Modifier modifier = SizeModifiers.fillWidth(Modifier.Companion, 1.0f);
                        androidx.compose.ui.Alignment.Vertical alignment = JobKey.CENTER_ALIGNMENT;
                        // The children are spaced 6 apart and centered vertically.
                        ColumnPolicy policy = DerivedValueCache.rememberCache(new SpacedArrangement(6.0f, new SpacingAlignment((byte) 0)), alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.materialize(composer, modifier);
                        composer.startNode();
                        // As in the other modes, a node is created only while inserting and reused
                        // on recomposition; each startNode is closed by endNode before the mode
                        // breaks.
                        if (composer.getInserting()) {
                            composer.createNode(ModifierDefaults.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(JobKey.SET_MEASURE_POLICY, composer, policy);
                        StateFactory.set(JobKey.SET_LOCALS, composer, locals);
                        Integer hash = keyHash;
                        StateFactory.set(JobKey.SET_KEY_HASH, composer, hash);
                        StateFactory.endNode(composer);
                        // The title string is read from the config through JsonHelper, which is
                        // also handed the materialized modifier with SET_MODIFIER, so the node's
                        // modifier is applied there instead of through a separate set call.
                        ComposeWidgets.drawLabel(JsonHelper.getJsonStringWithLayout(composer, materialized, JobKey.SET_MODIFIER, config, "title"), null, 0L, 0L, FontWeights.TITLE, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864, 24576, 245694);
                        // getString throws if note is missing, and the catch below rethrows it.
                        String note = config.getString("note");
                        // A weight of 1 with fill lets the note take the space left beside the
                        // title and chip; it is drawn in the theme's muted text color.
                        ComposeWidgets.drawLabel(note, new LayoutWeightElement(1.0f, true), themeColors.mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241656);
                        // optJSONObject yields null when chip is absent, so unlike note this key
                        // is optional and drawChip may receive null.
                        ChipViews.drawChip(config.optJSONObject("chip"), composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                case 2: {
                    Composer composer = (Composer) object;
                    int n = (Integer) object2;
                    if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                        Modifier modifier = SizeModifiers.widthRange(Modifier.Companion, 180.0f, 0.0f, 2);
                        // The label and purpose are stacked 16 apart with start alignment, inside
                        // a width range built from 180 and 0.
                        ColumnPolicy policy = DerivedValueCache.rememberCache(new SpacedArrangement(16.0f, new SpacingAlignment((byte) 0)), JobKey.START_ALIGNMENT, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ModifierDefaults.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(JobKey.SET_MEASURE_POLICY, composer, policy);
                        StateFactory.set(JobKey.SET_LOCALS, composer, locals);
                        Integer hash = keyHash;
                        StateFactory.set(JobKey.SET_KEY_HASH, composer, hash);
                        StateFactory.endNode(composer);
                        ComposeWidgets.drawLabel(JsonHelper.getJsonStringWithLayout(composer, materialized, JobKey.SET_MODIFIER, config, "label"), new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                        // purpose is required like label; a missing key throws after the label has
                        // already been drawn.
                        String purpose = config.getString("purpose");
                        ComposeWidgets.drawLabel(purpose, null, themeColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                case 3: {
                    Composer composer = (Composer) object;
                    int n = (Integer) object2;
                    if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                        // color_detail is read before anything is drawn, so a missing key throws
                        // with nothing emitted.
                        String colorDetail = config.getString("color_detail");
                        // The testTag lets UI tests find this label; paddingEach adds 6 only in
                        // its third position.
                        Modifier modifier = EmptyValueArray.testTag(EmptyValueArray.paddingEach(Modifier.Companion, 0.0f, 0.0f, 6.0f, 0.0f, 11), "palette-color-detail");
                        long mutedText = themeColors.mutedText;
                        // The color of the current text style is read and verified, then
                        // scaleAlpha with 0.9 derives a second color from it; mutedText stays the
                        // first color argument.
                        long baseColor = ((TextStyleValue) composer.consume(ComposeWidgets.LOCAL_TEXT_STYLE)).spanStyle.color;
                        ColorChecks.verify(baseColor);
                        ComposeWidgets.drawLabel(colorDetail, modifier, mutedText, Helpers.scaleAlpha(0.9f, baseColor, 0xff00000000L & baseColor), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                default: {
                    Composer composer = (Composer) object;
                    int n = (Integer) object2;
                    if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                        // Every mode other than 0 to 3 lands here, so those modes need a value key
                        // in the config; the text uses the settingsSecondary color and
                        // FontWeightSpec(6, 17).
                        String value = config.getString("value");
                        ComposeWidgets.drawLabel(value, null, themeColors.settingsSecondary, 0L, null, 0L, new FontWeightSpec(6, (byte) 17), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            }
            return UnitValue.INSTANCE;
        } catch (Throwable throwable) {
            // The original throwable is rethrown as is, not wrapped, so callers see the same
            // exception type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at runtime, so the same object is thrown; the
        // declared RuntimeException return is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}
