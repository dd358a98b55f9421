// Stand-in for the Compose runtime's snapshot float state as the files make and read it: new pl1(x) is
// mutableFloatStateOf(x), g() reads and h(v) writes its float value. Compose's own state class is made
// only through that factory, so this box hands every call on to it.
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class pl1(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    fun g(): Float = floatValue

    fun h(value: Float) {
        floatValue = value
    }
}
