package art.capycanvas;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.zm1;

/**
 * Thrown for a colour-feature error; the raw payload string becomes the message when one is given.
 */
public final class ColorFeatureFailure extends RuntimeException {
    private final Object reason;

    // A payload that is a JSON object holding only "color_feature_error" is unwrapped to that value;
    // any other payload is kept as the reason itself.
    public ColorFeatureFailure(String payload) throws JSONException {
        super(payload);
        Object reason = payload;
        Object parsed;
        try {
            parsed = new JSONObject(payload);
        } catch (Throwable error) {
            parsed = new zm1(error);
        }
        // Unparseable JSON leaves object null, so reason stays the raw payload string.
        JSONObject object = (JSONObject) (parsed instanceof zm1 ? null : parsed);
        if (object != null && object.length() == 1 && object.has("color_feature_error")) {
            reason = object.get("color_feature_error");
        }
        this.reason = reason;
    }

    /**
     * Keeps the reason as given; the exception message stays null.
     */
    public ColorFeatureFailure(Object reason) {
        super();
        this.reason = reason;
    }

    public Object getReason() {
        return reason;
    }
}
