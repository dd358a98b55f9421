package unnamed;

/** The cursor brush of the new-drawing number field (Compose's SolidColor): CursorBrush under its short name. */
public final class ib2 extends CursorBrush {
    public ib2(long color) {
        super(color);
    }
}
