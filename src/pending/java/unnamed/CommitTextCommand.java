/*
 * Models an input-method commit of text as an edit command applied to an editing buffer. It writes
 * the text over one range of the buffer, then computes a cursor from the buffer's post-edit
 * selection and the requested relative position. Equality, hashing and toString use only the plain
 * string value and the cursor position.
 */
package unnamed;

public final class CommitTextCommand implements dc0 {
    public final AnnotatedText text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new AnnotatedText(text), newCursorPosition);
    }

    public CommitTextCommand(AnnotatedText annotatedText, int newCursorPosition) {
        this.text = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }


    // Replaces the composition, or else the selection, with the text and moves the cursor.
    @Override
    public void a(ec0 buffer) {
        // A value of -1 in buffer.d selects the b..c range; otherwise the d..e range is replaced.
        if (buffer.d != -1) {
            buffer.d(buffer.d, buffer.e, this.text.value);
        } else {
            buffer.d(buffer.b, buffer.c, this.text.value);
        }
        int cursor = buffer.b;
        int cursor2 = buffer.c;
        // A non-collapsed selection after the edit makes the base -1 instead of the selection end.
        if (cursor != cursor2) {
            cursor2 = -1;
        }
        // For a base of 5 and the text "abc", a position of 1 gives 5+1-1=5, and a position of 0
        // gives 5+0-3=2; gp1.k then bounds the value between 0 and buffer.a.p().
        int coerceIn = gp1.k(this.newCursorPosition <= 0 ? (cursor2 + this.newCursorPosition) - this.text.value.length() : (cursor2 + this.newCursorPosition) - 1, 0, buffer.a.p());
        buffer.f(coerceIn, coerceIn);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) other;
        // Only the string value is compared, so two texts with equal strings but other differing
        // contents in AnnotatedText count as equal.
        return yt0.x(this.text.value, commitTextCommand.text.value) && this.newCursorPosition == commitTextCommand.newCursorPosition;
    }

    @Override
    public int hashCode() {
        return (this.text.value.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + ((Object) this.text.value) + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
