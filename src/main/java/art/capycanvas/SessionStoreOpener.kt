package art.capycanvas

import java.io.File

import unnamed.StoreHandleCallback

// Opens the native store for the given path (the held session's path when none
// is given), reusing a cached handle, and tells the host when it is the held store.
internal suspend fun CanvasSessionManager.openSessionStore(path: File?): Long {
    // With no path and no held session, this throws IllegalStateException.
    val storeFile = path ?: checkNotNull(held).path
    val storePath = storeFile.absolutePath

    // Each absolute path opens its native store only once; later calls reuse the cached handle.
    val handle =
        cache.getOrPut(
            storePath
        ) {
            Native.sessionStoresOpen(
                storePath
            )
        }

    // The host is notified on every call for the held path, whether or not the handle came from
    // the cache.
    if (storePath == (held?.path?.absolutePath)) {
        host.runOnHost(StoreHandleCallback(handle, 9))
    }

    return handle
}
