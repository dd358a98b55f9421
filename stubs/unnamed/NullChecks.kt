// Stand-in holder: the invented holder name NullChecks hands on to kotlin.jvm.internal.Intrinsics.checkNotNull.
package unnamed

import kotlin.jvm.internal.Intrinsics

object NullChecks {
    @JvmStatic fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)
}
