package unnamed;

/**
 * A handle whose one method lets go of what it holds. Implementers name it cancel or dispose: each
 * name hands on to the other, so that whichever one a class writes answers to both.
 */
public interface Cancellable {
    default void dispose() {
        cancel();
    }

    default void cancel() {
        dispose();
    }

    /** Lets go because the work it stood for failed (a bring-into-view request's waiter cancels its caller). */
    default void handleFailure(java.util.concurrent.CancellationException cause) {
        cancel();
    }
}
