/*
 * Parses a run of ASCII digits in text from start up to end into a non-negative value no larger
 * than Integer.MAX_VALUE, together with the index just past the last digit, or gives null.
 */
package unnamed;

public final class IntParser {
    public final long value;
    public final int endIndex;


    public IntParser(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    public static IntParser parseLeadingInt(int start, int end, String text) {
        IntParser intParser;
        char ch;
        if (start < end) {
            long value = 0;
            int index = start;
            // Stops at the first non-digit or at end: "42x" with start 0 and end 3 yields value 42
            // and endIndex 2.
            while (index < end && (ch = text.charAt(index)) >= '0' && ch <= '9') {
                value = (value * 10) + (ch - '0');
                // Checked after each digit, so the long never overflows; "2147483648" returns null
                // while "2147483647" parses.
                if (value > 2147483647L) {
                    return null;
                }
                index++;
            }
            // No digit at start, as in "x1", gives null.
            intParser = index != start ? new IntParser(value, index) : null;
        } else {
            intParser = null;
        }
        return intParser;
    }
}
