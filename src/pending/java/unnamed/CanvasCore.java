package unnamed;

/** The failures the activity result registry raises. */
public final class CanvasCore {

    private CanvasCore() {
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }
}
