package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** AnnotatedText under the name the text layout and editing code use. */
public class AnnotatedString extends AnnotatedText {
    public AnnotatedString(String text) {
        super(text, null);
    }

    public AnnotatedString(String text, List ranges) {
        super(text, ranges);
    }

    /** The ranges first, as the saved-state decoder gives them. */
    public AnnotatedString(List ranges, String text) {
        super(text, ranges);
    }
    /**
     * The same characters with each range handed through transform (which gives the range to keep
     * in its place, as the link styling of the text composables restyles link ranges).
     */
    public AnnotatedString annotate(Function1 transform) {
        if (this.e == null) {
            return new AnnotatedString(this.text);
        }
        List mapped = new ArrayList(this.e.size());
        for (Object range : this.e) {
            mapped.add(transform.invoke(range));
        }
        return new AnnotatedString(this.text, mapped);
    }
}
