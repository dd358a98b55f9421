// Stand-in holder: Compose runtime's mutableStateOf, for an untyped state, under the name the Kotlin
// callers use.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StateUtil {
    @JvmStatic fun mutableState(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** What a read-only view throws on a write (UnsupportedOperationException). */
    @JvmStatic fun throwUnsupported(): Nothing = throw UnsupportedOperationException()
}
