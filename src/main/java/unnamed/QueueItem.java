package unnamed;

/**
 * An entry of a dispatch queue (DispatchState.queue) that CallbackDispatcher kind 2 removes once
 * its input connection is closed.
 */
public interface QueueItem {
}
