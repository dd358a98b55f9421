/*
 * Builds a static int table sized by JsonHelper.copyPrefix(3), with entry 2 set to 1 and every
 * other entry 0.
 */
package unnamed;

public abstract class EnumMappings2 {
    public static final int[] mappings;

    static {
        int[] iArr = new int[JsonHelper.copyPrefix(3).length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        mappings = iArr;
    }
}
