/*
 * Parses a decimal float from a slice of a string, with an optional sign, fraction and exponent.
 * Digits build a long mantissa. Zeros after the first nonzero digit are held back, so trailing
 * zeros become a power-of-ten scale. The decimal point's place turns into a negative scale. The
 * mantissa is then scaled through the two float power tables. The cursor is a field, so one
 * instance parses one slice at a time. A separate mode byte makes mode-1 instances compare, hash
 * and print by that cursor alone.
 */
package unnamed;

public final class FloatParser {
    /**
     * Powers of ten from 10^0 to 10^38.
     */
    public static final float[] POWERS_OF_TEN = {
            1f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f, 1e11f, 1e12f, 1e13f,
            1e14f, 1e15f, 1e16f, 1e17f, 1e18f, 1e19f, 1e20f, 1e21f, 1e22f, 1e23f, 1e24f, 1e25f, 1e26f,
            1e27f, 1e28f, 1e29f, 1e30f, 1e31f, 1e32f, 1e33f, 1e34f, 1e35f, 1e36f, 1e37f, 1e38f
    };
    /**
     * Powers of ten from 10^0 down to 10^-38.
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN = {
            1f, 1e-1f, 1e-2f, 1e-3f, 1e-4f, 1e-5f, 1e-6f, 1e-7f, 1e-8f, 1e-9f, 1e-10f, 1e-11f, 1e-12f,
            1e-13f, 1e-14f, 1e-15f, 1e-16f, 1e-17f, 1e-18f, 1e-19f, 1e-20f, 1e-21f, 1e-22f, 1e-23f,
            1e-24f, 1e-25f, 1e-26f, 1e-27f, 1e-28f, 1e-29f, 1e-30f, 1e-31f, 1e-32f, 1e-33f, 1e-34f,
            1e-35f, 1e-36f, 1e-37f, 1e-38f
    };
    /**
     * Set to start on entry and left after the last consumed character; when NaN is returned it
     * stays wherever scanning stopped.
     */
    public int position;
    /**
     * Only the value 1 changes behaviour: equals, hashCode and toString then use position; any
     * other value keeps Object's identity-based forms.
     */
    public final byte mode;

    public FloatParser(byte mode) {
        this.mode = mode;
    }

