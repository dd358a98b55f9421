package unnamed;

/**
 * A dialog's search descriptor under the name DialogContent holds it by; SearchState is the one
 * the dialog scaffold passes.
 */
public abstract class DialogShape extends WindowConfig {
    protected DialogShape(boolean active) {
        super(active);
    }
}
