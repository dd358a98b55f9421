/*
 * Converts one callback argument into a JSON command for a ColorUiSession, with the byte kind
 * fixed at construction choosing the command. Kind 0 sends a search op through callNativeColor.
 * Kinds 1 to 3 send a color op, kind 4 a wheel op and kind 6 an end_scrub op, all through
 * tryApply. Kind 5 and the default branch send a command carrying the text, tagged "ev" or "hex",
 * and clear the session's pending text when tryApply returns true. transform returns Unit in every
 * branch.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class BridgeEventHandler implements Transformer {
    /**
     * Any value outside 0 to 6 reaches the default branch, which casts the argument to String.
     */
    public final byte kind;
    public final ColorUiSession bridge;

    public BridgeEventHandler(ColorUiSession bridge, byte kind) {
        super();
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final Object transform(Object arg) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        ColorUiSession bridge = this.bridge;
        switch (kind) {
            case 0: {
                String q = (String) arg;
                // getClass acts only as a null check: a null query throws NullPointerException
                // here, before any pair is built.
                q.getClass();
                try {
                    // Any Throwable from the native call is discarded, so a failed search still
                    // returns Unit to the caller.
                    bridge.callNativeColor(JsonBuilder.jsonObjectOf(new Pair("op", "search"), new Pair("text", q)));
                } catch (Throwable ignored) {
                }
                return result;
            }
            case 1: {
                JSONObject c = (JSONObject) arg;
                c.getClass();
                // No tag is passed here, unlike the "ev" and "hex" branches; the whole JSON color
                // object is nested under the color key.
                bridge.tryApply((String) null, JsonBuilder.jsonObjectOf(new Pair("op", "color"), new Pair("color", c)));
                return result;
            }
            case 2: {
                JSONObject c = (JSONObject) arg;
                c.getClass();
                bridge.tryApply((String) null, JsonBuilder.jsonObjectOf(new Pair("op", "color"), new Pair("color", c)));
                return result;
            }
            case 3: {
                JSONObject c = (JSONObject) arg;
                c.getClass();
                bridge.tryApply((String) null, JsonBuilder.jsonObjectOf(new Pair("op", "color"), new Pair("color", c)));
                return result;
            }
            case 4: {
                JSONObject payload = (JSONObject) arg;
                payload.getClass();
                bridge.tryApply((String) null, JsonBuilder.jsonObjectOf(new Pair("op", "wheel"), new Pair("action", payload)));
                return result;
            }
            case 5: {
                String scope = (String) arg;
                // checkedPair receives the text together with the op pair; pending text is cleared
                // only when tryApply returns true, and a false result leaves it as it was.
                if (bridge.tryApply("ev", JsonBuilder.jsonObjectOf(JsonHelper.checkedPair(scope, "op", "intensity"), new Pair("text", scope)))) {
                    bridge.setPendingText(null);
                }
                return result;
            }
            case 6: {
                Boolean cancel = (Boolean) arg;
                cancel.getClass();
                bridge.tryApply("ev", JsonBuilder.jsonObjectOf(new Pair("op", "end_scrub"), new Pair("cancel", cancel)));
                return result;
            }
            default: {
                String v = (String) arg;
                if (bridge.tryApply("hex", JsonBuilder.jsonObjectOf(JsonHelper.checkedPair(v, "op", "text"), new Pair("text", v)))) {
                    bridge.setPendingText(null);
                }
                return result;
            }
        }
    }
}
