// Stand-in holder: the invented holder name unnamed.ResultKt hands on to library functions,
// kotlin.ResultKt.throwOnFailure and Compose's updateChangedFlags (under the several names the callers use).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.updateChangedFlags

object ResultKt {
    @JvmStatic fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun updateFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun K(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun fromInt(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun resolveCode(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun constant(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun changedFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun normalizeFlags(flags: Int): Int = updateChangedFlags(flags)
}
