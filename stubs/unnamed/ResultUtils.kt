// Stand-in holder: the invented holder name ResultUtils hands on to library functions,
// kotlin.ResultKt.throwOnFailure (throwOnFailure, H) and Compose's updateChangedFlags (the int-flag members), and PendingIntent.send (send).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.updateChangedFlags

object ResultUtils {
    @JvmStatic fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
    @JvmStatic fun H(result: Any?) = ResultChecks.throwOnFailure(result)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun changedFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun changedMask(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun I(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun updateFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun normalize(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun flagsOf(flags: Int): Int = updateChangedFlags(flags)

    /** PendingIntent.send(): starts the action the intent stands for. */
    @JvmStatic fun send(intent: android.app.PendingIntent) = intent.send()
}
