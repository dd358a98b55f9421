/*
 * IllegalStateException that carries a recoverable flag next to its message for catchers to read.
 */
package unnamed;

public final class RetryableStateException extends IllegalStateException {
    public final boolean recoverable;

    public RetryableStateException(String msg, boolean recoverable) {
        super(msg);
        this.recoverable = recoverable;
    }
}
