// Hand-on to Compose's mutable float state under the name the files make one by (new FloatState(x)):
// a MutableFloatState by mutableFloatStateOf(x), so it is also the library FloatState; set(v) and
// setFloat(v) write it.
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

open class FloatState(initial: Float) : MutableFloatState by mutableFloatStateOf(initial), NumberState {
    fun set(value: Float) {
        floatValue = value
    }

    fun setFloat(value: Float) {
        floatValue = value
    }

    /** The value, under the name the Java callers read it by. */
    override fun floatValue(): Float = floatValue

    /** The value, under the name the bubble part's layer block reads it by (ScopeApplier). */
    fun current(): Float = floatValue
}
