package unnamed;

import org.json.JSONObject;

/**
 * The title of the proof section's profile dialog (kind 29, the one built): proof_copy's "profile_choice", which
 * the later form of this dialog (the first commit's EditorUtils.ProofProfileSection) shows as its title too.
 */
public final class DialogText implements BinaryFunction {
    public final int kind;
    public final JSONObject proofCopy;

    public DialogText(int kind, JSONObject proofCopy) {
        this.kind = kind;
        this.proofCopy = proofCopy;
    }

    @Override
    public Object apply2(Object composer, Object flags) {
        return new MenuLabel(proofCopy.optString("profile_choice")).apply2(composer, flags);
    }
}
