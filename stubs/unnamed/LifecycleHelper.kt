// Hand-on to the Compose runtime's mutableStateOf under the holder name the files call (a MutableFlag, the snapshot state they cast to).
package unnamed

import androidx.compose.runtime.MutableState

object LifecycleHelper {
    /** A MutableFlag (the runtime's snapshot state under the name the callers cast it to, as ColorUiSession does). */
    @JvmStatic fun stateOf(value: Any?): MutableState<Any?> = MutableFlag(value)
}
