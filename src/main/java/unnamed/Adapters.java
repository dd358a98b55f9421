package unnamed;

/**
 * The savers that the text field value's saver (TextFieldValue.saver) hands its parts to: TEXT the
 * annotated text, saved as [text, ranges], and SELECTION the selection range, saved as [start, end];
 * alignKey the text motion's linearity.
 */
public final class Adapters {
    public static final ValueAdapter TEXT = new ValueAdapter(new SelectionSaver((byte) 0), new SelectionSaver((byte) 1));
    public static final ValueAdapter SELECTION = new ValueAdapter(new SelectionSaver((byte) 2), new ConverterDispatcher((byte) 18));
    /** The linearity of a text motion, a boxed int (FontWeightSpec kind 19), saved as its int (the text motion restore, ValueConverter 15, reads it). */
    public static final ValueAdapter alignKey = new ValueAdapter(new SelectionSaver((byte) 3), new ValueConverter((byte) 16));

    private Adapters() {
    }
}
