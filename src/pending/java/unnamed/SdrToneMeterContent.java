/*
 * Composable body that lays out a tone meter sized from its constraints. It draws a full-size pad
 * with semantics, drag, position and pointer handlers, plus a readout surface. It adds one arc box
 * per entry in the spec's numbers, a tinted icon per readout in the dial JSON, and a reset icon.
 * The dial JSON is built from the clamped size, the angle state and the density read from
 * MainDispatcher.localDensity. All handlers share the same MutableState delegates, so a value
 * written by one is seen by the others, and each handler is cached through remember.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class SdrToneMeterContent implements ContentFunction {
    public final MutableState $angle$delegate;
    public final DialAnimator $angleModifier;
    public final long $animationDuration;
    public final MutableState $brightnessValue$delegate;
    public final MutableState $contrastValue$delegate;
    /**
     * Used only by the readout drawer.
     */
    public final BitmapResult $dragState;
    public final JSONObject $layout;
    /**
     * Feeds only the pad semantics; the arc loop reads the spec's numbers array instead.
     */
    public final ArrayList $numbers;
    public final JSONObject $spec;
    public final MutableState $textLargeValue$delegate;
    public final DialAnimator $textSizeModifier;
    public final MutableState $textSmallValue$delegate;
    public final List $valueLabels;
    public final MutableState $value$delegate;
    /**
     * Entry 0 animates the pad and entry n the n-th arc, so the list needs one more entry than the
     * spec has numbers.
     */
    public final List $workerArr;

    /**
     * The first argument is stored as $layout, the source of labels such as reset_sdr.
     */
    public SdrToneMeterContent(JSONObject json, ArrayList $numbers, MutableState $value$delegate, List $valueLabels, List $workerArr, BitmapResult $dragState, long $animationDuration, JSONObject $spec, MutableState $angle$delegate, MutableState $brightnessValue$delegate, MutableState $contrastValue$delegate, MutableState $textLargeValue$delegate, MutableState $textSmallValue$delegate, DialAnimator $angleModifier, DialAnimator $textSizeModifier) {
        super();
        this.$layout = json;
        this.$numbers = $numbers;
        this.$value$delegate = $value$delegate;
        this.$valueLabels = $valueLabels;
        this.$workerArr = $workerArr;
        this.$dragState = $dragState;
        this.$animationDuration = $animationDuration;
        this.$spec = $spec;
        this.$angle$delegate = $angle$delegate;
        this.$brightnessValue$delegate = $brightnessValue$delegate;
        this.$contrastValue$delegate = $contrastValue$delegate;
        this.$textLargeValue$delegate = $textLargeValue$delegate;
        this.$textSmallValue$delegate = $textSmallValue$delegate;
        this.$angleModifier = $angleModifier;
        this.$textSizeModifier = $textSizeModifier;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        // The JSON getters throw JSONException, which is checked on Android; the catch rethrows it
        // unchanged.
        try {
            final ConstraintsScope scope = (ConstraintsScope) scopeArg;
            final Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            // The composer checks the scope itself only when the caller left the scope's flag bits
            // empty.
            if ((changed & 6) == 0) {
                // Marks the scope argument as changed (4) or unchanged (2).
                changed |= 2 << (composer.changed(scope) ? 1 : 0);
            }
            // Executes unless the flags mark the scope unchanged and the composer allows skipping;
            // a skip reuses the whole group.
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                // Bounds the scope's maximum size to 128..2048, and every offset below scales from
                // it. For example, a maximum of 4000 becomes 2048.
                final float maxSize = ContextView.clamp(scope.maxSize(), 128.0f, 2048.0f);
                final float density = ((Density) composer.consume(MainDispatcher.localDensity)).b();
                final MutableState angle = this.$angle$delegate;
                // The dial is keyed by the angle JSON's string form, so an equal JSON in a new
                // object does not rebuild it, but any change in content does.
                final boolean dialChanged = composer.changed(((JSONObject) angle.getValue()).toString()) | composer.changed(maxSize);
                Object dial = composer.rememberedValue();
                final Object empty = Composer.Companion.getEmpty();
                if (dialChanged || dial == empty) {
                    dial = CanvasDialogs.buildProofDialJson(maxSize, angle, density, null, null);
                    composer.updateRememberedValue(dial);
                }
                final JSONObject dialJson = (JSONObject) dial;
                final Modifier pad = EmptyValueArray.tagged(SizeModifiers.FILL_MAX, "sdr-tone-pad");
                final JSONObject layout = this.$layout;
                final boolean layoutChanged = composer.changedInstance(layout);
                final ArrayList numbers = this.$numbers;
                // Pad semantics capture layout, numbers, dial, value and labels, so a change in
                // any of them rebuilds the semantics.
                final boolean padInputsChanged = layoutChanged | composer.changedInstance(numbers) | composer.changedInstance(dialJson);
                final MutableState value = this.$value$delegate;
                final boolean valueChanged = padInputsChanged | composer.changed(value);
                final List valueLabels = this.$valueLabels;
                final boolean labelsChanged = valueChanged | composer.changedInstance(valueLabels);
                // rememberedValue reads slots in call order, so the remember calls in this body
                // must keep their order and count across compositions. The loops below wrap theirs
                // in replace groups so that iteration counts can vary.
                Object padSemantics = composer.rememberedValue();
                final MutableState brightness = this.$brightnessValue$delegate;
                final MutableState contrast = this.$contrastValue$delegate;
                final MutableState textLarge = this.$textLargeValue$delegate;
                final MutableState textSmall = this.$textSmallValue$delegate;
                if (labelsChanged || padSemantics == empty) {
                    padSemantics = new TonePadSemantics(layout, numbers, valueLabels, dialJson, angle, brightness, contrast, textLarge, textSmall, value);
                    composer.updateRememberedValue(padSemantics);
                }
                final Modifier padWithSemantics = ModifierUtils.applyInteractionOption(pad, false, (Transformer) padSemantics);
                // The drag and position handlers are rebuilt only when the value state changes,
                // not when the other captured states or animators change.
                final boolean dragChanged = composer.changed(value);
                Object dragHandler = composer.rememberedValue();
                final DialAnimator angleAnimator = this.$angleModifier;
                if (dragChanged || dragHandler == empty) {
                    // The same handler class is built again in the arc loop with a different
                    // trailing byte.
                    dragHandler = new TonePadDragHandler(brightness, contrast, textLarge, textSmall, angle, value, angleAnimator, (byte) 0);
                    composer.updateRememberedValue(dragHandler);
                }
                final Modifier dragged = ScopeUtils.onDragGesture(padWithSemantics, (Transformer) (GestureCallback) dragHandler);
                final boolean positionChanged = composer.changed(value);
                Object positionHandler = composer.rememberedValue();
                final DialAnimator textSizeAnimator = this.$textSizeModifier;
                if (positionChanged || positionHandler == empty) {
                    positionHandler = new TonePadPositionHandler(textSizeAnimator, angleAnimator, contrast, brightness, textSmall, angle, textLarge, value, (byte) 1);
                    composer.updateRememberedValue(positionHandler);
                }
                final Modifier positioned = AnimationMath.onPositioned(dragged, (Transformer) positionHandler);
                final List workers = this.$workerArr;
                // The pad animates with workers.get(0), then becomes a drop target.
                final Modifier target = DragDropModifiers.dropTarget(in0.B(CanvasComposeUtils.animated(positioned, (Animations) workers.get(0)), false, 3), composer, 0);
                // The pointer input is keyed on the clamped size, while the handler itself is
                // rebuilt on a change in size, density, workers or value.
                final Float pointerKey = maxSize;
                final boolean pointerChanged = composer.changed(maxSize) | composer.changed(density) | composer.changedInstance(workers) | composer.changed(value);
                Object pointerHandler = composer.rememberedValue();
                if (pointerChanged || pointerHandler == empty) {
                    pointerHandler = new TonePadPointerHandler(workers, maxSize, angle, density, angleAnimator, brightness, contrast, textLarge, textSmall, value);
                    composer.updateRememberedValue(pointerHandler);
                }
                final Modifier withPointer = PointerInputModifiers.pointerInputWithKey(target, pointerKey, (PointerInputEventHandler) pointerHandler);
                final boolean readoutInputsChanged = composer.changed(density) | composer.changedInstance(dialJson);
                final BitmapResult dragState = this.$dragState;
                final boolean dragStateChanged = readoutInputsChanged | composer.changedInstance(dragState);
                final long duration = this.$animationDuration;
                final boolean durationChanged = dragStateChanged | composer.changed(duration);
                Object readoutDrawer = composer.rememberedValue();
                if (durationChanged || readoutDrawer == empty) {
                    // The drawer is rebuilt when density, dial, drag state or duration changes.
                    readoutDrawer = new ReadoutDrawer(dialJson, density, dragState, textSizeAnimator, duration);
                    composer.updateRememberedValue(readoutDrawer);
                }
                CollectionUtils.DrawSurface(withPointer, (Transformer) readoutDrawer, composer, 0);
                // The replace group isolates the loop's remembered slots, so the number of arcs
                // can change between compositions.
                composer.startReplaceGroup(1900484956);
                // A missing numbers, readouts, icons or reset key throws JSONException, which ends
                // this composition through the catch.
                final JSONArray numberArray = this.$spec.getJSONArray("numbers");
                numberArray.getClass();
                final ArrayList numberList = JsonBuilder.toList(numberArray);
                final int numberCount = numberList.size();
                int index = 0;
                final Modifier base = Modifier.Companion;
                // index trails position by one, and next is the arc's 1-based number used for the
                // tag and the worker lookup. For example, the second entry gets index 2 with
                // prefix sdr-arc- and uses workers.get(2).
                for (int position = 0; position < numberCount; position++) {
                    final Object item = numberList.get(position);
                    final int next = index + 1;
                    // Guards against a wrapped negative index. The throw null after it ends the
                    // path in case throwIndexOverflow returns.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    final JSONObject number = (JSONObject) item;
                    final JSONObject numeric = number.getJSONObject("numeric");
                    // Each arc sits at x = 0.17 of the size and measures 0.66 by 0.2 of it. The
                    // first arc is at y = 0.06, and every later arc is at y = 0.74. With a size of
                    // 1000, the first box is 660 by 200 at (170, 60).
                    final Modifier arc = CanvasHelpers2.appendIndexed("sdr-arc-", next,
                            SizeModifiers.sized(OffsetModifiers.offset(base, maxSize * 0.17f, (index == 0 ? 0.06f : 0.74f) * maxSize), 0.66f * maxSize, 0.2f * maxSize));
                    final boolean arcChanged = composer.changedInstance(number) | composer.changedInstance(numeric) | composer.changed(value);
                    Object arcSemantics = composer.rememberedValue();
                    if (arcChanged || arcSemantics == empty) {
                        arcSemantics = new ArcSemantics(number, numeric, angle, brightness, contrast, textLarge, textSmall, value, (byte) 1);
                        composer.updateRememberedValue(arcSemantics);
                    }
                    final Modifier arcWithSemantics = ModifierUtils.applyInteractionOption(arc, false, (Transformer) arcSemantics);
                    final boolean arcDragChanged = composer.changed(value);
                    Object arcDrag = composer.rememberedValue();
                    if (arcDragChanged || arcDrag == empty) {
                        arcDrag = new TonePadDragHandler(brightness, contrast, textLarge, textSmall, angle, value, angleAnimator, (byte) 1);
                        composer.updateRememberedValue(arcDrag);
                    }
                    final Modifier arcDragged = ScopeUtils.onDragGesture(arcWithSemantics, (Transformer) (GestureCallback) arcDrag);
                    // The position handler also captures the arc number, so it is keyed on next as
                    // well as on the value state.
                    final boolean arcPositionChanged = composer.changed(next) | composer.changed(value);
                    Object arcPosition = composer.rememberedValue();
                    if (arcPositionChanged || arcPosition == empty) {
                        arcPosition = new ArcPositionHandler(next, textSizeAnimator, angleAnimator, brightness, contrast, textLarge, textSmall, angle, value);
                        composer.updateRememberedValue(arcPosition);
                    }
                    // index is advanced before the worker lookup, so arc n uses workers.get(n) and
                    // never the pad's entry 0.
                    index = next;
                    AlignmentHelper.emptyBox(in0.B(CanvasComposeUtils.animated(AnimationMath.onPositioned(arcDragged, (Transformer) arcPosition), (Animations) workers.get(index)), false, 3), composer, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1900519760);
                // Readouts come from the remembered dial JSON, and its icons array is read in step
                // with them, one icon name per readout index.
                final JSONArray readoutArray = dialJson.getJSONArray("readouts");
                readoutArray.getClass();
                final ArrayList readouts = JsonBuilder.toList(readoutArray);
                final int readoutCount = readouts.size();
                int readoutIndex = 0;
                for (int position = 0; position < readoutCount; position++) {
                    final Object readout = readouts.get(position);
                    final int nextReadout = readoutIndex + 1;
                    if (readoutIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    final JSONArray icon = ((JSONObject) readout).getJSONArray("icon");
                    final String iconName = dialJson.getJSONArray("icons").getString(readoutIndex);
                    iconName.getClass();
                    // The icon box is offset and sized from the readout's four-number icon array,
                    // read as x, y, width and height.
                    final Modifier iconBox = SizeModifiers.sized(OffsetModifiers.offset(base, (float) icon.getDouble(0), (float) icon.getDouble(1)),
                            (float) icon.getDouble(2), (float) icon.getDouble(3));
                    // This remember has no key, so each slot creates its semantics object once and
                    // then reuses it.
                    Object iconSemantics = composer.rememberedValue();
                    if (iconSemantics == empty) {
                        iconSemantics = new IconSemantics((byte) 3);
                        composer.updateRememberedValue(iconSemantics);
                    }
                    CanvasDialogs.renderTintedIcon(iconName, null, iconBox.then(SemanticsModifiers.withSemantics(base, (Transformer) iconSemantics)), 0L, composer, 48, 24);
                    readoutIndex = nextReadout;
                }
                composer.endReplaceGroup();
                final JSONArray resetBox = dialJson.getJSONArray("reset");
                final String resetLabel = layout.getString("reset_sdr");
                // The reset icon is placed from the dial's reset array in the same x, y, width and
                // height order.
                final Modifier resetModifier = EmptyValueArray.tagged(SizeModifiers.sized(OffsetModifiers.offset(base, (float) resetBox.getDouble(0), (float) resetBox.getDouble(1)),
                        (float) resetBox.getDouble(2), (float) resetBox.getDouble(3)), "sdr-appearance-reset");
                final ComponentType role = new ComponentType(0);
                final boolean resetChanged = composer.changed(value);
                Object resetAction = composer.rememberedValue();
                if (resetChanged || resetAction == empty) {
                    // The reset action captures the angle, brightness, contrast, text size and
                    // value states, and is rebuilt only when the value changes.
                    resetAction = new SdrToneAction(angle, brightness, contrast, textLarge, textSmall, value, (byte) 9);
                    composer.updateRememberedValue(resetAction);
                }
                CanvasDialogs.renderTintedIcon("reset", resetLabel, AnimationMath.clickable(resetModifier, false, null, role, (Action) resetAction, 11), 0L, composer, 6, 24);
            }
            else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
