package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * The first commit's ExceptionThrower under the name some of its lines give it: kind 0 is the start
 * alignment the spaced arrangements take, kinds 28 and 29 the Top and Bottom constants of
 * EmptyMarker; the throw helpers below are the ones these lines call by this name.
 */
public final class Logger extends ExceptionThrower {
    public static final Logger INSTANCE = new Logger((byte) 0);

    public Logger(byte kind) {
        super(kind);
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

    /** For example ("Key ", key, " was used multiple times ") names the key in the message. */
    public static void throwFormatted(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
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
