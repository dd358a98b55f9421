/*
 * A BaseMeasurer whose shared DEFAULT hands 1, 0 and 2 to the superclass constructor.
 */
package unnamed;

public final class FixedSizeSpec extends BaseMeasurer {
    public static final FixedSizeSpec DEFAULT = new FixedSizeSpec(1, 0, 2);

    public FixedSizeSpec(int first, int second, int third) {
        super(first, second, third);
    }
}
