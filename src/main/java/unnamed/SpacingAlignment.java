package unnamed;

/**
 * The first commit's ExceptionThrower kind 0, the start alignment that spaced arrangements take
 * (new SpacedArrangement(space, new SpacingAlignment(0))), under the name these lines give it (the
 * kind comes as an int); its subclasses are the other names some lines use.
 */
public class SpacingAlignment extends ExceptionThrower {
    public SpacingAlignment(int kind) {
        super((byte) kind);
    }
}
