// Stand-in holder: the invented holder name ValueChecks hands on to Kotlin's equality check
// (kotlin.jvm.internal.Intrinsics.areEqual, what == compiles to).
package unnamed

import kotlin.jvm.internal.Intrinsics

object ValueChecks {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}
