// Stand-in holder: Compose runtime's mutableStateOf under the name the Kotlin callers use.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ComposeUtils {
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic fun <T> newState(value: T): MutableState<T> = mutableStateOf(value)
}
