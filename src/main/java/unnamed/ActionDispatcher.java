/*
 * Hands part of a stored JSON object to a Transformer when run, choosing the part by kind. Kind 0
 * passes the "color" sub-object, kind 1 passes the whole object, and every other kind passes the
 * "action" sub-object. Each successful run returns Unit. Checked JSON exceptions leave run
 * unchecked through sneakyThrow.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

public final class ActionDispatcher implements Action {
    public final Transformer target;
    public final JSONObject json;
    public final byte kind;

    public ActionDispatcher(Transformer target, JSONObject json, byte kind) {
        this.kind = kind;
        this.target = target;
        this.json = json;
    }

    @Override
    public Object run() {
        try {
            Transformer target = this.target;
            Unit result = Unit.INSTANCE;
            JSONObject json = this.json;
            byte kind = this.kind;
            // getJSONObject throws when the key is missing or is not an object, so the JSON must
            // carry the key its kind reads. Kind 2 and kinds above 2 take the same path.
            if(kind != 0) {
                if(kind != 1) {
                    if(kind != 2) {
                        JSONObject jsonObject = json.getJSONObject("action");
                        jsonObject.getClass();
                        target.transform(jsonObject);
                    }
                    else {
                        JSONObject jsonObject = json.getJSONObject("action");
                        jsonObject.getClass();
                        target.transform(jsonObject);
                        return result;
                    }
                }
                else {
                    target.transform(json);
                }
            }
            else {
                JSONObject jsonObject = json.getJSONObject("color");
                jsonObject.getClass();
                target.transform(jsonObject);
            }
            return result;
        }
        catch(Throwable throwable) {
            // Any failure, JSONException included, reaches the caller of run unchanged rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
