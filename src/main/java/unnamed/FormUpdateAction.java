/*
 * Holds a large bundle of form, style and UI state and acts on each draw pass. It first draws the
 * wrapped content; then, when the first element of the selected pair equals id, it forwards every
 * held value to CanvasComposeUtils.updateDrawerPlacement. values[0] records the last id applied,
 * so that forward happens once per id rather than on every frame. The same values array is also
 * passed to the callee.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;

import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

public final class FormUpdateAction implements Transformer {
    /**
     * A null id turns invoke into a plain draw of the content, with no update.
     */
    public final String id;
    /**
     * values[0] is the slot for the last applied id. The caller must supply an array of at least
     * one element, because invoke reads and writes index 0.
     */
    public final String[] values;
    /**
     * Holds a PairJson or null; only its first element is read, and it is compared with id.
     */
    public final MutableState selection;
    public final JSONObject formJson;
    public final MutableState fieldValue;
    public final Action onChange;
    public final boolean editable;
    public final String label;
    public final String hint;
    public final boolean required;
    public final SnapshotStateList rows;
    public final boolean multiline;
    public final String[] choices;
    public final JSONObject styleJson;
    public final ArrayList entries;
    public final JSONObject layoutJson;
    public final JSONObject themeJson;
    public final CanvasState canvasState;
    public final Job[] fieldStates;
    public final CoroutineScope scope;
    public final MutableState expanded;
    public final MutableState focused;
    public final MutableState errorShown;
    public final NumberState scrollOffset;
    public final MutableState dialogShown;
    public final MutableState dirty;
    public final NumberState scrollExtent;
    public final MutableState pendingSave;
    public final GlassOverlay layoutScope;
    public final String formId;
    public final JSONObject extras;

    /**
     * Stores each argument unchanged. When adding or moving a parameter, note that
     * updateDrawerPlacement takes these same values in a different order.
     */
    public FormUpdateAction(String str, String[] vals, MutableState selection, JSONObject formJson, MutableState fieldValue,
                            Action onChange, boolean editable, String label, String hint, boolean required, SnapshotStateList rows,
                            boolean multiline, String[] choices, JSONObject styleJson, ArrayList entries,
                            JSONObject layoutJson, JSONObject themeJson, CanvasState canvasState,
                            Job[] fieldStates, CoroutineScope scope, MutableState expanded, MutableState focused,
                            MutableState errorShown, NumberState scrollOffset, MutableState dialogShown, MutableState dirty,
                            NumberState scrollExtent, MutableState pendingSave, GlassOverlay layoutScope, String formId,
                            JSONObject extras) {
        this.id = str;
        this.values = vals;
        this.selection = selection;
        this.formJson = formJson;
        this.fieldValue = fieldValue;
        this.onChange = onChange;
        this.editable = editable;
        this.label = label;
        this.hint = hint;
        this.required = required;
        this.rows = rows;
        this.multiline = multiline;
        this.choices = choices;
        this.styleJson = styleJson;
        this.entries = entries;
        this.layoutJson = layoutJson;
        this.themeJson = themeJson;
        this.canvasState = canvasState;
        this.fieldStates = fieldStates;
        this.scope = scope;
        this.expanded = expanded;
        this.focused = focused;
        this.errorShown = errorShown;
        this.scrollOffset = scrollOffset;
        this.dialogShown = dialogShown;
        this.dirty = dirty;
        this.scrollExtent = scrollExtent;
        this.pendingSave = pendingSave;
        this.layoutScope = layoutScope;
        this.formId = formId;
        this.extras = extras;
    }

    // Applies the form once per id, when the selected id matches and was not applied before.
    @Override
    public final Object invoke(Object es) {
        ContentDrawScope frameCallback = (ContentDrawScope) es;
        // drawContent runs first and unconditionally, so the content is drawn even when id is null
        // or the selection does not match.
        frameCallback.drawContent();
        String localPeer = this.id;
        if (localPeer != null) {
            // The selection is read on every draw. A null pair yields a null first element, which
            // never equals the non-null id.
            PairJson onMountChange = (PairJson) this.selection.getValue();
            String peerUpdateState = onMountChange != null ? (String) onMountChange.first : null;
            // Example: the selection's first element is "a", id is "a" and values[0] is null. The
            // update runs and values[0] becomes "a". The next draw with the same state finds
            // values[0] equal to id and skips the update.
            if (Objects2.areEqual(peerUpdateState, localPeer) && !Objects2.areEqual(this.values[0], localPeer)) {
                // The id is recorded before updateDrawerPlacement is called, and the same array is
                // handed to it as its last argument.
                this.values[0] = localPeer;
                CanvasComposeUtils.updateDrawerPlacement(this.scope, this.canvasState, this.layoutScope, this.onChange,
                        this.scrollOffset, this.scrollExtent,
                        this.fieldValue, this.expanded, this.focused, this.errorShown, this.selection,
                        this.dialogShown, this.dirty,
                        this.pendingSave, this.rows, this.label, this.hint, this.formId, this.entries, this.formJson,
                        this.styleJson, this.layoutJson, this.themeJson, this.extras, this.editable, this.required,
                        this.multiline,
                        this.fieldStates, this.choices, this.values);
            }
        }
        return VoidResult.INSTANCE;
    }
}
