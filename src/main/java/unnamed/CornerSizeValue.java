package unnamed;

/** A corner size given as a whole number (a percent of the width for kind 1, as CornerSize reads it). */
public final class CornerSizeValue extends CornerSize {

    public CornerSizeValue(int value, byte type) {
        super((float) value, type);
    }
}
