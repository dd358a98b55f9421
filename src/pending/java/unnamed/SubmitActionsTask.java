/*
 * Submits a set of canvas actions. With a selection, it hands every state and the target offset to
 * BaseEntry.applyMaskSelection. Otherwise it advances the step, clears the pending value, fills
 * the sheet state with a titled list of items and sets the offset state. The target is the current
 * origin shifted by a fixed packed offset. Any throwable, including checked JSON errors, is
 * rethrown unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class SubmitActionsTask implements Action {
    public final JSONObject selection;
    public final ArrayList entries;
    public final JSONObject labels;
    public final MutableState originState;
    public final CanvasHost canvasHost;
    public final MutableState layersState;
    public final StepSelector stepSelector;
    public final long layerId;
    public final MutableState pendingState;
    public final MutableState sheetState;
    public final MutableState offsetState;

    public SubmitActionsTask(JSONObject jSONObject, ArrayList arrayList, JSONObject jSONObject2, MutableState mutableState, CanvasHost canvasHost, MutableState mutableState2, StepSelector stepSelector, long j, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.selection = jSONObject;
        this.entries = arrayList;
        this.labels = jSONObject2;
        this.originState = mutableState;
        this.canvasHost = canvasHost;
        this.layersState = mutableState2;
        this.stepSelector = stepSelector;
        this.layerId = j;
        this.pendingState = mutableState3;
        this.sheetState = mutableState4;
        this.offsetState = mutableState5;
    }

    @Override // unnamed.Action0
    public final Object run() {
        try {
            MutableState originState = this.originState;
            // The packed offset is added to the origin as read at this point; the else branch
            // later subtracts the origin read again.
            long target = OffsetValue.plus(((OffsetValue) originState.getValue()).packed, 1109393408L);
            JSONObject selection = this.selection;
            ArrayList entries = this.entries;
            StepSelector stepSelector = this.stepSelector;
            MutableState pendingState = this.pendingState;
            MutableState sheetState = this.sheetState;
            MutableState offsetState = this.offsetState;
            if (selection != null) {
                // getBoolean throws JSONException when the key is missing or is not a boolean.
                boolean maskSelected = selection.getBoolean("mask_selected");
                BaseEntry.applyMaskSelection(this.canvasHost, layersState, stepSelector, layerId, pendingState, sheetState, originState, offsetState, selection, maskSelected, target, entries);
            } else {
                stepSelector.setStep(stepSelector.getStep() + 1);
                pendingState.setValue(null);
                String title = this.labels.getString("actions");
                Pair titlePair = new Pair("title", title);
                JSONArray array = new JSONArray();
                // Each entry must be a JSONObject holding an "item" object; otherwise the cast or
                // getJSONObject throws.
                ArrayList items = new ArrayList<>(IterableUtils.collectionSizeOrDefault(entries));
                int size = entries.size();
                int i = 0;
                while (i < size) {
                    Object entry = entries.get(i);
                    i++;
                    items.add(((JSONObject) entry).getJSONObject("item"));
                }
                Pair[] pairs = new Pair[2];
                pairs[0] = titlePair;
                // put returns the same array, so sections holds a single element: one section
                // listing every item.
                JSONArray sections = array.put(new JSONArray(items));
                pairs[1] = new Pair("sections", sections);
                // The sheet map has the keys title, taken from labels["actions"], and sections.
                sheetState.setValue(MapUtils.mapOf(pairs));
                // Unless originState changed after the target was computed, this delta equals the
                // fixed shift.
                long delta = OffsetValue.minus(target, ((OffsetValue) originState.getValue()).packed);
                offsetState.setValue(new OffsetValue(delta));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
