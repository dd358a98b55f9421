package unnamed;

/** The cursor brush of a text field: one solid colour (packed). */
public class CursorBrush {
    public final long color;

    public CursorBrush(long color) {
        this.color = color;
    }
}
