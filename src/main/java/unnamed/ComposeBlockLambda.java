/*
 * Two-argument callback whose two stored objects and byte tag decide what it does. Tags 1 and 2
 * turn a value change into a "set_tool_setting" JSON command built from the id of the JSONObject
 * at the given list index and the new float. Tag 1 sends that command through the canvas host, and
 * tag 2 hands it to a stored callback. Tags 3 and 4 take a Composer and an Integer and draw bubble
 * rings or a bubble item. Tags 0, 5 and above throw IllegalStateException, and any throwable,
 * checked ones included, leaves through rethrow$ unchanged.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import android.content.Context;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class ComposeBlockLambda implements BinaryFunction {
    public final byte $type;
    public final Object first;
    public final Object second;

    public ComposeBlockLambda(Object tool, Object list, byte b) {
        this.$type = b;
        this.first = tool;
        this.second = list;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        try {
            Object obj = this.first;
            // Every tag that completes returns this value.
            Unit unit = rb2.a;
            Object obj2 = this.second;
            byte type = this.$type;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                Modifier modifier = fz0.a;
                                if (type != 5) {
                                    // Built by nothing: this body stands in ComposeBlockLambdaUncalled.
                                    throw new IllegalStateException("ComposeBlockLambda type " + type + " is built by nothing");
                                }
                                // Type 5, built by nothing: its body stands in ComposeBlockLambdaUncalled.
                                throw new IllegalStateException("ComposeBlockLambda type " + type + " is built by nothing");
                            }
                            CanvasHost manager = (CanvasHost) obj;
                            ElementState state = (ElementState) obj2;
                            Composer composer4 = (Composer) composer;
                            ((Integer) i).getClass();
                            // The Integer argument is only checked for null; the flags passed on
                            // are always built from 1.
                            BubbleUiKt.drawBubbleItem(manager, state, composer4, ResultUtil.changedFlags(1));
                            return unit;
                        }
                        ElementState state = (ElementState) obj;
                        ElementEntry entry = (ElementEntry) obj2;
                        Composer composer5 = (Composer) composer;
                        ((Integer) i).getClass();
                        BubbleUiKt.drawBubbleRings(state, entry, composer5, ResultUtil.changedFlags(1));
                        return unit;
                    }
                    Function1 callback = (Function1) obj;
                    Pair[] pairs = new Pair[3];
                    ArrayList list = (ArrayList) obj2;
                    // For tags 1 and 2, the first argument is the list index and the second is the
                    // new value, not a Composer. For example, index 2 and 0.75f give
                    // {"type":"set_tool_setting","id":<id of element 2>,"value":0.75}.
                    int index = (Integer) composer;
                    Float value = (Float) i;
                    value.getClass();
                    pairs[0] = new Pair("type", "set_tool_setting");
                    // An index outside the list throws IndexOutOfBoundsException, and an entry
                    // without "id" throws JSONException; both leave through the catch unchanged.
                    String id = ((JSONObject) list.get(index)).getString("id");
                    pairs[1] = new Pair("id", id);
                    pairs[2] = new Pair("value", value);
                    callback.invoke(JsonBuilder.build(pairs));
                    return unit;
                }
                CanvasHost manager = (CanvasHost) obj;
                Pair[] pairs = new Pair[3];
                ArrayList list = (ArrayList) obj2;
                int index = (Integer) composer;
                Float value = (Float) i;
                value.getClass();
                pairs[0] = new Pair("type", "set_tool_setting");
                String id = ((JSONObject) list.get(index)).getString("id");
                pairs[1] = new Pair("id", id);
                pairs[2] = new Pair("value", value);
                // Unlike tag 2, the command goes straight to the host through its static
                // sendCanvasCommand overload, with fixed extra arguments.
                CanvasHost.sendCanvasCommand(manager, JsonBuilder.build(pairs), false, null, 6);
            } else {
                // Type 0, built by nothing: its body stands in ComposeBlockLambdaUncalled.
                throw new IllegalStateException("ComposeBlockLambda type " + type + " is built by nothing");
            }
            return unit;
        } catch (Throwable undeclared$) {
            // The original throwable is thrown again as it is, so callers see the same exception
            // type with no wrapper.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so this simply throws the given throwable; the
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
