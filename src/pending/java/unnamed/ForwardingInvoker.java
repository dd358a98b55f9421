package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Calls one composable function with four stored arguments. kind selects the function and how each
 * argument is cast. Kinds 0, 1 and 2 map to curveEditor, dataSection and nameAndSizeRow; any other
 * kind maps to labeledItem.
 */
public final class ForwardingInvoker implements BinaryFunction {
    public final byte kind;
    public final short flags;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    public ForwardingInvoker(Object second, Object first, Object third, Object fourth, int flags, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        // Stored as a short, so flag values above 32767 wrap.
        this.flags = (short) flags;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        short flags = this.flags;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        byte b = this.kind;
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    String label = (String) second;
                    String value = (String) first;
                    Action callback = (Action) third;
                    androidx.compose.ui.graphics.Color colorValue = (androidx.compose.ui.graphics.Color) fourth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CanvasCompose.labeledItem(label, value, callback, colorValue, composer, ResultKt.updateChangedFlags(flags | 1));
                } else {
                    CanvasHost host = (CanvasHost) second;
                    JSONObject state = (JSONObject) first;
                    ScopeData onCommand = (ScopeData) fourth;
                    Modifier selectedId = (Modifier) third;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Here third is the Modifier and fourth the ScopeData, the reverse of the
                    // constructor's parameter order.
                    NewDrawingScreens.nameAndSizeRow(host, state, onCommand, selectedId, composer, ResultKt.updateChangedFlags(flags | 1));
                }
            } else {
                JSONObject state = (JSONObject) first;
                JSONObject data = (JSONObject) second;
                ScopeData onCommand = (ScopeData) fourth;
                Modifier selectedId = (Modifier) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NewDrawingScreens.dataSection(state, data, onCommand, selectedId, composer, ResultKt.updateChangedFlags(flags | 1));
            }
        } else {
            CanvasHost host = (CanvasHost) second;
            JSONObject state = (JSONObject) first;
            Modifier selectedId = (Modifier) third;
            Transformer onCurveChange = (Transformer) fourth;
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            CurveControls.curveEditor(host, state, selectedId, onCurveChange, composer, ResultKt.updateChangedFlags(flags | 1));
        }
        return unit;
    }
}
