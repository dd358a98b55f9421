/*
 * Picks one of 26 small behaviours by the kind byte fixed at construction and applies it to the
 * transform argument, using the stored string as that behaviour's parameter. Most kinds treat the
 * argument as a SemanticsPropertyReceiver, write the string onto it through Keys helpers and
 * return Unit. The other kinds take a Long handle to query native code with a JSON request, build
 * a JSON message from the argument, or test a string prefix. Any Throwable thrown inside, checked
 * or not, leaves transform unchanged through the generic rethrow helper.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ActionFunction implements Transformer {
    /**
     * Kinds 0 to 25 have their own cases, and any other value takes the default branch, which
     * behaves like the plain apply cases.
     */
    public final byte kind;
    /**
     * The string parameter: a label, a JSON field, a native preview argument or a prefix,
     * depending on kind.
     */
    public final String value;

    /**
     * The value comes first and the kind byte last.
     */
    public ActionFunction(String value, byte b) {
        this.kind = b;
        this.value = value;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        // Checked exceptions (such as JSONException) are passed on without being declared.
        try {
            // The argument type depends on kind. It is a Long for 4, 14 and 20, a Boolean for 15,
            // a String for 16, 23 and 24, and a SemanticsPropertyReceiver otherwise. Any other
            // type fails with ClassCastException.
            switch (this.kind) {
                // Sets mode 1 before the label, so the label is written after the mode change.
                case 0: {
                    SemanticsPropertyReceiver paintSink = (SemanticsPropertyReceiver) obj;
                    Keys.setMode(paintSink, 1);
                    Keys.setLabel(paintSink, this.value);
                    return Unit.INSTANCE;
                }
                // Kinds 1, 2 and 3 have the same body: a null check on the receiver through
                // getClass, then Keys.apply with the value.
                case 1:
                    ((SemanticsPropertyReceiver) obj).getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 2:
                    ((SemanticsPropertyReceiver) obj).getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 3:
                    ((SemanticsPropertyReceiver) obj).getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 4:
                    // Sends {"type":"profile_name_copy","name":value} with the Long handle through
                    // queryNative and returns the reply as it comes back, unparsed.
                    return CanvasHelpers2.queryNative(JsonBuilder.build(new Pair("type", "profile_name_copy"), new Pair("name", this.value)), ((Long) obj).longValue());
                case 5:
                    Keys.setLabel((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 6:
                    ((SemanticsPropertyReceiver) obj).getClass();
                    Keys.setLabel((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                // Kinds 7, 9 to 13, 17, 21, 22 and 25, and the default branch, all apply the
                // value. Kinds 9, 10 and 25 and the default also throw NullPointerException when
                // the value is null.
                case 7:
                    ((SemanticsPropertyReceiver) obj).getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                // Unlike most apply cases, there is no null check on the receiver before
                // Keys.apply. Afterwards the count is fixed at 5.
                case 8:
                    Keys.apply((SemanticsPropertyReceiver) obj, this.value);
                    Keys.setCount((SemanticsPropertyReceiver) obj, 5);
                    return Unit.INSTANCE;
                case 9: {
                    ((SemanticsPropertyReceiver) obj).getClass();
                    String str = this.value;
                    str.getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, str);
                    return Unit.INSTANCE;
                }
                case 10: {
                    ((SemanticsPropertyReceiver) obj).getClass();
                    String str2 = this.value;
                    str2.getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, str2);
                    return Unit.INSTANCE;
                }
                case 11:
                    ((SemanticsPropertyReceiver) obj).getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 12:
                    ((SemanticsPropertyReceiver) obj).getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 13:
                    ((SemanticsPropertyReceiver) obj).getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 14:
                    // Forwards the Long handle and the value to Native.paperPreview and returns
                    // whatever it returns.
                    return Native.paperPreview(((Long) obj).longValue(), this.value);
                case 15: {
                    // Unboxing a null Boolean here throws NullPointerException before the message
                    // is built.
                    Boolean perTool = (Boolean) obj;
                    perTool.booleanValue();
                    // Builds a pen_button_per_tool message with the value as trigger and the
                    // boolean as per_tool.
                    return JsonBuilder.build(new Pair("type", "pen_button_per_tool"), new Pair("trigger", this.value), new Pair("per_tool", perTool));
                }
                case 16:
                    // The argument string becomes the category. A null argument is placed in the
                    // JSON as it is.
                    return JsonBuilder.build(new Pair("type", "open_pen_button_picker"), new Pair("trigger", this.value), new Pair("category", (String) obj));
                case 17:
                    ((SemanticsPropertyReceiver) obj).getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 18:
                    Keys.apply((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 19: {
                    ((SemanticsPropertyReceiver) obj).getClass();
                    String str3 = this.value;
                    // Only this kind tolerates a null value: it skips Keys.apply but still returns
                    // Unit.
                    if (str3 != null) {
                        Keys.apply((SemanticsPropertyReceiver) obj, str3);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 20:
                    // The native reply is parsed into a JSONObject. A malformed reply raises
                    // JSONException, which the catch block passes on unwrapped.
                    return new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.build(new Pair("type", "stroke_recording"), new Pair("action", this.value)), ((Long) obj).longValue()));
                case 21:
                    ((SemanticsPropertyReceiver) obj).getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 22:
                    ((SemanticsPropertyReceiver) obj).getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 23: {
                    String str4 = (String) obj;
                    String str5 = this.value;
                    str4.getClass();
                    // Kinds 23 and 24 are identical. For example, value "pen" and argument
                    // "pencil" give TRUE. A null argument throws NullPointerException at getClass.
                    return Boolean.valueOf(str4.startsWith(str5));
                }
                case 24: {
                    String str6 = (String) obj;
                    String str7 = this.value;
                    str6.getClass();
                    return Boolean.valueOf(str6.startsWith(str7));
                }
                case 25: {
                    ((SemanticsPropertyReceiver) obj).getClass();
                    String str8 = this.value;
                    str8.getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, str8);
                    return Unit.INSTANCE;
                }
                default: {
                    ((SemanticsPropertyReceiver) obj).getClass();
                    String str9 = this.value;
                    str9.getClass();
                    Keys.apply((SemanticsPropertyReceiver) obj, str9);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The helper never returns normally. The throw keyword only lets the compiler see that
            // this branch ends.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable object is thrown
     * without wrapping, even when it is checked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
