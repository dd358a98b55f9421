// The Compose runtime's state types under the names the Kotlin files use for them.
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

typealias MutableValueState = MutableState<Any?>

typealias MutableValue = MutableState<Any?>

fun MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}
