// Hand-on to Compose's mutable int state under the name ElementState makes one by (new IntState(x)):
// a MutableIntState by mutableIntStateOf(x), so it is also the library IntState.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

open class IntState(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    /** Sets the value (as the app's int states are written: order.set(index)). */
    fun set(value: Int) {
        intValue = value
    }
}
