package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Text transforms handed to joinToString, picked by code. 17: a part with its first character
 * in title case (launcher alias names from icon ids).
 */
public final class TextTransforms implements Function1 {
    public final int code;

    public TextTransforms(byte code) {
        this.code = code;
    }

    @Override
    public Object invoke(Object value) {
        switch (code) {
            case 17:
                String part = (String) value;
                return part.isEmpty() ? part : Character.toTitleCase(part.charAt(0)) + part.substring(1);
            default:
                throw new IllegalStateException("No text transform " + code);
        }
    }
}
