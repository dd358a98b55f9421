package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.io.Closeable;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's helpers under the short name its files call: the export dialog's option messages and the
 * number field's steps (the library hand-ons it also answers to are GestureHelpersLibrary's).
 */
public class ey0 extends GestureHelpersLibrary {

    /** Kotlin's closeFinally (GestureHelpersLibrary's), declared here so that Kotlin callers find it under ey0 too. */
    public static void S(Closeable closeable, Throwable cause) {
        GestureHelpersLibrary.closeFinally(closeable, cause);
    }

    /**
     * Sends one export option ({"type": …} as the export screens build it) to the export dialog
     * dialogIndex on scope, as the dialog's other events go (ExportDialogCoroutine's dialog step): the
     * dialog's answer goes to resultState, a failure to errorState.
     */
    public static void sendOption(Object scope, CanvasHost host, int dialogIndex, MutableState resultState,
            MutableState errorState, JSONObject option) {
        BuildersKt.launch((CoroutineScope) scope, null,
                new ExportDialogCoroutine(option, errorState, host, dialogIndex, resultState, (byte) 3), 3);
    }

    /** An option that is only a value under its name: {"type": name, "value": value}. */
    public static void sendNamedOption(Object scope, CanvasHost host, int dialogIndex, MutableState resultState,
            MutableState errorState, String name, Object value) {
        sendOption(scope, host, dialogIndex, resultState, errorState,
                JsonBuilder.build(new Pair("type", name), new Pair("value", value)));
    }

    /**
     * Whether a change to the number field may go through. When its text was edited (edited holds
     * TRUE; text holds the field's TextFieldValue) the typed text is committed first, as
     * {"type":"expression"} through applyStep, and the field is no longer edited; a text the engine
     * can't read stops the change. With bit 17 of defaults clear, focused is the field's new focus:
     * gaining it commits nothing.
     */
    public static boolean shouldApply(String key, MutableState text, MutableState edited, MutableState active,
            MutableState shown, String tag, DoubleRange range, Transformer onValueChange, Transformer onCommit,
            Object gesture, JSONObject control, boolean locked, boolean stepped, boolean checked, CanvasHost host,
            MutableState textState, MutableState contentState, boolean focused, int defaults) {
        if ((defaults & 0x20000) == 0 && focused) {
            return true;
        }
        if (!Boolean.TRUE.equals(edited.getValue())) {
            return true;
        }
        Object typed = text.getValue();
        String expression = typed instanceof androidx.compose.ui.text.input.TextFieldValue
                ? ((androidx.compose.ui.text.input.TextFieldValue) typed).getText()
                : String.valueOf(typed);
        try {
            applyStep(tag, range, onValueChange, onCommit, gesture, shown, control, locked, stepped, checked, host,
                    textState, contentState,
                    JsonBuilder.build(new Pair("type", "expression"), new Pair("text", expression)));
        } catch (Exception unreadable) {
            return false;
        }
        edited.setValue(Boolean.FALSE);
        return true;
    }

    /**
     * One change to the number field (a drag "position", "step"s, a typed "expression"): the engine's
     * number service works it out from the control and the shown value ({"value", "text", "fill", …} in
     * shown), the answer becomes the shown value, and onValueChange gets the new value, kept in range,
     * when it differs.
     */
    public static Object applyStep(String tag, DoubleRange range, Transformer onValueChange, Transformer onCommit,
            Object gesture, MutableState shown, JSONObject control, boolean filled, boolean selected,
            boolean highlighted, CanvasHost host, MutableState textState, MutableState contentState,
            JSONObject operation) {
        JSONObject current = (JSONObject) shown.getValue();
        double previous = current == null ? 0.0 : current.optDouble("value", 0.0);
        String request = JsonBuilder.build(new Pair("control", control), new Pair("value", previous),
                new Pair("operation", operation)).toString();
        JSONObject result;
        double value;
        try {
            result = new JSONObject(Native.number(request, host.getLocaleTag()));
            value = result.getDouble("value");
        } catch (JSONException unreadable) {
            throw new IllegalStateException(unreadable);
        }
        if (range != null && range.start <= range.end) {
            value = Math.max(range.start, Math.min(range.end, value));
        }
        shown.setValue(result);
        if (value != previous) {
            onValueChange.transform(value);
        }
        return Unit.INSTANCE;
    }

    /** applyStep under its other name. */
    public static Object v(String tag, DoubleRange range, Transformer onValueChange, Transformer onCommit,
            Object gesture, MutableState shown, JSONObject control, boolean filled, boolean selected,
            boolean highlighted, CanvasHost host, MutableState textState, MutableState contentState,
            JSONObject operation) {
        return applyStep(tag, range, onValueChange, onCommit, gesture, shown, control, filled, selected, highlighted,
                host, textState, contentState, operation);
    }

    /**
     * The number field in the form its first-commit callers call it (directly, and through BufferFactory.slider,
     * FieldComposables.valueField and SettingControls.numericSetting): label, value, numeric control, modifier
     * (Modifier when bit 3 of defaults leaves it out), enabled and test tag, handed on to the written NumberField.kt;
     * onValueChange gets each value committed by text. The first commit's body of this form is in no file (checked over
     * the built classes, src/pending and the *Uncalled fragments: no method or restart lambda of this form, and no
     * builder of its steps: the value box DrawingTabItem, the AnimationStep kinds that DrawingTabItem doesn't build,
     * JsonCallback, the reset ExpressionDefaultAction); only those steps stand, so p5, p6 and p8-p20 are dropped
     * although callers pass some: p8 true (tool settings' compact rows, zoom, rotation), p14 the zoom or rotation
     * menu's state callback, p17 the tool setting's contact phase (ToolSettingFunction 0, tool_setting_contact), p18
     * the reset (reset_tool_setting: ToolSettingAction 2, the brush panel's HostAction 15 and 16), p19 the rotation
     * while sliding (CanvasActionHandler 9, set_rotation_from_slider).
     */
    public static void u(String label, float value, JSONObject control, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object p5, boolean p6, String tag, boolean p8, boolean p9, boolean p10, boolean p11,
            boolean p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, long p20,
            kotlin.jvm.functions.Function1 onValueChange, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaults) {
        NumberFieldKt.NumberField(label, value, control,
                (defaults & 0x8) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, (defaults & 0x10) != 0 || enabled,
                (defaults & 0x80) != 0 ? null : tag, onValueChange, composer, 0);
    }
}
