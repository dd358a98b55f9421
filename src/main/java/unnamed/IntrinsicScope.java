package unnamed;

/**
 * The scope an intrinsic size query runs in: the density and layout direction of LayoutScope.
 */
public interface IntrinsicScope extends LayoutScope {
}
