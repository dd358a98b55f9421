package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Calls one composable function with four stored arguments. kind selects the function and how each
 * argument is cast. Kinds 0, 1 and 2 map to curveEditor, dataSection and nameAndSizeRow (built by nothing:
 * ForwardingInvokerUncalled); any other kind maps to labeledItem, the label chip that ComposeHelpers.SectionHeader
 * composes (CanvasComposeKt's LabelChip, same group key -2004580227, restarts through kind 3), whose restart it is.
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
                    TextColor colorValue = (TextColor) fourth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ComposeHelpers.SectionHeader(label, value, colorValue, callback, composer, ResultKt.updateChangedFlags(flags | 1));
                    return unit;
                }
            }
        }
        // Kinds 0, 1 and 2, built by nothing: their restarts stand in ForwardingInvokerUncalled.
        throw new IllegalStateException("ForwardingInvoker kind " + b + " is built by nothing");
    }
}
