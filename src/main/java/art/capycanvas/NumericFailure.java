/*
 * Exception whose message is the payload's "text" string and whose reason is its raw "reason"
 * value; a payload lacking either key throws JSONException.
 */
package art.capycanvas;

import org.json.JSONException;
import org.json.JSONObject;

public final class NumericFailure extends RuntimeException {
    private final Object reason;

    public NumericFailure(String payload) throws JSONException {
        super(new JSONObject(payload).getString("text"));
        this.reason = new JSONObject(payload).get("reason");
    }

    public Object getReason() {
        return reason;
    }
}
