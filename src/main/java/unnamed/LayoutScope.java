package unnamed;

/**
 * A Density that also exposes a layout direction and whether it is attached.
 */
public interface LayoutScope extends Density {
    TextDirection getLayoutDirection();

    boolean isAttached();

    /** The density under the name the layout blocks read it by. */
    default float density() {
        return getDensity();
    }
}
