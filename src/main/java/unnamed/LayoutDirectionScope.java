package unnamed;

/**
 * The layout direction of the scope a layout measures and places in.
 */
public interface LayoutDirectionScope {
    TextDirection getLayoutDirection();
}
