package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Kind 0 is the start alignment the spaced arrangements take (as ExceptionThrower kind 0); kinds
 * 28 and 29 are the Top and Bottom constants of EmptyMarker. The static helpers always throw.
 */
public final class Logger implements IntrinsicSizeMeasurer {
    public static final Logger INSTANCE = new Logger((byte) 0);

    public final byte kind;

    public Logger(byte kind) {
        this.kind = kind;
    }

    /** The offset of a size at the start: 0 left to right, the whole size right to left. */
    @Override
    public final int getIntrinsicSize(int size, LayoutDirection direction) {
        return Math.round((1.0f + (direction == LayoutDirection.Ltr ? -1.0f : 1.0f)) * (size / 2.0f));
    }

    /** A when over a closed set of cases met a value it does not name. */
    public static void p() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwKsPlain() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logUnknown() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    /** For example ("Key ", key, " was used multiple times ") names the key in the message. */
    public static void throwFormatted(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void debug(String message) {
        throw new NoSuchElementException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
