/*
 * Cursor-based tokenizer over a trimmed string that reads quoted strings, words, 0/1 flags,
 * floats, length units and literal characters, advancing position as it goes. A failed read
 * returns null, NaN or 0 and does not advance past the token it could not read. A comma skipped
 * before a read stays skipped even when the read fails. Float parsing goes to a FloatParser whose
 * position field reports where the parse ended.
 */
package unnamed;

import java.util.Locale;

public class StringScanner {
    public final String input;
    public int length;
    public int position = 0;

    public final FloatParser floatParser = new FloatParser((byte) 0);

    /**
     * Only space, newline, carriage return and tab count as whitespace.
     */
    public static boolean isWhitespace(int i) {
        return i == 32 || i == 10 || i == 13 || i == 9;
    }

    public StringScanner(String str) {
        this.length = 0;
        // The input is trimmed once, so length is the trimmed length and position 0 is its first
        // non-blank character.
        String trim = str.trim();
        this.input = trim;
        this.length = trim.length();
    }

    public final boolean isAtEnd() {
        return this.position == this.length;
    }

    public final String readQuotedString() {
        int current;
        if (isAtEnd()) {
            return null;
        }
        int start = this.position;
        String str = this.input;
        char quote = str.charAt(start);
        if (quote != '\'' && quote != '\"') {
            return null;
        }
        // nextChar advances and returns the char now under the cursor, so the loop stops with
        // position on the closing quote. Example: for 'ab' it stops at 3, returns substring(1, 3)
        // = ab and leaves position at 4.
        do {
            current = nextChar();
            if (current == -1) {
                break;
            }
        } while (current != quote);
        // With no closing quote, position goes back to the opening quote and null is returned.
        if (current == -1) {
            this.position = start;
            return null;
        }
        int end = this.position;
        this.position = end + 1;
        return str.substring(start + 1, end);
    }

    public final String readWord() {
        return readUntil(' ', false);
    }

    /**
     * Reads up to but not including c, also stopping at whitespace unless z is true. Null is
     * returned without moving when at end, when the first char is c, or when it is whitespace and
     * z is false.
     */
    public final String readUntil(char c, boolean z) {
        if (isAtEnd()) {
            return null;
        }
        int current = this.position;
        String str = this.input;
        char charAt = str.charAt(current);
        if (!z && isWhitespace(charAt)) {
            return null;
        }
        if (charAt == c) {
            return null;
        }
        int start = this.position;
        int nextChar = nextChar();
        while (nextChar != -1 && nextChar != c && (z || !isWhitespace(nextChar))) {
            nextChar = nextChar();
        }
        // When the input runs out, nextChar leaves position at length, so the token includes the
        // last character.
        return str.substring(start, this.position);
    }

    /**
     * The argument is only tested for null. After an optional comma, one '0' or '1' is read as
     * false or true.
     */
    public final Boolean readBoolean(Object obj) {
        if (obj == null) {
            return null;
        }
        skipComma();
        int current = this.position;
        if (current == this.length) {
            return null;
        }
        char charAt = this.input.charAt(current);
        if (charAt != '0' && charAt != '1') {
            return null;
        }
        this.position++;
        return Boolean.valueOf(charAt == '1');
    }

    /**
     * A NaN argument yields NaN without touching position; otherwise this behaves like readNumber.
     */
    public final float readFloatOrNaN(float f) {
        if (!Float.isNaN(f)) {
            skipComma();
            return readFloat();
        }
        return Float.NaN;
    }

    public final float readFloat() {
        float parseFloat = this.floatParser.parseFloat(this.position, this.length, this.input);
        if (!Float.isNaN(parseFloat)) {
            // Position moves only on a successful parse, so NaN leaves the cursor where it was.
            this.position = this.floatParser.position;
        }
        return parseFloat;
    }

    public final int readUnit() {
        if (isAtEnd()) {
            return 0;
        }
        int current = this.position;
        // Percent yields 9. Otherwise the next two chars, lower-cased, go to Helpers.parseUnit,
        // and an IllegalArgumentException means no unit: 0 is returned and position does not move.
        if (this.input.charAt(current) == '%') {
            this.position++;
            return 9;
        }
        if (current <= this.length - 2) {
            try {
                int unit = Helpers.parseUnit(this.input.substring(current, current + 2).toLowerCase(Locale.US));
                this.position += 2;
                return unit;
            } catch (IllegalArgumentException unused) {
            }
        }
        return 0;
    }

    public final CssLength readLengthValue() {
        float readFloat = readFloat();
        if (Float.isNaN(readFloat)) {
            return null;
        }
        int readUnit = readUnit();
        // A missing unit (0) is stored as unit 1.
        if (readUnit == 0) {
            return new CssLength(readFloat, 1);
        }
        return new CssLength(readFloat, readUnit);
    }

    public final float readNumber() {
        // The comma and whitespace skipped here stay skipped even if no number follows.
        skipComma();
        float parseFloat = this.floatParser.parseFloat(this.position, this.length, this.input);
        if (!Float.isNaN(parseFloat)) {
            this.position = this.floatParser.position;
        }
        return parseFloat;
    }

    public final boolean skipComma() {
        skipWhitespace();
        int current = this.position;
        int end = this.length;
        if (current == end || this.input.charAt(current) != ',') {
            return false;
        }
        this.position++;
        skipWhitespace();
        return true;
    }

    public final void skipWhitespace() {
        while (this.position < this.length) {
            if (!isWhitespace(this.input.charAt(this.position))) {
                return;
            }
            this.position++;
        }
    }

    public final boolean consumeChar(char c) {
        boolean z = this.position < this.length && this.input.charAt(this.position) == c;
        if (z) {
            this.position++;
        }
        return z;
    }

    public final boolean consumeString(String str) {
        int length = str.length();
        // The bounds test runs first, so substring never reads past the end.
        boolean z = this.position <= this.length - length && this.input.substring(this.position, this.position + length).equals(str);
        if (z) {
            this.position += length;
        }
        return z;
    }

    /**
     * Returns the current char's code and advances, or null at end.
     */
    public final Integer readCharCode() {
        int current = this.position;
        if (current == this.length) {
            return null;
        }
        this.position = current + 1;
        return Integer.valueOf(this.input.charAt(current));
    }

    /**
     * Advances, then peeks at the char now under the cursor, returning -1 if that is the end. If
     * already at end, it returns -1 without moving.
     */
    public final int nextChar() {
        int current = this.position;
        if (current == this.length) {
            return -1;
        }
        this.position = current + 1;
        return this.position < this.length ? this.input.charAt(this.position) : -1;
    }
}
