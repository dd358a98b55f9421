/*
 * Compose content that fits a bubble to a height limit. It measures the bubble at the available
 * width and, when it is too tall, narrows the width until it fits. The result is remembered until
 * maxWidth, maxHeight or the hdr setting changes. A remembered MeasuredHeightCallback, built from
 * ropWithWidth, the natural height, the density and the fitted JSON, runs as a side effect, and
 * BubbleContent draws the fitted bubble in a constrained box. The three rememberedValue reads must
 * keep their order, because the composer matches them by position.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Scales the content down so that it fits the parent's max height.
public final class HeightFittedContent implements ContentFunction {
    public final JSONObject settings;
    public final ThemeColors onAction;
    public final boolean hdr;
    public final float maxHeight;
    public final Function2 ropWithWidth;
    public final CanvasHost textWidth;
    public final DelegatingDensity textStyle;

    public HeightFittedContent(JSONObject settings, float maxHeight, Function2 ropWithWidth, DelegatingDensity textStyle, CanvasHost textWidth, boolean hdr, ThemeColors onAction) {
        this.settings = settings;
        this.maxHeight = maxHeight;
        this.ropWithWidth = ropWithWidth;
        this.textStyle = textStyle;
        this.textWidth = textWidth;
        this.hdr = hdr;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope boxScope = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the caller passed no change bits for boxScope, the composer checks it and records 4
        // if it changed or 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // When the masked bits equal 18, the composer may skip this body, and skipToGroupEnd
        // reuses the previous output.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            JSONObject settingsJson = this.settings;
            boolean hdrEnabled = settingsJson.optBoolean("hdr");
            // The non-short-circuit | makes every changed call run each time, which keeps the
            // composer's recorded slots in the same order.
            boolean inputsChanged = composer.changed(boxScope.maxWidth()) | composer.changed(this.maxHeight) | composer.changed(hdrEnabled);
            Object remembered = composer.rememberedValue();
            CanvasHost actionHost = this.textWidth;
            Object empty = Composer.Companion.getEmpty();
            if (inputsChanged || remembered == empty) {
                // Binary search for the largest width where the bubble height fits maxHeight.
                float width = boxScope.maxWidth();
                float lowerWidth = 128.0f;
                // The width starts at no less than 128, so the search range from 128 to width is
                // never inverted.
                if (width < 128.0f) width = 128.0f;
                JSONObject bubble = StateUtil.measureBubble(hdrEnabled, actionHost, width);
                JSONObject fittedBubble;
                if (JsonUtils.getFloat("height", bubble) > this.maxHeight) {
                    // Twelve halvings: from 128 to 400, the final gap is 272 / 4096, about 0.066.
                    // If no midpoint fits, lowerWidth stays 128 and the bubble is measured there
                    // even if it is still too tall.
                    for (int i = 0; i < 12; i++) {
                        float midWidth = (lowerWidth + width) / 2.0f;
                        if (JsonUtils.getFloat("height", StateUtil.measureBubble(hdrEnabled, actionHost, midWidth)) <= this.maxHeight) {
                            lowerWidth = midWidth;
                        } else {
                            width = midWidth;
                        }
                    }
                    fittedBubble = StateUtil.measureBubble(hdrEnabled, actionHost, lowerWidth);
                    width = lowerWidth;
                } else {
                    fittedBubble = bubble;
                }
                // The third value is the height measured at the full width, not at the fitted
                // width.
                ValueTriple measured = new ValueTriple(new DpValue(width), fittedBubble, JsonUtils.getFloat("height", bubble));
                composer.updateRememberedValue(measured);
                remembered = measured;
            }
            ValueTriple measuredTriple = (ValueTriple) remembered;
            float fittedWidth = ((DpValue) measuredTriple.first).value;
            JSONObject fittedJson = (JSONObject) measuredTriple.second;
            float naturalHeight = ((Number) measuredTriple.third).floatValue();
            float density = ((UnitConverter) composer.consume(CompositionLocals.density)).density();
            Function2 callback = this.ropWithWidth;
            // changedInstance compares fittedJson by identity, so a new JSONObject from a fresh
            // measurement rebuilds the callback even when its content is equal.
            boolean callbackChanged = composer.changed(callback) | composer.changed(naturalHeight) | composer.changed(density) | composer.changedInstance(fittedJson);
            Object heightCallback = composer.rememberedValue();
            if (callbackChanged || heightCallback == empty) {
                heightCallback = new MeasuredHeightCallback(callback, naturalHeight, density, fittedJson);
                composer.updateRememberedValue(heightCallback);
            }
            EffectsKt.SideEffect((Invocable0) heightCallback, composer, 0);
            Object clipStateValue = composer.rememberedValue();
            // The ClipState is created once and kept across recompositions at this position.
            if (clipStateValue == empty) {
                clipStateValue = new ClipState();
                composer.updateRememberedValue(clipStateValue);
            }
            ClipState clipState = (ClipState) clipStateValue;
            DrawingUtils.constrainedBox(CompositionLocals.sizeModifier.wrap(this.textStyle), ComposableLambdaKt.rememberComposableLambda(-2016487568, true, new BubbleContent(fittedWidth, fittedJson, actionHost, clipState, density, settingsJson, hdrEnabled, this.hdr, this.onAction), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
