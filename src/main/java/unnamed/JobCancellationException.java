/*
 * Cancellation exception tied to a coroutine job; it is built without a stack trace and compared
 * by message, job and cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so Java serialization leaves it out and a deserialized copy holds null here.
     */
    public final transient kotlinx.coroutines.Job job;

    public JobCancellationException(String message, Throwable cause, kotlinx.coroutines.Job job) {
        super(message);
        this.job = job;
        // With a null cause, initCause is skipped and the cause stays unset, so a later initCause
        // call is still allowed.
        if (cause != null) initCause(cause);
    }

    @Override
    public Throwable fillInStackTrace() {
        // No stack trace is collected for this exception
        setStackTrace(new StackTraceElement[0]);
        // The Throwable constructor calls this method before job is assigned, so it must not read
        // fields of this class.
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality needs the same message, job and cause, each compared with
        // StringUtils.equalsValue.
        return obj == this
                || obj instanceof JobCancellationException &&
                StringUtils.equalsValue(((JobCancellationException) obj).getMessage(), getMessage()) &&
                StringUtils.equalsValue(((JobCancellationException) obj).job, job) &&
                StringUtils.equalsValue(((JobCancellationException) obj).getCause(), getCause());
    }

    @Override
    public int hashCode() {
        // Combines the message, job and cause hashes with multiplier 31, covering the same three
        // values that equals compares; a null cause counts as 0.
        int result = getMessage().hashCode();
        result = 31 * result + job.hashCode();
        result = 31 * result + (getCause() != null ? getCause().hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        // The job is appended after the standard class-and-message text.
        builder.append("; job=").append(job);
        return builder.toString();
    }
}
