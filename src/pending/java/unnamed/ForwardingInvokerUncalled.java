package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * ForwardingInvoker's restarts that no file builds, moved here unchanged (first-commit text): kinds 0, 1 and 2,
 * the restarts of curveEditor, dataSection and nameAndSizeRow, composables no file defines. Built is kind 3 and
 * above (labeledItem: ComposeHelpers.SectionHeader's restart). This file stays out of the build; ForwardingInvoker
 * throws for these kinds.
 */
public final class ForwardingInvokerUncalled implements BinaryFunction {
    public final byte kind;
    public final short flags;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    public ForwardingInvokerUncalled(Object second, Object first, Object third, Object fourth, int flags, byte kind) {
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
                    // Kind 3 and above: built, in ForwardingInvoker.
                    throw new IllegalStateException("ForwardingInvoker kind " + b + " is built");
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
