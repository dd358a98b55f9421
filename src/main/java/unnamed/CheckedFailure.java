package unnamed;

/**
 * A checked failure with a message (EasingAndChecks.throwCheckedFailure declares and throws it).
 */
public final class CheckedFailure extends Exception {
    public CheckedFailure(String message) {
        super(message);
    }
}
