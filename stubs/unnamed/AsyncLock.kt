// kotlinx.coroutines' Mutex under the name the files construct it by (AsyncLock()): a plain Mutex,
// locked and unlocked as the library's.
package unnamed

import kotlinx.coroutines.sync.Mutex

class AsyncLock : Mutex by Mutex()
