package unnamed;

/** A cancellation handler (the app's copy of the coroutine CancelHandler): what runs when the work is cancelled. */
public interface CancelCallback {
    void cancel();
}
