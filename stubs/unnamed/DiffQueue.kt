// Stand-in holder: ClosableDensity names kotlinx.coroutines' Mutex DiffQueue, reading isLocked as
// hasPending(), unlock as offer(owner) and lock as awaitNext(). Each member hands on to a real Mutex.
package unnamed

import kotlinx.coroutines.sync.Mutex

class DiffQueue(locked: Boolean = false) {
    private val mutex: Mutex = Mutex(locked)

    fun hasPending(): Boolean = mutex.isLocked

    fun offer(owner: Any?) = mutex.unlock(owner)

    suspend fun awaitNext() = mutex.lock(null)
}
