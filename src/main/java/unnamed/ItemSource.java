/*
 * Looks up a PackedFloatInterpolator by integer index.
 */
package unnamed;

public interface ItemSource {
    PackedFloatInterpolator get(int index);
}
