// The Compose runtime's state types under the names the Kotlin files use for them.
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias StateValue<T> = State<T>

typealias ObservableValue<T> = State<T>

typealias MutableStateValue<T> = MutableState<T>

typealias MutableObservableValue<T> = MutableState<T>

typealias ValueState = MutableState<Any?>

typealias MutableValueState = MutableState<Any?>

typealias MutableValue = MutableState<Any?>

typealias FloatValueState = MutableFloatState

fun MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}
