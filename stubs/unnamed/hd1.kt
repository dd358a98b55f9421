// Stand-in for Compose's snapshot long state (mutableLongStateOf) under the short name hd1 that the colour
// swatch's double-tap check remembers: g reads the value and h writes it, through the real MutableLongState.
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

class hd1(initial: Long) {
    @JvmField val state: MutableLongState = mutableLongStateOf(initial)

    fun g(): Long = state.longValue

    fun h(value: Long) {
        state.longValue = value
    }

    override fun toString(): String = "MutableLongState(value=${state.longValue})"
}
