package unnamed;

import org.json.JSONObject;

/**
 * A soft-proof form as the engine reports it for a proof handle (ValueConverter kind 28): the
 * form ("proof_form"), the proof's status ("proof_status") and the form's identity list kept as
 * its JSON text, so that two reads of an unchanged form compare equal.
 */
public final class fa2 {
    public final JSONObject form;
    public final JSONObject status;
    public final String identity;

    public fa2(JSONObject form, JSONObject status, String identity) {
        this.form = form;
        this.status = status;
        this.identity = identity;
    }
}
