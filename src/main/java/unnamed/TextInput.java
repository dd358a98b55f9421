package unnamed;

/**
 * An edit command that puts text into the editing buffer: type 0 commits it, type 1 sets it as the
 * composing text. newCursorPosition is where the cursor goes, relative to the text (1 is just after
 * it), as the input connection gives it.
 */
public final class TextInput implements EditCommand {
    public final byte type;
    public final int newCursorPosition;
    public final AnnotatedString content;

    public TextInput(byte type, int newCursorPosition, String text) {
        this.type = type;
        this.newCursorPosition = newCursorPosition;
        this.content = new AnnotatedString(text);
    }

    @Override
    public final String toString() {
        return (type == 0 ? "CommitTextCommand(text='" : "SetComposingTextCommand(text='") + content.text
                + "', newCursorPosition=" + newCursorPosition + ')';
    }
}
