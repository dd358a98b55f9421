// Stand-in for the Compose runtime's snapshot float state under the name the files hold it by:
// new FloatHolder(x) is mutableFloatStateOf(x); set/update write and floatValue() reads its value.
// Compose's own state class is made only through that factory, so this box hands every call on to it.
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class FloatHolder(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    fun floatValue(): Float = floatValue

    /** The value under the short name the canvas menu's progress strip reads (ComposableBlock kind 3). */
    fun g(): Float = floatValue

    fun set(value: Float) {
        floatValue = value
    }

    fun update(value: Float) {
        floatValue = value
    }
}
