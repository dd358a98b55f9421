/*
 * Runnable that hands a JSON response to a callback: modes 0 and 1 pass the whole object, and any
 * other mode passes only its "error" value.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class ResponseCallbackTask implements Runnable {
    public final byte mode;
    public final Function1 callback;
    public final JSONObject response;

    public ResponseCallbackTask(Function1 callback, JSONObject response, byte mode) {
        this.mode =     mode;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        Function1 function1  =    callback  ;
        JSONObject obj = response;
        switch (mode) {
            case 0:
            case 1:
                function1.invoke(obj);
                break;
            default:
                Object object = obj.optString("error");
                // isNull is true for a missing key or a JSON null, so both reach the callback as a
                // Java null; otherwise the callback gets the value as a string.
                if (obj.isNull("error")) {
                    object = null;
                }
                function1.invoke(object);
                break;
        }
    }
}
