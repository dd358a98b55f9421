// The host's image lock (CanvasHost.imageLock), in its own file so that CanvasHost does not wait on the import steps.
package unnamed

import kotlinx.coroutines.sync.withLock

/** The host's lock for image work: one block at a time runs under it. */
class ImageLock {
    private val mutex = kotlinx.coroutines.sync.Mutex()

    /** Runs the suspend block (a one-argument suspend lambda object) while holding the lock. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runLocked(block: Any?): Any? = mutex.withLock { (block as suspend () -> Any?).invoke() }
}
