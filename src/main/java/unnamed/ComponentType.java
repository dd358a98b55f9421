/*
 * Byte-coded component kind with a readable name for codes 0 to 8 and value equality on the code.
 */
package unnamed;

public final class ComponentType {
    public final byte code;

    public ComponentType(int code) {
        // Narrowing means 256 is stored as 0, so new ComponentType(256) prints "Button" and equals
        // new ComponentType(0).
        this.code = (byte) code;
    }

    public String toString() {
        // Any other code prints "Unknown", including negatives produced by narrowing: 200 is
        // stored as -56.
        return code == 0 ? "Button" :
                code == 1 ? "Checkbox" :
                        code == 2 ? "Switch" :
                                code == 3 ? "RadioButton" :
                                        code == 4 ? "Tab" :
                                                code == 5 ? "Image" :
                                                        code == 6 ? "DropdownList" :
                                                                code == 7 ? "Picker" :
                                                                        code == 8 ? "Carousel" :
                                                                                "Unknown";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComponentType && code == ((ComponentType) o).code;
    }

    @Override
    public int hashCode() {
        // Hashes the same byte that equals compares, so equal instances hash alike.
        return Integer.hashCode(code);
    }
}
