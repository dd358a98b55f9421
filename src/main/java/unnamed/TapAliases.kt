package unnamed

/** The tap gesture's callback and options under the names ContactReleaseCoroutine gives them, as TapRecognizerJob takes them (its ParcelableLongState is a copy of Compose's snapshot long state, the MutableLongState). */
typealias TapCallback = Function<Any?, Any?>

typealias TapOptions = androidx.compose.runtime.MutableLongState
