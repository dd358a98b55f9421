// Compose runtime's snapshot int state (mutableIntStateOf) under a second short name the files
// construct and call (see gd1): g reads the int value, h writes it, through the runtime's state.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class ql1(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun g(): Int = intValue

    fun h(value: Int) {
        intValue = value
    }
}
