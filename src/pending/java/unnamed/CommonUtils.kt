// The holder name CommonUtils, as the callers in unnamed use it: Kotlin's equality check
// (kotlin.jvm.internal.Intrinsics.areEqual, what == compiles to), handed on, and the app's own
// autofill keys (createKey). It stands here, not in stubs/, because createKey makes the app's SetWrapper.
package unnamed

import kotlin.jvm.internal.Intrinsics

object CommonUtils {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /** An autofill content type: the set holding the one autofill hint that it names. */
    @JvmStatic fun createKey(hint: String): SetWrapper = SetWrapper(mutableSetOf<Any?>(hint))
}
