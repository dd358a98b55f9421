@file:Suppress("UNCHECKED_CAST")

package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/**
 * The app's mutation guard (as Compose's MutatorMutex works): the mutation that owns it now and the
 * lock that the mutations run under. A new mutation swaps itself in as the owner, cancels the one it
 * displaced and then waits for the lock. current/mutex and currentMutator/lock are the two pairs of
 * names the callers use.
 */
class MutationGuard {
    @JvmField val current: AtomicReference<Any?> = AtomicReference(null)
    @JvmField val mutex: Mutex = Mutex()

    val currentMutator: AtomicReference<ActiveMutation?>
        get() = current as AtomicReference<ActiveMutation?>

    val lock: Mutex
        get() = mutex
}

/** A running mutation: the job that is cancelled when a newer mutation takes the guard over. */
class ActiveMutation(@JvmField val job: Job)
