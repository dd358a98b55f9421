/*
 * Composes the body of a sizing dialog inside a box that knows its maximum size. A measurement
 * effect fills sizeState and lastMeasured for the current constraints. The dialog stays fully
 * transparent until that measurement matches the JSON bounds at the current scale; a second effect
 * keyed on the match result drives readyState, and readyState picks the alpha. The modifier chain
 * places and sizes the dialog, tracks its size into sizeState, attaches the canvas host, tags it
 * and hands it to DialogSurface together with the inner content.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

/**
 * Every field is read on each composition, and most of them are passed unchanged to the inner
 * content lambda.
 */
public final class DialogContent2 implements ContentFunction {
    public final JSONObject layoutJson;
    public final CanvasHost canvasHost;
    public final JSONObject styleJson;
    public final float scale;
    public final JSONObject maskJson;
    public final String dialogTag;
    public final MutableState visibleState;
    public final ThemeColors theme;
    public final JSONObject contentJson;
    public final String title;
    public final DialogCallbacks callbacks;

    public DialogContent2(JSONObject layoutJson, CanvasHost canvasHost, JSONObject styleJson, float scale, JSONObject maskJson,
            String dialogTag, MutableState visibleState, ThemeColors theme, JSONObject contentJson, String title,
            DialogCallbacks callbacks) {
        this.layoutJson = layoutJson;
        this.canvasHost = canvasHost;
        this.styleJson = styleJson;
        this.scale = scale;
        this.maskJson = maskJson;
        this.dialogTag = dialogTag;
        this.visibleState = visibleState;
        this.theme = theme;
        this.contentJson = contentJson;
        this.title = title;
        this.callbacks = callbacks;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // getJSONObject throws JSONException when "bounds" is missing; the catch below lets it
        // leave invoke unchanged, without declaring it.
        try {
            BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) obj;
            Composer composer = (Composer) obj2;
            int changedFlags = (Integer) obj3;
            scope.getClass();
            // When the caller has not said whether the scope changed, the scope is compared here
            // and recorded as 4 (changed) or 2 (same).
            if ((changedFlags & 6) == 0) {
                changedFlags |= composer.changedInstance(scope) ? 4 : 2;
            }
            // Composition is skipped unless the parameters changed or a forced pass is requested
            // through bit 1.
            boolean shouldCompose = composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1);
            if (shouldCompose) {
                // The constraints are packed as [maxHeight, maxWidth]. The array serves as an
                // effect key, and its string form is later compared with the one stored in
                // lastMeasured.
                JSONArray jSONArray = new JSONArray(ComposeHelpers2.asList(new Float[]{Float.valueOf(scope.getMaxHeight()), Float.valueOf(scope.getMaxWidth())}));
                JSONObject bounds = this.layoutJson.getJSONObject("bounds");
                // Remembered slots are matched by the order of the calls. Every rememberedValue
                // and changed call below must run in the same order on each pass, or the slots get
                // mixed up.
                Object sizeSlot = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (sizeSlot == empty) {
                    // The measured size starts as a packed 0, so its width reads 0 and the dialog
                    // counts as unmatched until a measurement arrives.
                    sizeSlot = StateFactory.create(new Offset(0L));
                    composer.updateRememberedValue(sizeSlot);
                }
                MutableState sizeState = (MutableState) sizeSlot;
                Object lastMeasuredSlot = composer.rememberedValue();
                if (lastMeasuredSlot == empty) {
                    lastMeasuredSlot = StateFactory.create(null);
                    composer.updateRememberedValue(lastMeasuredSlot);
                }
                MutableState lastMeasured = (MutableState) lastMeasuredSlot;
                Object readySlot = composer.rememberedValue();
                if (readySlot == empty) {
                    // readyState starts false, so the first frames draw the dialog with alpha 0.
                    readySlot = StateFactory.create(Boolean.FALSE);
                    composer.updateRememberedValue(readySlot);
                }
                MutableState readyState = (MutableState) readySlot;
                long snapshotValue = CanvasComposeUtils.getSnapshotValue(sizeState);
                Offset offset = new Offset(snapshotValue);
                Dp dp = new Dp(scope.getMaxHeight());
                Dp dp2 = new Dp(scope.getMaxWidth());
                CanvasHost canvasHost = this.canvasHost;
                JSONObject jSONObject = this.styleJson;
                // Bitwise | instead of || makes sure every changed call runs, which keeps the slot
                // order fixed. The worker is rebuilt whenever the constraints, the host or the
                // style change.
                boolean keysChanged = composer.changed(jSONArray) | composer.changed(canvasHost) | composer.changed(jSONObject);
                Object measureSlot = composer.rememberedValue();
                if (keysChanged || measureSlot == empty) {
                    measureSlot = new SuspendWorker(jSONObject, canvasHost, jSONArray, lastMeasured, sizeState, null, (byte) 8);
                    composer.updateRememberedValue(measureSlot);
                }
                // The effect restarts whenever the measured size or either maximum dimension
                // changes.
                EffectsKt.LaunchedEffect(offset, dp, dp2, (BinaryFunction) measureSlot, composer, 0);
                // The packed offset holds the width as float bits in its upper 32 bits and the
                // height in its lower 32 bits.
                float measuredWidth = Float.intBitsToFloat((int) (((Offset) sizeState.getValue()).packedOffset >> 32));
                float scale = this.scale;
                boolean matches;
                if (measuredWidth > 0.0f) {
                    Pair pair = (Pair) lastMeasured.getValue();
                    Offset measured = (Offset) sizeState.getValue();
                    long packedSize = measured.packedOffset;
                    String string = jSONArray.toString();
                    // The stored pair must equal the current measured size together with the
                    // current constraints string. This shows that the measurement belongs to these
                    // constraints and not to an earlier layout.
                    if (StringUtils.areEqual(pair, new Pair(measured, string))) {
                        bounds.getClass();
                        // Widths and heights are compared after scaling and rounding. For example,
                        // a bounds width of 200.2 and a measured width of 200.0 at scale 2 both
                        // round to 400 and count as equal.
                        if (ScopeUtils.roundToInt(JsonBuilder.readFloat("width", bounds) * scale) == ScopeUtils.roundToInt(Float.intBitsToFloat((int) (((Offset) sizeState.getValue()).packedOffset >> 32)) * scale) && ScopeUtils.roundToInt(JsonBuilder.readFloat("height", bounds) * scale) == ScopeUtils.roundToInt(Float.intBitsToFloat((int) (((Offset) sizeState.getValue()).packedOffset & 4294967295L)) * scale)) {
                            matches = true;
                        } else {
                            matches = false;
                        }
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                Boolean matchesValue = matches;
                boolean matchesChanged = composer.changed(matches);
                Object revealSlot = composer.rememberedValue();
                // The reveal continuation is rebuilt only when the match result flips, and that
                // restarts the effect below.
                if (matchesChanged || revealSlot == empty) {
                    revealSlot = new MultiStepContinuation(matches, readyState, null, (byte) 10);
                    composer.updateRememberedValue(revealSlot);
                }
                EffectsKt.LaunchedEffect(matchesValue, (BinaryFunction) revealSlot, composer, 0);
                boolean boundsChanged = composer.changed(bounds) | composer.changed(scale);
                Object placementSlot = composer.rememberedValue();
                if (boundsChanged || placementSlot == empty) {
                    // The placement transformer is built from the JSON bounds and the scale, and
                    // rebuilt when either changes.
                    placementSlot = new PointKeyMapper(bounds, scale, (byte) 0);
                    composer.updateRememberedValue(placementSlot);
                }
                Transformer placement = (Transformer) placementSlot;
                Modifier modifier = OffsetModifier.INSTANCE;
                JSONObject maskJson = this.maskJson;
                // With a mask the transformer goes through layoutWith; without one it goes through
                // placeWith.
                Modifier positioned = maskJson != null ? Composables.layoutWith(modifier, placement) : Composables.placeWith(modifier, placement);
                Modifier sizing;
                if (maskJson == null) {
                    // The empty replace group keeps this branch's slots apart from the mask
                    // branch's, so switching branches does not misalign the remembered values.
                    composer.startReplaceGroup(-252057923);
                    composer.endReplaceGroup();
                    Dp minWidth = new Dp(384.0f);
                    bounds.getClass();
                    float boundsWidth = JsonBuilder.readFloat("width", bounds);
                    Comparable atLeast = Comparisons.atLeast(minWidth, new Dp(boundsWidth));
                    Dp available = new Dp(scope.getMaxWidth());
                    // The width is the larger of 384 dp and the bounds width, capped at the
                    // maximum width. For example, bounds 300 and a maximum of 360 give 360.
                    Modifier sized = SizeModifiers.sized(modifier, ((Dp) (((Dp) atLeast).compareTo(available) > 0 ? available : atLeast)).value);
                    float maxWidth = scope.getMaxWidth();
                    sizing = SizeModifiers.sizedIn(sized, 0.0f, maxWidth, 1);
                } else {
                    composer.startReplaceGroup(-252055124);
                    boolean maskChanged = composer.changed(maskJson) | composer.changed(scale);
                    Object maskSlot = composer.rememberedValue();
                    if (maskChanged || maskSlot == empty) {
                        // With a mask, sizing is left to the mask layout function, built from the
                        // mask JSON and the scale.
                        maskSlot = new MaskLayoutFunction(maskJson, scale, (byte) 0);
                        composer.updateRememberedValue(maskSlot);
                    }
                    sizing = CanvasComposeUtils.layout(modifier, (Function3) maskSlot);
                    composer.endReplaceGroup();
                }
                Modifier combined = positioned.then(sizing);
                boolean scaleChanged = composer.changed(scale);
                Object sizeTrackSlot = composer.rememberedValue();
                if (scaleChanged || sizeTrackSlot == empty) {
                    // The size tracker is given the scale and sizeState, the same state that the
                    // measurement check above reads.
                    sizeTrackSlot = new PointerScaleFunction((byte) 2, scale, sizeState);
                    composer.updateRememberedValue(sizeTrackSlot);
                }
                Modifier tracked = Composables.trackSize(combined, (Transformer) sizeTrackSlot);
                boolean hostChanged = composer.changed(canvasHost);
                Object hostSlot = composer.rememberedValue();
                if (hostChanged || hostSlot == empty) {
                    // The host attachment is rebuilt only when a different canvas host is passed.
                    hostSlot = new CanvasActionDispatcher(canvasHost, (byte) 23);
                    composer.updateRememberedValue(hostSlot);
                }
                Modifier attached = CanvasComposeUtils.attach(tracked, (Transformer) hostSlot);
                Object pointerSlot = composer.rememberedValue();
                if (pointerSlot == empty) {
                    // The pointer handler has no key, so it is created once and reused for as long
                    // as this composition lives.
                    pointerSlot = SuspendPointerHandler.MODE_7;
                    composer.updateRememberedValue(pointerSlot);
                }
                // The alpha is 1 once readyState is true and 0 before that, so the dialog takes
                // its place in the layout without showing.
                Modifier faded = Composables.withAlpha(PointerInputModifiers.pointerInputWithKey(attached, Unit.INSTANCE, (PointerInputEventHandler) pointerSlot), ((Boolean) readyState.getValue()).booleanValue() ? 1.0f : 0.0f);
                String str = this.dialogTag;
                // The tag is the dialog tag with "-dialog" appended. For example, "brush" becomes
                // "brush-dialog".
                Modifier tagged = EmptyValueArray.withTag(faded, str.concat("-dialog"));
                MutableState visibleState = this.visibleState;
                boolean visibleChanged = composer.changedInstance(visibleState);
                Object dismissSlot = composer.rememberedValue();
                if (visibleChanged || dismissSlot == empty) {
                    // The dismiss handler wraps visibleState and is rebuilt when a different state
                    // instance is passed.
                    dismissSlot = new StateUpdater2(visibleState, (byte) 8);
                    composer.updateRememberedValue(dismissSlot);
                }
                Modifier interactive = ModifierUtils.applyInteractionOption(tagged, false, (Transformer) dismissSlot);
                Shape roundedRectOutlineShape = RoundRectPaths.shape;
                ThemeColors themeColors = this.theme;
                // The inner content gets the constraints array, the scale and the remaining
                // fields, so it is rebuilt from the same inputs as this body.
                DialogSurface.render(interactive, roundedRectOutlineShape, themeColors.panel, themeColors.text, 0.0f, 8.0f, CanvasHelpers.rememberKeyedContent(1599930985, new PenTiltEditorContent(jSONArray, canvasHost, jSONObject, scale, str, visibleState, this.layoutJson, themeColors, this.contentJson, this.title, this.callbacks), composer), composer, 80);
            } else {
                // Nothing changed, so the already composed group is kept as it is.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the unchecked cast lets the original exception through unchanged. The
        // RuntimeException return type only allows callers to write throw rethrow(e).
        throw (T) thrown;
    }
}
