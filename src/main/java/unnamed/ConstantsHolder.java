/*
 * Builds one shared DEFAULT NullableStateCreator when the class loads, from a LocalSpec of kind 13
 * and a creator kind of 0.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final NullableStateCreator DEFAULT;

    static {
        LocalSpec localSpec = new LocalSpec((byte) 13);
        DEFAULT = new NullableStateCreator(localSpec, (byte) 0);
    }
}
