package unnamed

import kotlin.coroutines.Continuation

/**
 * Loads the JSON that OwnershipSyncJob applies: fetch runs as a suspending call in its compiled form,
 * returning the JSONObject (or null when there is none) or COROUTINE_SUSPENDED, after which the result
 * arrives through the continuation.
 */
fun interface JsonFetcher {
    fun fetch(continuation: Continuation<Any?>): Any?
}
