// Stand-in holder: the invented holder name ObjectUtils hands on to Kotlin's equality check
// (kotlin.jvm.internal.Intrinsics.areEqual, what == compiles to).
// Its other callers' members are not here.
package unnamed

import kotlin.jvm.internal.Intrinsics

object ObjectUtils {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}
