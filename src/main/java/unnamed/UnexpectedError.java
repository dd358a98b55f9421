package unnamed;

/**
 * Thrown when a value matched none of the cases it must match (Kotlin's exhaustive when:
 * EasingAndChecks.throwUnknown).
 */
public final class UnexpectedError extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedError() {
        super();
    }
}
