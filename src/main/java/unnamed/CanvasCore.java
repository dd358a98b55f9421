package unnamed;

/** The failures the activity result registry raises (ExceptionThrower's, under the holder name it calls). */
public final class CanvasCore {

    private CanvasCore() {
    }

    public static void throwClassCast() {
        ExceptionThrower.throwClassCast();
    }

    public static void throwIllegalStateMessage(String message) {
        ExceptionThrower.throwIllegalState(message);
    }
}
