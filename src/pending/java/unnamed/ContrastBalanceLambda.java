/*
 * Fills the accessibility semantics of a contrast-balance control. It sets a content label from
 * "balance_contrast" and state text pairing each label with its rounded percentage. It then
 * attaches nine custom actions: a reset, and an increase and a decrease for each of four items.
 * Every action is a TransformChangeAction over the same six MutableStates, and its mode byte from
 * 0 to 8 selects the change. JSON failures escape unwrapped.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import kotlin.Unit;

public final class ContrastBalanceLambda implements Transformer {
    public final JSONObject json;
    public final ArrayList labels;
    public final List items;
    public final JSONObject percentagesJson;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;
    public final MutableState stateFour;
    public final MutableState stateFive;
    public final MutableState stateSix;

    public ContrastBalanceLambda(JSONObject json, ArrayList labels, List items, JSONObject percentagesJson, MutableState stateOne, MutableState stateTwo, MutableState stateThree, MutableState stateFour, MutableState stateFive, MutableState stateSix) {
        this.json = json;
        this.labels = labels;
        this.items = items;
        this.percentagesJson = percentagesJson;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
        this.stateFive = stateFive;
        this.stateSix = stateSix;
    }

    @Override
    public final Object transform(Object input) {
        try {
            SemanticsPropertyReceiver sc = (SemanticsPropertyReceiver) input;
            sc.getClass();
            JSONObject jSONObject = this.json;
            // Throws JSONException if "balance_contrast" is missing.
            String string = jSONObject.getString("balance_contrast");
            string.getClass();
            Keys.setContentLabel(sc, string);
            ArrayList labels = this.labels;
            // Presized from the labels so the list need not grow while parts are added.
            ArrayList parts = new ArrayList(IterableUtils.sizeHint(labels));
            int i = 0;
            for (Object label : labels) {
                int next = i + 1;
                // The index can only go negative after overflowing past Integer.MAX_VALUE, which
                // is reported instead of wrapping silently.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                // The "percentages" array must have at least as many entries as there are labels,
                // or getDouble throws. Math.rint rounds half to even, so 12.5 becomes 12 and 13.5
                // becomes 14, giving for example "Red 12%".
                parts.add(((String) label) + " " + ((int) Math.rint(this.percentagesJson.getJSONArray("percentages").getDouble(i))) + "%");
                i = next;
            }
            // Parts are joined with ", ", for example "Red 12%, Green 40%".
            Keys.setStateText(sc, ListUtils.joinToString(parts, ", ", null, null, null, 62));
            List items = this.items;
            // items needs at least four JSONObjects, each with "increase" and "decrease". Mode 0
            // is the reset; modes 1 and 2 increase and decrease item 0, continuing in pairs up to
            // mode 8, which decreases item 3. A missing key throws JSONException.
            List listOf = CollectionUtils.listOf(new LabeledAction[]{new LabeledAction(Objects.requireNonNull(jSONObject.getString("reset_sdr")), new TransformChangeAction(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, (byte) 0)), new LabeledAction(Objects.requireNonNull(((JSONObject) items.get(0)).getString("increase")), new TransformChangeAction(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, (byte) 1)), new LabeledAction(Objects.requireNonNull(((JSONObject) items.get(0)).getString("decrease")), new TransformChangeAction(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, (byte) 2)), new LabeledAction(Objects.requireNonNull(((JSONObject) items.get(1)).getString("increase")), new TransformChangeAction(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, (byte) 3)), new LabeledAction(Objects.requireNonNull(((JSONObject) items.get(1)).getString("decrease")), new TransformChangeAction(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, (byte) 4)), new LabeledAction(Objects.requireNonNull(((JSONObject) items.get(2)).getString("increase")), new TransformChangeAction(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, (byte) 5)), new LabeledAction(Objects.requireNonNull(((JSONObject) items.get(2)).getString("decrease")), new TransformChangeAction(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, (byte) 6)), new LabeledAction(Objects.requireNonNull(((JSONObject) items.get(3)).getString("increase")), new TransformChangeAction(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, (byte) 7)), new LabeledAction(Objects.requireNonNull(((JSONObject) items.get(3)).getString("decrease")), new TransformChangeAction(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, (byte) 8))});
            SemanticsPropertyKey propertyValue = Keys.customActions;
            kotlin.reflect.KProperty colorPickerHolder = Keys.properties[31];
            propertyValue.getClass();
            // The list is stored under Keys.customActions, and the actions keep the order built
            // above.
            sc.set(propertyValue, listOf);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
