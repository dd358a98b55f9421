package unnamed;

/**
 * A modifier part whose state can be restored through reset.
 */
public interface ResettableElement extends ModifierPart {
    void reset();
}
