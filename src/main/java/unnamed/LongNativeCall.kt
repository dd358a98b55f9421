package unnamed

/** A long value and a kind, run on the engine thread with the handle: StoreHandleCallback under another name. */
typealias LongNativeCall = StoreHandleCallback
