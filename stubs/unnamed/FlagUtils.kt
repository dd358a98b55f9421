// Hand-on to the Compose runtime's updateChangedFlags under the holder name ScriptInvoker calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

object FlagUtils {
    @JvmStatic fun toFlag(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
