package unnamed;

/**
 * Takes an Elevation modifier and returns a modifier with alignment or fill applied.
 */
public interface ConstraintTransformer {
    Elevation alignModifier(Elevation modifier, Alignment alignment);

    Elevation fillModifier(Elevation modifier);
}
