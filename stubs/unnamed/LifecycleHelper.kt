// Hand-on to the Compose runtime's mutableStateOf under the holder name the files call.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object LifecycleHelper {
    @JvmStatic fun stateOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
