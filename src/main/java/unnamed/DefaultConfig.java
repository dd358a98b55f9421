/*
 * Holds one shared NullableStateCreator, built once at class load from a kind-27
 * CompactFlagFactory.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final NullableStateCreator DEFAULT;

    static {
        CompactFlagFactory defaultFactory = new CompactFlagFactory((byte) 27);
        DEFAULT = new NullableStateCreator(defaultFactory, (byte) 1);
    }
}
