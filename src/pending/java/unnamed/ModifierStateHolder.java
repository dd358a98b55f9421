package unnamed;

/**
 * Adds nothing to ModifierHolder; both constructors only forward.
 */
public class ModifierStateHolder extends ModifierHolder {
    public ModifierStateHolder() {
    }

    public ModifierStateHolder(InsetsSnapshot snapshot) {
        super(snapshot);
    }
}
