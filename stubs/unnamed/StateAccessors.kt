// Stand-in names: Compose runtime's State.value read and MutableState.value written in the
// getter/setter form (getValue(), setValue(v)) that some Kotlin files use, handed on to the property.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
