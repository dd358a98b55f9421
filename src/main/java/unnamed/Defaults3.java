/*
 * Holds one static NullableStateCreator, built once when the class loads.
 */
package unnamed;

public abstract class Defaults3 {
    public static final NullableStateCreator instance = new NullableStateCreator(new LocalSpec((byte) 0), (byte) 1);
}
