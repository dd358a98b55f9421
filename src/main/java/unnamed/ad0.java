package unnamed;

/**
 * A boxed int of one of Compose's int value types: kind 0 a focus direction (1 next, 2 previous,
 * 3 left, 4 right, 5 up, 6 down), kind 1 a pointer type (0 unknown, 1 touch, 2 mouse, 3 stylus,
 * 4 eraser). mode is the int.
 */
public class ad0 {
    public final int mode;
    public final byte kind;

    public ad0(int mode, byte kind) {
        this.mode = mode;
        this.kind = kind;
    }

    /** The pointer type's name, as Compose's PointerType prints it. */
    public static final String h(int pointerType) {
        switch (pointerType) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }

    /** The pointer type of a pointer kind as the engine names it ("touch", "mouse", "stylus", "eraser"). */
    public static final int pointerTypeOf(String kind) {
        if ("touch".equals(kind)) {
            return 1;
        }
        if ("mouse".equals(kind)) {
            return 2;
        }
        if ("stylus".equals(kind) || "pen".equals(kind)) {
            return 3;
        }
        return "eraser".equals(kind) ? 4 : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ad0 && ((ad0) other).kind == this.kind && ((ad0) other).mode == this.mode;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public String toString() {
        if (this.kind == 1) {
            return h(this.mode);
        }
        switch (this.mode) {
            case 1:
                return "Next";
            case 2:
                return "Previous";
            case 3:
                return "Left";
            case 4:
                return "Right";
            case 5:
                return "Up";
            case 6:
                return "Down";
            case 7:
                return "Enter";
            case 8:
                return "Exit";
            default:
                return "Invalid FocusDirection";
        }
    }
}
