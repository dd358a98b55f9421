// Compose runtime's snapshot int state (mutableIntStateOf) under the short name the files construct and
// call: g reads the int value, h writes it. Reads and writes go through the runtime's state, so
// composition observes them.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class gd1(value: Int) : IntValueState, MutableIntState by mutableIntStateOf(value) {
    fun g(): Int = intValue

    fun h(value: Int) {
        intValue = value
    }
}
