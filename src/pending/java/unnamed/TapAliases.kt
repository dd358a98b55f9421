package unnamed

/** The tap gesture's callback and options under the names ContactReleaseCoroutine gives them, as TapRecognizerJob takes them. */
typealias TapCallback = Function<Any?, Any?>

typealias TapOptions = ParcelableLongState
