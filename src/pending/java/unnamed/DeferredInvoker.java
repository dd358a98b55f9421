/*
 * Function2 that re-invokes one of three item composables with captured arguments, chosen by type:
 * an exception item, a JSON callback item or a JSON label item. The first argument must be the
 * Composer. The second is ignored, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredInvoker
implements Function2 {

    public final CanvasHost host;
    public final Object entry;
    public final Object argument;
    public final byte type;
    public final boolean flag;
    public final int changed;
    public final byte defaults;

    public DeferredInvoker (
            CanvasHost host,
            Object entry,
            Object argument,
            boolean flag,
            int changed,
            int defaults,
            byte type
    ) {
        this.type = type;
        this.host = host;
        this.entry = entry;
        this.argument = argument;
        this.flag = flag;
        this.changed = changed;
        // defaults is narrowed to a byte, so values above 127 wrap, and 200 becomes -56.
        this.defaults = (byte) defaults;
    }

    @Override public Object invoke (Object p1, Object p2) {
        Unit output = Unit.INSTANCE;
        switch (type) {
            case 0:
                Exception exception = (Exception) entry;
                Boolean boolean_ = (Boolean) argument;
                // Every branch sets bit 0 of the captured changed mask and passes it through
                // updateChangedFlags before the call.
                int errorFlags = RecomposeScopeImplKt.updateChangedFlags(changed|1);
                BaseEntry.exceptionItem(host, exception, boolean_, flag, (Composer) p1, errorFlags, defaults);
                break;
            case 1:
                JSONObject jsonObject = (JSONObject) entry;
                Function1 function1 = (Function1) argument;
                int callbackFlags = RecomposeScopeImplKt.updateChangedFlags(changed|1);
                EmptyValueArray.callbackItem(host, jsonObject, flag, function1, (Composer) p1, callbackFlags, defaults);
                break;
            // Any type other than 0 or 1 takes the label branch, so argument must then be a String
            // or the cast throws.
            default:
                JSONObject jsonObject1 = (JSONObject) entry;
                String string = (String) argument;
                int labelFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                IntegerPrecheck.labelItem(host, jsonObject1, string, flag, (Composer) p1, labelFlags, defaults);
                break;
        }
        return output;
    }
}
