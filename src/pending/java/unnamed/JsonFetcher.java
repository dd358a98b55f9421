package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Loads the JSON that OwnershipSyncJob applies: fetch runs as a suspending call, returning the
 * JSONObject (or null when there is none) or COROUTINE_SUSPENDED, after which the result arrives
 * through the continuation.
 */
public interface JsonFetcher {
    Object fetch(Continuation continuation);
}
