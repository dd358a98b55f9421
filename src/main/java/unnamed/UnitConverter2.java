/*
 * Declares one conversion from a long value to a float, which a UnitConverter supports.
 */
package unnamed;

public interface UnitConverter2 {
    float toPixels(long value, UnitConverter converter);
}
