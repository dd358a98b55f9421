package unnamed;

/**
 * Maps one double to another, so a numeric transform can be passed as a value.
 */
public interface DoubleTransform {
    double apply(double v);
}
