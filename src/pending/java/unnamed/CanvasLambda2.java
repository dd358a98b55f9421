/*
 * Stores the arguments of one of two composables and calls it again when invoked with a Composer
 * and an int. kind 0 calls ClickableComposables.renderWithCallback; any other kind calls
 * ResultUtil.renderLabeled. Both calls use the stored host, json, modifier, flag and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class CanvasLambda2 implements Function2 {
    public final byte kind;
    public final CanvasHost host;
    public final JSONObject json;
    public final Modifier modifier;
    public final boolean flag;
    public final Object payload;
    public final int changed;
    public final byte flags;

    public CanvasLambda2(
            CanvasHost host,
            JSONObject json,
            Modifier modifier,
            boolean flag,
            Object payload,
            int changed,
            int flags,
            byte kind
    ) {
        this.kind = kind;
        this.host = host;
        this.json = json;
        this.modifier = modifier;
        this.flag = flag;
        this.payload = payload;
        this.changed = changed;
        // Only the low 8 bits are kept, so 300 becomes 44 and 200 becomes -56.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Either branch unboxes the int argument, which throws if it is not an Integer, and then
        // ignores it. The stored changed flags with bit 1 set are passed instead.
        if (kind != 0) {
            ((Integer) o2).intValue();
            // Here payload is cast to String, and in the other branch to Function1, so a payload
            // of the wrong type for its kind throws.
            ResultUtil.renderLabeled(
                    host,
                    json,
                    (String) payload,
                    modifier,
                    flag,
                    (Composer) o1,
                    ResultUtil.updateChangedFlags(changed | 1),
                    flags
            );
        } else {
            ((Integer) o2).intValue();
            ClickableComposables.renderWithCallback(
                    host,
                    json,
                    modifier,
                    flag,
                    (Function1) payload,
                    (Composer) o1,
                    ResultUtil.updateChangedFlags(changed | 1),
                    flags
            );
        }
        return Unit.INSTANCE;
    }
}
