package unnamed;

/** The layout code's argument checks. */
public final class LayoutChecks {

    private LayoutChecks() {
    }

    /** Fails the call with the message (Compose's throwIllegalArgumentException). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
