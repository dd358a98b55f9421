package unnamed;

import java.util.List;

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
}
