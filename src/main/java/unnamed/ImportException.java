package unnamed;

/** An import failure whose message is shown as it is; recoverable when the import may go on. */
public final class ImportException extends Exception {
    public final boolean recoverable;

    public ImportException(String message, boolean recoverable) {
        super(message);
        this.recoverable = recoverable;
    }
}