    /**
     * Parses a float from text[start, end), leaving {@link #position} after the consumed characters.
     * Returns NaN when no valid number is found or it is out of range.
     */
    public final float parseFloat(int start, int end, String text) {
        this.position = start;
        if (start < end) {
            char c = text.charAt(start);
            boolean negative;
            // The sign is consumed, and any other character is left for the digit loop; an empty
            // or sign-only slice finds no digits and returns NaN.
            if (c == '+') {
                negative = false;
                this.position += 1;
            } else if (c != '-') {
                negative = false;
            } else {
                negative = true;
                this.position += 1;
            }
            // The point's offset is measured from here, after any sign.
            int mantissaStart = this.position;
            long mantissa = 0L;
            int digitCount = 0;
            // Counts zeros after the first nonzero digit that are not yet folded into the
            // mantissa; after the scan it becomes the power-of-ten scale.
            int exponent = 0;
            // Zeros before the first nonzero digit add nothing to the mantissa but shift the
            // point, e.g. "0.05" counts 2 here.
            int leadingZeros = 0;
            boolean seenDot = false;
            int dotPosition = 0;
            parse:
            while (true) {
                if (this.position < end) {
                    int c2 = text.charAt(this.position);
                    if (c2 == '0') {
                        if (digitCount == 0) {
                            leadingZeros++;
                        } else {
                            exponent++;
                        }
                        this.position += 1;
                        continue;
                    }
                    if (c2 >= '1' && c2 <= '9') {
                        // A nonzero digit first folds the held-back zeros in, e.g. "1005"
                        // multiplies 1 by 10 twice and then appends 5, giving 1005 with 4 digits.
                        digitCount += exponent;
                        for (; exponent > 0; exponent--) {
                            // 922337203685477580 is Long.MAX_VALUE / 10 rounded down, so a larger
                            // mantissa would overflow when multiplied by 10; that input returns
                            // NaN.
                            if (mantissa > 922337203685477580L) {
                                break parse;
                            }
                            mantissa *= 10L;
                        }
                        if (mantissa > 922337203685477580L) {
                            break;
                        }
                        mantissa = mantissa * 10L + (c2 - '0');
                        digitCount++;
                        // Appending a digit can still pass Long.MAX_VALUE, e.g. 922337203685477580
                        // * 10 + 8; the wrapped negative value ends the parse with NaN.
                        if (mantissa < 0L) {
                            break;
                        }
                        this.position += 1;
                        continue;
                    }
                    // Only the first point is taken; a second point ends the number, as any other
                    // non-digit does.
                    if (c2 == '.' && !seenDot) {
                        dotPosition = this.position - mantissaStart;
                        seenDot = true;
                        this.position += 1;
                        continue;
                    }
                }
                // A point with no digit right after it gives NaN, e.g. "1." or "5.e3".
                if (seenDot && this.position == mantissaStart + dotPosition + 1) {
                    break;
                }
                // With no nonzero digit there is NaN if no zeros were seen either; otherwise the
                // value is zero and digitCount becomes 1 so the range check passes.
                if (digitCount == 0) {
                    if (leadingZeros == 0) {
                        break;
                    }
                    digitCount = 1;
                }
                if (seenDot) {
                    // With a point, the scale replaces the held-back zero count, e.g. "0.05": 1 -
                    // 2 - 1 = -2, so the result is 5e-2.
                    exponent = dotPosition - leadingZeros - digitCount;
                }
                if (this.position < end) {
                    c = text.charAt(this.position);
                    if (c == 'E' || c == 'e') {
                        this.position += 1;
                        // A trailing 'e' with nothing after it makes the whole parse NaN, but an
                        // 'e' followed by a non-digit is left unconsumed and the number stands.
                        if (this.position == end) {
                            break;
                        }
                        c = text.charAt(this.position);
                        boolean exponentNegative;
                        boolean noExponent;
                        if (c == '+') {
                            exponentNegative = false;
                            this.position += 1;
                            noExponent = false;
                        } else if (c == '-') {
                            exponentNegative = true;
                            this.position += 1;
                            noExponent = false;
                        } else if (c >= '0' && c <= '9') {
                            exponentNegative = false;
                            noExponent = false;
                        } else {
                            // Not an exponent: step back to the 'E'.
                            this.position -= 1;
                            noExponent = true;
                            exponentNegative = false;
                        }
                        if (!noExponent) {
                            int exponentStart = this.position;
                            int exponentValue = 0;
                            while (this.position < end) {
                                int c3 = text.charAt(this.position);
                                if (c3 < '0' || c3 > '9') {
                                    break;
                                }
                                // Stops before exponentValue * 10 + 9 could pass
                                // Integer.MAX_VALUE; such an exponent returns NaN.
                                if (exponentValue > (Integer.MAX_VALUE - 9) / 10) {
                                    break parse;
                                }
                                exponentValue = exponentValue * 10 + (c3 - '0');
                                this.position += 1;
                            }
                            // A sign with no digit after it, as in "1e+", returns NaN.
                            if (this.position == exponentStart) {
                                break;
                            }
                            if (exponentNegative) {
                                exponent -= exponentValue;
                            } else {
                                exponent += exponentValue;
                            }
                        }
                    }
                }
                // digitCount is at least 1 here, so total <= 39 keeps exponent at most 38, within
                // POWERS_OF_TEN; outside -44..39 the result is NaN.
                int total = digitCount + exponent;
                if (total <= 39 && total >= -44) {
                    float result = mantissa;
                    // A zero mantissa skips scaling and gives 0, or -0 with a minus sign.
                    if (mantissa != 0L) {
                        if (exponent > 0) {
                            result *= POWERS_OF_TEN[exponent];
                        } else if (exponent < 0) {
                            // The table ends at 1e-38, so a larger negative exponent is split:
                            // scale by 1e-20 in double as often as needed, then by the rest. For example, -40
                            // becomes 1e-20 twice.
                            while (exponent < -38) {
                                result = (float) (result * 1e-20);
                                exponent += 20;
                            }
                            result *= NEGATIVE_POWERS_OF_TEN[-exponent];
                        }
                    }
                    if (negative) {
                        result = -result;
                    }
                    return result;
                }
                break;
            }
        }
        return Float.NaN;
    }

    @Override
    public final boolean equals(Object obj) {
        // A mode-1 instance equals another parser whose mode is 1 with the same position; other
        // modes use identity.
        if (this.mode != 1) return super.equals(obj);
        if (this != obj) {
            if ((obj instanceof FloatParser) && IntEquality.equalsInt(((FloatParser) obj).mode, 1)) {
                return position == ((FloatParser) obj).position;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: mode 1 hashes position, other modes keep the identity hash.
        return this.mode != 1 ? super.hashCode() : Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return this.mode != 1 ? super.toString() : Helpers.concatIntStrings(this.position, "DeltaCounter(count=", ")");
    }
}
