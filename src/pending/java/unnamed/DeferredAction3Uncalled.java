package unnamed;

import androidx.compose.runtime.MutableState;
import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import java.util.Map;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/**
 * DeferredAction3's body that no file builds (kind 3, the slider value), moved here unchanged in its first-commit
 * text. Only kind 0 is built (ExportSectionContent 4); kinds 1 and 2 compile with it. This file stays out of the
 * build; DeferredAction3 throws for kind 3.
 */
final class DeferredAction3Uncalled {
    public Object payloadA;
    public Object payloadB;
    public Object payloadC;
    public Object payloadD;
    public Object payloadE;
    public int index;

    public final Object transform(Object obj) {
        Object payloadB = this.payloadB;
        Object payloadE = this.payloadE;
        Object payloadD = this.payloadD;
        Object payloadC = this.payloadC;
        Object payloadA = this.payloadA;
                    {
                        // Slider value: the Float is wrapped as {"type":"value","value":f},
                        // evaluated against the canvas host and written to the three states. This
                        // branch returns TRUE instead of Unit.
                        JSONObject jsonObject = (JSONObject) payloadA;
                        CanvasHost canvasHost = (CanvasHost) payloadC;
                        MutableState mutableState = (MutableState) payloadD;
                        MutableState mutableState2 = (MutableState) payloadE;
                        MutableState mutableState3 = (MutableState) payloadB;
                        Pair[] pairArr = new Pair[2];
                        Float f = (Float) obj;
                        // A null Float or a null options object throws before any state changes.
                        f.getClass();
                        pairArr[0] = new Pair("type", "value");
                        pairArr[1] = new Pair("value", f);
                        JSONObject value = JsonBuilder.jsonOf(pairArr);
                        jsonObject.getClass();
                        int i2 = this.index;
                        ComposeHelpers.updateSliderValue(mutableState2, mutableState, mutableState3, i2, ComposeHelpers.evaluateControlValue(canvasHost, mutableState, i2, value, jsonObject));
                        return Boolean.TRUE;
                    }
    }
}
