package unnamed;

/**
 * A Density that also exposes a layout direction and whether it is attached.
 */
public interface LayoutScope extends Density {
    TextDirection getLayoutDirection();

    boolean isAttached();
}
