/*
 * A Transformer whose kind byte picks one of four behaviours, casting its five untyped payloads to
 * match. Kind 0 sends a metadata_keep option for the list entry at the given index. Kind 1 sends a
 * profile result and then runs an action. Kind 2 records a TokenSource with the drawn bounds in
 * the drag controller. Any other kind turns a float into a slider value. Every throwable is
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredAction3 implements Transformer {
    /**
     * 0, 1 and 2 pick their own branches; every other value takes the slider branch.
     */
    public final byte kind;
    /**
     * Each payload is cast differently for each kind, so callers must pass the arguments in the
     * order that kind's branch expects.
     */
    public final Object payloadA;
    public final Object payloadB;
    public final Object payloadC;
    /**
     * Each branch passes this index on: to sendOption, to the TokenSource, or to the slider
     * computation.
     */
    public final int index;
    public final Object payloadD;
    public final Object payloadE;

    public DeferredAction3(byte kind, int index, Object payloadA, Object payloadB, Object payloadC, Object payloadD, Object payloadE) {
        this.kind = kind;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
        this.payloadC = payloadC;
        this.index = index;
        this.payloadD = payloadD;
        this.payloadE = payloadE;
    }

    @Override
    public final Object transform(Object obj) {
        // Checked and unchecked throwables from the callees both propagate unwrapped.
        try {
            Unit unit = Unit.INSTANCE;
            Object payloadB = this.payloadB;
            Object payloadE = this.payloadE;
            Object payloadD = this.payloadD;
            Object payloadC = this.payloadC;
            Object payloadA = this.payloadA;
            byte b = this.kind;
            if (b != 0) {
                if (b != 1) {
                    if (b != 2) {
                        JSONObject jsonObject = (JSONObject) payloadA;
                        CanvasHost canvasHost = (CanvasHost) payloadC;
                        MutableState mutableState = (MutableState) payloadD;
                        MutableState mutableState2 = (MutableState) payloadE;
                        MutableState mutableState3 = (MutableState) payloadB;
                        Pair[] pairArr = new Pair[2];
                        Float f = (Float) obj;
                        // A null float throws NullPointerException before any state is touched.
                        f.getClass();
                        // For an input of 0.5f the message is {"type":"value","value":0.5}.
                        pairArr[0] = new Pair("type", "value");
                        pairArr[1] = new Pair("value", f);
                        JSONObject value = JsonBuilder.jsonOf(pairArr);
                        jsonObject.getClass();
                        int i2 = this.index;
                        // The value is computed from the host, the first state and the two JSON
                        // objects, then clamped into the three states; this branch returns TRUE
                        // rather than Unit.
                        ComposeHelpers.clampSliderValue(mutableState2, mutableState, mutableState3, i2, ComposeHelpers.computeSliderValue(canvasHost, mutableState, i2, value, jsonObject));
                        return Boolean.TRUE;
                    }
                    DragController dragController = (DragController) payloadA;
                    JSONObject jsonObject2 = (JSONObject) payloadC;
                    String str = (String) payloadD;
                    Action action = (Action) payloadE;
                    DrawScope2 drawScope2 = (DrawScope2) obj;
                    drawScope2.getClass();
                    // The scope's bounds are taken relative to its root.
                    Rect2 bounds = Closeables.rootOf(drawScope2).boundsOf(drawScope2, true);
                    CanvasState canvasState = dragController.canvasState;
                    // The root bounds are shifted by a value derived from the canvas translation;
                    // each corner then goes through Offset.divide with the zoom before the rect is
                    // rebuilt.
                    Rect2 translated = bounds.translate(canvasState.translation ^ (-9223372034707292160L));
                    Map tokens = dragController.tokens;
                    long topLeft = translated.topLeft();
                    long start = Offset.divide(canvasState.zoom, topLeft);
                    long bottomRight = translated.bottomRight();
                    Rect2 rect = ComposeHelpers.packedToRect(start, Offset.divide(canvasState.zoom, bottomRight));
                    int i3 = this.index;
                    // The entry is keyed by payloadB, so a later call with the same key replaces
                    // the earlier TokenSource.
                    tokens.put(payloadB, new TokenSource(payloadB, jsonObject2, str, rect, i3, action));
                    return unit;
                }
                Action action2 = (Action) payloadA;
                CoroutineScope stateScope = (CoroutineScope) payloadB;
                CanvasHost canvasHost2 = (CanvasHost) payloadC;
                MutableState mutableState5 = (MutableState) payloadD;
                MutableState mutableState6 = (MutableState) payloadE;
                Pair[] pairArr2 = new Pair[2];
                Pair[] pairArr3 = new Pair[1];
                JSONObject jsonObject3 = (JSONObject) obj;
                jsonObject3.getClass();
                Pair typePair = new Pair("type", "profile");
                pairArr3[0] = new Pair("Ok", jsonObject3);
                pairArr2[0] = typePair;
                pairArr2[1] = new Pair("result", JsonBuilder.jsonOf(pairArr3));
                // The message has the form {"type":"profile","result":{"Ok":obj}}.
                JSONObject result = JsonBuilder.jsonOf(pairArr2);
                ey0.sendOption(stateScope, canvasHost2, this.index, mutableState5, mutableState6, result);
                // The action runs only after the option has been sent.
                action2.execute();
            } else {
                Pair[] pairArr4 = new Pair[2];
                ArrayList arrayList = (ArrayList) payloadA;
                CoroutineScope stateScope2 = (CoroutineScope) payloadB;
                CanvasHost canvasHost3 = (CanvasHost) payloadC;
                MutableState mutableState9 = (MutableState) payloadD;
                MutableState mutableState10 = (MutableState) payloadE;
                // A null index throws on unboxing, and an index outside the list throws
                // IndexOutOfBoundsException.
                int intValue = (Integer) obj;
                pairArr4[0] = new Pair("type", "metadata_keep");
                // getString throws JSONException when the entry has no value key, and that
                // exception propagates unchanged.
                String string = ((JSONObject) arrayList.get(intValue)).getString("value");
                pairArr4[1] = new Pair("value", string);
                JSONObject result2 = JsonBuilder.jsonOf(pairArr4);
                ey0.sendOption(stateScope2, canvasHost3, this.index, mutableState9, mutableState10, result2);
            }
            // Kinds 0 and 1 return Unit here; kind 2 has already returned Unit and the slider
            // branch TRUE.
            return unit;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged and callers need no
        // throws clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
