/*
 * Defines a job that can be cancelled with a cause and also handles failures; its results can be
 * read through a channel iterator, with one plain and one suspending way to wait for the result.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

public interface CancellableJob
extends FailureHandler {
    public static final ChannelDefaults DEFAULTS = ChannelDefaults.INSTANCE;

    public void cancel(CancellationException cause);

    public ChannelIterator iterator();

    public Object awaitResult();

    public Object awaitSuspend(Continuation continuation);

    /**
     * Passes the same cause straight to cancel, so an implementation only has to provide cancel.
     */
    default void cancelJob(CancellationException cause) {
        cancel(cause);
    }
}
