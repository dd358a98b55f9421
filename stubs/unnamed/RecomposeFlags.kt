// Hand-on to the Compose runtime's updateChangedFlags (the changed flags a restart lambda hands on) under the
// holder name the files call as `RecomposeFlags` (update, and updateChangedFlags in KindRenderer's waiting kinds).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

object RecomposeFlags {
    @JvmStatic fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic fun updateChangedFlags(flags: Int): Int = update(flags)
}
