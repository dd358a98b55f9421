/*
 * Builds an int table whose length comes from UiHelpers.createArray(3), with index 2 set to 1 and
 * all other slots left at 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[UiHelpers.createArray(3).length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        ordinalMap = iArr;
    }
}
