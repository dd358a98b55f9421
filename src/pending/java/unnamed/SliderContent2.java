/*
 * Compose content for a range slider row. Each invoke emits one row node. A RangeSlotContent
 * lambda is called for slot 0 before the track and slot 1 after it. When enabled, a track sits
 * between the slots with a remembered drag callback and a SnapSliderHandler pointer handler, and
 * RangeTrackContent draws its content. The MutableState fields are handed to all three, so they
 * share the same start, end, value and track state.
 */
package unnamed;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SliderContent2 implements Function2 {
    public final String key;
    public final boolean enabled;
    public final MutableState valueState;
    public final JSONObject settings;
    public final float value;
    public final List options;
    public final MutableState onValueChange;
    public final ArrayList labels;
    public final String description;
    public final MutableState startState;
    public final MutableState endState;
    public final MutableState trackState;
    public final ThemeColors style;
    public final CanvasHost host;
    public final Object extra;
    public final Pair tint;
    public final gd1 shape;

    public SliderContent2(String key, boolean enabled, MutableState valueState, JSONObject settings, float value, List options, MutableState onValueChange, ArrayList labels, String description, MutableState startState, MutableState endState, MutableState trackState, ThemeColors style, CanvasHost host, Object extra, Pair tint, gd1 shape) {
        this.key = key;
        this.enabled = enabled;
        this.valueState = valueState;
        this.settings = settings;
        this.value = value;
        this.options = options;
        this.onValueChange = onValueChange;
        this.labels = labels;
        this.description = description;
        this.startState = startState;
        this.endState = endState;
        this.trackState = trackState;
        this.style = style;
        this.host = host;
        this.extra = extra;
        this.tint = tint;
        this.shape = shape;
    }

    // Lays out a row: first slot, the draggable track when enabled, then the second slot.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Integer slotFlags = 54;
        // When the low two changed bits equal 2, the whole row is skipped and the previous output
        // is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier rowModifier = xx1.g(xx1.e(fz0.a, 1.0F), 28.0F);
            String key = this.key;
            // The test tag joins key with "-range-tonal"; key "size", for example, gives
            // "size-range-tonal".
            Modifier taggedModifier = ha2.d0(rowModifier, key + "-range-tonal");
            Alignment.Vertical alignment = h2.p;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new jb(4.0F, new fb((byte) 0)), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ge.J(composer, taggedModifier);
            // startReusableNode is balanced by endNode after the second slot, so everything
            // emitted in between becomes a child of this row node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused.
                composer.createNode(cs0.Y);
            } else {
                composer.useNode();
            }
            // The measure policy, local map, key hash and modifier are written onto the node
            // before any child is emitted.
            ad1.M(h2.B, composer, measurePolicy);
            ad1.M(h2.A, composer, localMap);
            ad1.M(h2.C, composer, Integer.valueOf(hashCode));
            ad1.C(composer);
            ad1.M(h2.z, composer, materialized);
            JSONObject settings = this.settings;
            MutableState valueState = this.valueState;
            // One remembered slot lambda serves both slots; the index passed to c selects the
            // slot.
            ComposableLambda slotContent = ComposableLambdaKt.rememberComposableLambda(-15768495, true, new RangeSlotContent(settings, key, valueState, this.labels, this.description, this.startState, this.endState, (byte) 3), composer, 54);
            slotContent.c(0, composer, slotFlags);
            if (this.enabled) {
                // The two branches use different replace-group keys, so toggling enabled swaps the
                // group's content; endReplaceGroup closes both.
                composer.startReplaceGroup(367114621);
                Modifier trackModifier = ha2.d0(xx1.g(new rs0(1.0F, true), 28.0F), key + "-range-track");
                boolean valueChanged = composer.changed(valueState);
                Object callback = composer.rememberedValue();
                MutableState trackState = this.trackState;
                Object empty = Composer.Companion.getEmpty();
                // The callback is rebuilt only when valueState changed or nothing has been
                // remembered yet; the Empty sentinel marks that first composition.
                if (valueChanged || callback == empty) {
                    callback = new RangeTrackCallback(trackState, this.startState, valueState, this.endState, (byte) 1);
                    composer.updateRememberedValue(callback);
                }
                Modifier trackInputModifier = zi2.f(gy0.U(trackModifier, (Function1) callback), composer, 0);
                // The pointer key is the settings JSON text, so it changes whenever the settings
                // content changes, not only when the object does.
                String pointerKey = settings.toString();
                // Bitwise | rather than || makes every changed call run on each composition, so
                // none of these checks is skipped.
                boolean inputsChanged = composer.changedInstance(settings) | composer.changed(this.value) | composer.changedInstance(this.options) | composer.changed(this.onValueChange) | composer.changed(valueState);
                Object handler = composer.rememberedValue();
                if (inputsChanged || handler == empty) {
                    // The handler is rebuilt when any of the five tracked inputs changed.
                    handler = new SnapSliderHandler(settings, this.value, this.options, this.startState, trackState, this.onValueChange, this.endState, valueState);
                    composer.updateRememberedValue(handler);
                }
                cf.a(e22.a(trackInputModifier, pointerKey, (PointerInputEventHandler) handler), null,
                        ComposableLambdaKt.rememberComposableLambda(-2050281722, true, new RangeTrackContent(this.style, this.value, key, this.labels, this.options, this.host, this.extra, valueState, settings, this.description, this.startState, this.tint, this.shape, this.endState), composer, 54), composer, 3072, 6);
            } else {
                composer.startReplaceGroup(-1508897203);
            }
            composer.endReplaceGroup();
            // The second slot is emitted after the track, or right after the first slot when
            // disabled.
            slotContent.c(1, composer, slotFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
