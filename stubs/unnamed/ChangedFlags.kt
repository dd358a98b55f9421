// Hand-on to the Compose runtime's updateChangedFlags (the changed bits handed on to a restarted composable)
// under the holder name the files call.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.updateChangedFlags as runtimeUpdateChangedFlags

object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = runtimeUpdateChangedFlags(flags)

    @JvmStatic fun normalize(flags: Int): Int = runtimeUpdateChangedFlags(flags)
}
