// Stand-in holder: the invented holder name EqualityChecks hands on to Kotlin's equality check
// (kotlin.jvm.internal.Intrinsics.areEqual, what == compiles to).
package unnamed

import kotlin.jvm.internal.Intrinsics

object EqualityChecks {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}
