/*
 * Builds the accessibility semantics of a balance-contrast control: a content description, a state
 * summary that lists each label with its rounded percentage, and nine custom actions. Every action
 * gets the same six MutableState objects and differs only by an index from 0 to 8 passed to
 * TransformChangeAction. All JSON lookups and list indexing run on each invocation, so a missing
 * key or a short list fails at that point.
 */
package unnamed;

import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import kotlin.Unit;

public final class BalanceContrastHandler implements Function {

    /**
     * Source of the "balance_contrast" description and the "reset_sdr" action label.
     */
    public final JSONObject contrastConfig;

    /**
     * Labels paired by position with the "percentages" array, so each label needs an entry at the
     * same index.
     */
    public final ArrayList labels;

    /**
     * Section JSON objects; invoke reads "increase" and "decrease" from the first four, so a list
     * shorter than four throws an index error.
     */
    public final List sections;

    /**
     * Holds the "percentages" array of doubles that is read once per label.
     */
    public final JSONObject percentagesConfig;

    /**
     * The six states are handed unchanged to every TransformChangeAction; only the index passed
     * with them differs between actions.
     */
    public final MutableState onReset;

    public final MutableState onIncrease;

    public final MutableState onDecrease;

    public final MutableState onSectionAction;

    public final MutableState onSectionReset;

    public final MutableState onSectionDone;

    public BalanceContrastHandler(JSONObject contrastConfig, ArrayList labels, List sections, JSONObject percentagesConfig, MutableState onReset, MutableState onIncrease, MutableState onDecrease, MutableState onSectionAction, MutableState onSectionReset, MutableState onSectionDone) {
        this.contrastConfig = contrastConfig;
        this.labels = labels;
        this.sections = sections;
        this.percentagesConfig = percentagesConfig;
        this.onReset = onReset;
        this.onIncrease = onIncrease;
        this.onDecrease = onDecrease;
        this.onSectionAction = onSectionAction;
        this.onSectionReset = onSectionReset;
        this.onSectionDone = onSectionDone;
    }

    @Override // unnamed.Function
    public final Object invoke(Object obj) {
        try {
            SemanticsPropertyReceiver canvas = (SemanticsPropertyReceiver) obj;
            canvas.getClass();
            JSONObject config = this.contrastConfig;
            // getString throws a JSONException when the key is missing; the catch below rethrows
            // it unchanged.
            String string = config.getString("balance_contrast");
            string.getClass();
            CanvasOps.setDescription(canvas, string);
            ArrayList labelList = this.labels;
            // Sized to the label count because exactly one part is added per label.
            ArrayList parts = new ArrayList(Iterables.collectionSize(labelList));
            int index = 0;
            for (Object label : labelList) {
                int next = index + 1;
                // Guards against the counter wrapping negative after more than Integer.MAX_VALUE
                // labels.
                if (index < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                // Math.rint rounds halves to the even neighbor: "Shadows" with 12.5 gives "Shadows
                // 12%", with 13.5 gives "Shadows 14%". The array is fetched again for every label.
                parts.add(((String) label) + " " + ((int) Math.rint(this.percentagesConfig.getJSONArray("percentages").getDouble(index))) + "%");
                index = next;
            }
            // Parts are joined with ", ", for example "Shadows 12%, Highlights 40%".
            CanvasOps.setStateDescription(canvas, ListUtils.joinToString(parts, ", ", null, null, null, 62));
            // Order is reset first, then increase and decrease pairs for sections 0 to 3, matching
            // the indexes 0 to 8 given to each action.
            CustomAccessibilityAction[] entries = new CustomAccessibilityAction[9];
            MutableState resetState = this.onReset;
            MutableState increaseState = this.onIncrease;
            MutableState decreaseState = this.onDecrease;
            MutableState sectionActionState = this.onSectionAction;
            MutableState sectionResetState = this.onSectionReset;
            MutableState sectionDoneState = this.onSectionDone;
            entries[0] = new CustomAccessibilityAction(Objects.requireNonNull(config.getString("reset_sdr")), new TransformChangeAction(resetState, increaseState, decreaseState, sectionActionState, sectionResetState, sectionDoneState, 0));
            List sectionList = this.sections;
            entries[1] = new CustomAccessibilityAction(Objects.requireNonNull(((JSONObject) sectionList.get(0)).getString("increase")), new TransformChangeAction(resetState, increaseState, decreaseState, sectionActionState, sectionResetState, sectionDoneState, 1));
            entries[2] = new CustomAccessibilityAction(Objects.requireNonNull(((JSONObject) sectionList.get(0)).getString("decrease")), new TransformChangeAction(resetState, increaseState, decreaseState, sectionActionState, sectionResetState, sectionDoneState, 2));
            entries[3] = new CustomAccessibilityAction(Objects.requireNonNull(((JSONObject) sectionList.get(1)).getString("increase")), new TransformChangeAction(resetState, increaseState, decreaseState, sectionActionState, sectionResetState, sectionDoneState, 3));
            entries[4] = new CustomAccessibilityAction(Objects.requireNonNull(((JSONObject) sectionList.get(1)).getString("decrease")), new TransformChangeAction(resetState, increaseState, decreaseState, sectionActionState, sectionResetState, sectionDoneState, 4));
            // The last four actions are built into locals and stored afterwards; they still land
            // in slots 5 to 8 in index order.
            CustomAccessibilityAction secondIncrease = new CustomAccessibilityAction(Objects.requireNonNull(((JSONObject) sectionList.get(2)).getString("increase")), new TransformChangeAction(resetState, increaseState, decreaseState, sectionActionState, sectionResetState, sectionDoneState, 5));
            CustomAccessibilityAction secondDecrease = new CustomAccessibilityAction(Objects.requireNonNull(((JSONObject) sectionList.get(2)).getString("decrease")), new TransformChangeAction(resetState, increaseState, decreaseState, sectionActionState, sectionResetState, sectionDoneState, 6));
            CustomAccessibilityAction thirdIncrease = new CustomAccessibilityAction(Objects.requireNonNull(((JSONObject) sectionList.get(3)).getString("increase")), new TransformChangeAction(resetState, increaseState, decreaseState, sectionActionState, sectionResetState, sectionDoneState, 7));
            CustomAccessibilityAction thirdDecrease = new CustomAccessibilityAction(Objects.requireNonNull(((JSONObject) sectionList.get(3)).getString("decrease")), new TransformChangeAction(resetState, increaseState, decreaseState, sectionActionState, sectionResetState, sectionDoneState, 8));
            entries[5] = secondIncrease;
            entries[6] = secondDecrease;
            entries[7] = thirdIncrease;
            entries[8] = thirdDecrease;
            List actions = ArrayUtils.listOf(entries);
            SemanticsPropertyKey settingsKey = Keys.customActions;
            KProperty[] slots = Keys.properties;
            KProperty slot = slots[31];
            settingsKey.getClass();
            // Publishes the nine actions under the custom-actions semantics key of the receiver.
            canvas.set(settingsKey, actions);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, reaches the caller as-is.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
