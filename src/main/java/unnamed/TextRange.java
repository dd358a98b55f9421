package unnamed;

/**
 * A text range packed into a long (start in the high 32 bits, end in the low 32 bits), with the
 * statics that read one, and the edit commands that carry two ints. The command's type picks its
 * kind: 0 deletes first chars before and second chars after the cursor, 1 does the same counted
 * in code points, 2 sets the composing region and 3 sets the selection, both from first to second.
 * A range boxed from its packed long has type -1.
 */
public final class TextRange implements EditCommand {
    public final long packedValue;
    public final int first;
    public final int second;
    public final byte type;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
        this.first = start(packedValue);
        this.second = end(packedValue);
        this.type = -1;
    }

    public TextRange(int first, int second, byte type) {
        this.packedValue = ((long) first << 32) | (second & 0xffffffffL);
        this.first = first;
        this.second = second;
        this.type = type;
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    public static int min(long packed) {
        return Math.min(start(packed), end(packed));
    }

    public static int max(long packed) {
        return Math.max(start(packed), end(packed));
    }

    public static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TextRange other && other.type == this.type && other.packedValue == this.packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue) * 31 + this.type;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + this.first + ", lengthAfterCursor=" + this.second + ")";
            case 1:
                return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + this.first + ", lengthAfterCursor=" + this.second + ")";
            case 2:
                return "SetComposingRegionCommand(start=" + this.first + ", end=" + this.second + ")";
            case 3:
                return "SetSelectionCommand(start=" + this.first + ", end=" + this.second + ")";
            default:
                return "TextRange(" + this.first + ", " + this.second + ")";
        }
    }
}
