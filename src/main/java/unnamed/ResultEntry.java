package unnamed;

/**
 * An action's outcome as the host's result state holds it (CanvasHost.result): its failure, if it
 * failed, and its message. The settings page shows the message of one that did not fail.
 */
public final class ResultEntry {
    public final Throwable failure;
    public final String message;

    public ResultEntry(Throwable failure, String message) {
        this.failure = failure;
        this.message = message;
    }
}
