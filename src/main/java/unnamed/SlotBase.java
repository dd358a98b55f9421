package unnamed;

/**
 * The base of the path commands. The int names which of the two flags keep their default of
 * false: bit 0 set leaves the command not a cubic curve, bit 1 set leaves it not a quadratic one.
 * So 1 is a quadratic command, 2 a cubic one and 3 a plain one (line, move, arc, close).
 * ComposeUtilsKt reads the flags of the previous command to reflect its control point.
 */
public abstract class SlotBase {
    public final boolean prevCubic;
    public final boolean prevQuad;

    public SlotBase(int defaults) {
        this.prevCubic = (defaults & 1) == 0;
        this.prevQuad = (defaults & 2) == 0;
    }
}
