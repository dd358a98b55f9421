// Hand-on to kotlinx.coroutines' Mutex as a class the files make and hold (MutexLock()), with the
// owner-less tryLock that Java callers call.
package unnamed

import kotlinx.coroutines.sync.Mutex

class MutexLock : Mutex by Mutex() {
    fun tryLock(): Boolean = tryLock(null)
}
