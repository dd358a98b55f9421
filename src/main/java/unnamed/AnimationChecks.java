package unnamed;

/**
 * The argument check of the animation code: throws IllegalArgumentException with the message.
 */
public final class AnimationChecks {
    private AnimationChecks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
