/*
 * Collects one-line helpers that build a message and always throw, alongside a single class whose
 * int kind picks its behaviour. The kind value decides what ease and transform do: kind 10 bounces
 * in ease, kinds 2 to 7 convert colour values in transform, and every other kind returns its input
 * unchanged. The remaining interface methods do not read kind. isFlagged is constant, cancel does
 * nothing, contains defers to the bounds object, and mapIndex picks an end slot by layout
 * direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class EasingAndChecks implements IndexMapper, Flagged, Easing, Cancellable, Bounded, ItemComparator {

    /**
     * Read only by ease and transform; it is fixed at construction, so one instance keeps the same
     * behaviour for its whole life.
     */
    public final int kind;

    public EasingAndChecks(int kind) {
        this.kind = kind;
    }

    /**
     * Every static helper below throws unconditionally, so a call to one never returns normally
     * even though it is declared void.
     */
    public static void throwClassCast() {
        throw new java.lang.ClassCastException();
    }

    /**
     * The message is throwMsg followed by lower, then index, then upper, with nothing added
     * between them, so any separators must already be in throwMsg.
     */
    public static void throwRangeError(int lower, int upper, Object index, String throwMsg) {
        StringBuilder sb = new StringBuilder(throwMsg);
        sb.append(lower);
        sb.append(index);
        sb.append(upper);
        String throwable = sb.toString();

        throw new java.lang.IllegalArgumentException(throwable);
    }

    public static void throwIllegalState(Object a1) {
        throw new java.lang.IllegalStateException(a1.toString());
    }

    public static void throwNoSuchElement(String a1) {
        throw new java.util.NoSuchElementException(a1);
    }

    public static void throwIllegalArgument(String throwMsg, Object a2) {
        StringBuilder sb = new StringBuilder(throwMsg);
        sb.append(a2);
        throw new java.lang.IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentPair(String throwMsg, Object a2, Object b1) {
        StringBuilder sb = new StringBuilder(throwMsg);
        sb.append(a2);
        sb.append(b1);
        String throwable = sb.toString();
        throw new java.lang.IllegalArgumentException(throwable);
    }

    /**
     * end2 is appended as a single char rather than as digits, so passing a bracket's character
     * code closes the message with that bracket.
     */
    public static void throwIllegalArgumentMulti(String throwMsg, Object a2, Object b1, Object b2, int end2) {
        StringBuilder sb = new StringBuilder(throwMsg);
        sb.append(a2);
        sb.append(b1);
        sb.append(b2);
        sb.append((char) end2);
        throw new java.lang.IllegalArgumentException(sb.toString());
    }

    /**
     * th is kept as the cause of the new exception, so its stack trace stays attached.
     */
    public static void throwRuntimeWithCause(String r, Object a2, Throwable th) {
        StringBuilder b2 = new StringBuilder(r);
        b2.append(a2);

        throw new java.lang.RuntimeException(b2.toString(), th);
    }

    public static void throwUnknown() {
        throw new UnexpectedError();
    }

    public static void throwIllegalArgumentValue(Object value) {
        throw new java.lang.IllegalArgumentException(value.toString());
    }

    public static void throwIndexOutOfBounds(String throwmsg) {
        throw new java.lang.IndexOutOfBoundsException(throwmsg);
    }

    public static void throwIllegalStateWithValue(String g, Object b) {
        StringBuilder b1 = new StringBuilder(g);
        b1.append(b);
        String mErrorMessage = b1.toString();
        throw new java.lang.IllegalStateException(mErrorMessage.toString());
    }

    public static void throwEmpty() {
        throw new java.util.NoSuchElementException();
    }

    public static void throwIllegalArgumentMessage(String throwMsg) {
        throw new java.lang.IllegalArgumentException(throwMsg);
    }

    public static void throwIllegalStateMessage(String g, Object b) {
        StringBuilder message = new StringBuilder(g);
        message.append(b);
        throw new java.lang.IllegalStateException(message.toString());
    }

    public static void throwIllegalStateMessageOnly(String e) {
        throw new java.lang.IllegalStateException(e);
    }

    /**
     * The only helper here with a throws clause, so callers must handle or declare CheckedFailure.
     */
    public static void throwCheckedFailure(String s) throws CheckedFailure {
        throw new CheckedFailure(s);
    }

    @Override
    public boolean isFlagged() {
        // Always false, whatever kind is.
        return false;
    }

    @Override
    public float ease(float fraction) {
        switch (kind) {
            case 10:
                // Piecewise quadratic bounce curve
                float bounceThreshold = 1.0f / 2.75f;

                float f5 = fraction;

                // Each piece is a parabola that reaches exactly 1 at its lower boundary and rises
                // back toward 1. For example, 0.2 gives 7.5625 × 0.04 = 0.3025, and 1.0 falls in
                // the last piece, giving 7.5625 × 0.002066 + 0.984375 = 1.0.
                float v = f5 < bounceThreshold ? 7.5625f * fraction * f5
                        : f5 < 0.72727275f ? (7.5625f * (f5 - 0.54545456f) * (f5 - 0.54545456f)) + 0.75f
                        : f5 < 0.90909094f ? (7.5625f * (f5 - 0.8181818f) * (f5 - 0.8181818f)) + 0.9375f
                        : (7.5625f * (f5 - 0.95454544f) * (f5 - 0.95454544f)) + 0.984375f;
                return v;
            default:
                return fraction;
        }
    }

    @Override
    public double transform(double v) {
        switch (kind) {
            case 2:
                // Linear to sRGB encoding, sign preserved
                boolean z2 = v < 0.0;
                // The curve is applied to the magnitude and the sign is restored afterwards, so -x
                // maps to the negation of x's result.
                double v2 = z2 ? -v : v;
                double pow = v2 >= 0.0031308049535603718d
                        ? (Math.pow(v2, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d
                        : v2 / 0.07739938080495357d;
                double d2 = z2 ? -pow : pow;
                return d2;
            case 3:
                // sRGB to linear decoding, sign preserved
                boolean z = v < 0.0;
                // For example, 0.5 decodes to (0.9479 × 0.5 + 0.0521)^2.4 ≈ 0.214, and -0.5 to ≈
                // -0.214. An input below 0.04045 is simply scaled, so 0.01 gives about 0.00077.
                double v1 = z ? -v : v;
                double decoded = v1 >= 0.04045d
                        ? Math.pow(0.9478672985781991d * v1 + 0.05213270142180095d, 2.4d)
                        : v1 * 0.07739938080495357d;
                double d1 = z ? -decoded : decoded;
                return d1;
            case 4:
                float[] table4 = Linear.table;
                // Kinds 4 and 5 run Linear's forward and inverse functions on the shared curve,
                // while kinds 6 and 7 use the scaled curve.
                return Linear.forward(Linear.curve, v);
            case 5:
                float[] table5 = Linear.table;
                return Linear.inverse(Linear.curve, v);
            case 6:
                float[] table6 = Linear.table;
                return Linear.forwardScaled(Linear.scaledCurve, v);
            case 7:
                float[] table7 = Linear.table;
                return Linear.inverseScaled(Linear.scaledCurve, v);
            default:
                return v;
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean contains(Bounds first, Bounds second) {
        return first.containsBounds(second);
    }

    @Override
    public int mapIndex(int slotCount, LayoutDirection anchor) {
        // Ltr gives (-1 + 1) × n / 2 = 0, and any other direction gives (1 + 1) × n / 2 = n. With
        // slotCount 5 that is slot 0 for Ltr and slot 5 otherwise.
        return Math.round((((anchor == LayoutDirection.Ltr ? -1.0f : 1.0f) + (float) 1) * ((float) slotCount)) / 2.0f);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** A failed action reported to its caller with the user's message (the app's "action_failed" text). */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }


    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
