// Stand-in holder: the invented holder name xf1 hands on to library functions, kotlin.ResultKt.throwOnFailure (H)
// and Compose's updateChangedFlags (K, changedBitsOf, toUnsignedInt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.updateChangedFlags

object xf1 {
    @JvmStatic fun H(result: Any?) = ResultChecks.throwOnFailure(result)
    @JvmStatic fun K(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun changedBitsOf(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun toUnsignedInt(flags: Int): Int = updateChangedFlags(flags)
}
