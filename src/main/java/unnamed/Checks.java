package unnamed;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

/**
 * The app's failure helpers (the messages are those of the checks they stand for), null-safe
 * equality and an XML attribute test.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * Throws IllegalStateException with the message. The return type only lets a caller write
     * "throw Checks.fail(...)"; nothing is returned.
     */
    public static IllegalStateException fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message; nothing is returned. */
    public static IllegalArgumentException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static IllegalArgumentException require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The kind check (see check) under the name some callers use. */
    public static void require(int kind, int expected) {
        check(kind, expected);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Whether the element holds the android: attribute. */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /** A pair of key and value; checked is only null-checked. */
    public static kotlin.Pair<Object, Object> pairOf(String checked, String key, Object value) {
        Objects.requireNonNull(checked);
        return new kotlin.Pair<>(key, value);
    }

    /**
     * The cast check of a class that holds several kinds under one name: the kind read must be the
     * expected one, as the cast to the class of that kind was.
     */
    public static void check(int kind, int expected) {
        if (kind != expected) {
            throw new ClassCastException("kind " + kind + " where " + expected + " is expected");
        }
    }

    public static void checkKind(int kind, int expected) {
        check(kind, expected);
    }

    public static void mark(int kind, int expected) {
        check(kind, expected);
    }

    /** The pointer went up in this event and no one consumed it (changedToUp): a finished drag consumes it. */
    public static boolean needsConsume(PointerInputChange change) {
        return PointerEventKt.changedToUp(change);
    }

    /** The pointer is no longer pressed. */
    public static boolean isReleased(PointerInputChange change) {
        return !change.getPressed();
    }


    /** The kind check under the name the tooltip catalog check uses. */
    public static void requireRange(int kind, int expected) {
        check(kind, expected);
    }

    public static void requireKind(int kind, int expected) {
        check(kind, expected);
    }

    public static void checkCode(int kind, int expected) {
        check(kind, expected);
    }


    public static void verify(int kind, int expected) {
        check(kind, expected);
    }

    /** check under its short name (IntValueElement). */
    public static void a(int kind, int expected) {
        check(kind, expected);
    }

    public static void validate(int kind, int expected) {
        check(kind, expected);
    }


    public static void matches(int kind, int expected) {
        check(kind, expected);
    }
}
