/*
 * Turns a UI value into a message for a sink, with the mode byte choosing the form. Modes 0 and 1
 * check that the input is a Boolean and send the stored string. Mode 2 sends a set_tool_setting
 * JSON carrying the float. Mode 3 sends a tool_setting_contact JSON carrying the phase string. Any
 * other mode forwards the input when it is a String and the stored string otherwise. A Kotlin
 * function can act as the sink through a small adapter.
 */
package unnamed;

import kotlin.Unit;

public final class ToolSettingSender implements Transformer {
    public final byte mode;
    public final Transformer sink;
    public final String value;

    public ToolSettingSender(Transformer transformer, String str, byte b) {
        this.mode = b;
        this.sink = transformer;
        this.value = str;
    }

    /** The sink given as a Kotlin function (TaskDispatcher2 14 hands on the caller's callback so). */
    public ToolSettingSender(kotlin.jvm.functions.Function1 sink, String str, byte b) {
        // A function that already implements Transformer is used directly, so no wrapper is added.
        this(sink instanceof Transformer ? (Transformer) sink : new FunctionSink(sink), str, b);
    }

    /** A Kotlin function as the sink: transform hands the value on to it. */
    private static final class FunctionSink implements Transformer {
        private final kotlin.jvm.functions.Function1 function;

        FunctionSink(kotlin.jvm.functions.Function1 function) {
            this.function = function;
        }

        @Override
        public Object transform(Object value) {
            // The function's result goes back to whoever called the sink.
            return this.function.invoke(value);
        }
    }

    @Override
    public final Object transform(Object obj) {
        Transformer transformer = this.sink;
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        byte b = this.mode;
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    if (b != 3) {
                        String str2 = null;
                        // Null or non-String input falls back to the stored string, so an input of
                        // 42 sends that string.
                        if (obj instanceof String) {
                            str2 = (String) obj;
                        }
                        if (str2 == null) {
                            str2 = str;
                        }
                        transformer.transform(str2);
                    } else {
                        String str3 = (String) obj;
                        // The message carries a type pair from JsonHelper plus the stored id and
                        // the phase; a non-String input fails the cast before anything is sent.
                        Pair[] pairArr = new Pair[3];
                        pairArr[0] = JsonHelper.newPairWithKey(str3, "type", "tool_setting_contact");
                        pairArr[1] = new Pair("id", str);
                        pairArr[2] = new Pair("phase", str3);
                        transformer.transform(JsonBuilder.jsonOf(pairArr));
                    }
                } else {
                    Float f = (Float) obj;
                    // A null float throws NullPointerException, and nothing is sent.
                    f.getClass();
                    Pair[] pairArr2 = new Pair[3];
                    pairArr2[0] = new Pair("type", "set_tool_setting");
                    pairArr2[1] = new Pair("id", str);
                    pairArr2[2] = new Pair("value", f);
                    transformer.transform(JsonBuilder.jsonOf(pairArr2));
                }
            } else {
                ((Boolean) obj).getClass();
                // The Boolean's true or false is never used; a non-Boolean input or a null stored
                // string throws before sending.
                str.getClass();
                transformer.transform(str);
            }
        } else {
            ((Boolean) obj).getClass();
            str.getClass();
            transformer.transform(str);
        }
        // Every mode returns Unit, discarding whatever the sink returned.
        return unit;
    }
}
