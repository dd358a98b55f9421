package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import org.json.JSONObject;

import kotlin.Unit;

/** The title of the proof section's profile dialog: proof_copy's profile_dialog title. */
public final class DialogTitle implements BinaryFunction {
    public final MutableState dialogOpen;
    public final JSONObject proofCopy;

    public DialogTitle(MutableState dialogOpen, JSONObject proofCopy) {
        this.dialogOpen = dialogOpen;
        this.proofCopy = proofCopy;
    }

    @Override
    public Object apply2(Object composer, Object flags) {
        JSONObject strings = proofCopy.optJSONObject("profile_dialog");
        return new MenuLabel(strings != null ? strings.optString("title") : "").apply2(composer, flags);
    }
}
