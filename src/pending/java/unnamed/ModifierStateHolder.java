/*
 * ModifierHolder subclass with no added behavior, built either empty or from a WindowInsetsCompat2
 * snapshot.
 */
package unnamed;

public class ModifierStateHolder extends ModifierHolder {
    public ModifierStateHolder() {
    }

    public ModifierStateHolder(WindowInsetsCompat2 snapshot) {
        super(snapshot);
    }
}
