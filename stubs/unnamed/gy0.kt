// Hand-ons under the short name the files call: a view model's coroutine scope (M, viewModelScope) and
// Compose's onKeyEvent modifier (U). The onKeyEvent handler is
// handed the event as the files read it, jo0 over the android KeyEvent that the host view p sends.
package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt

object gy0 {
    /** The coroutine scope of a view model (viewModelScope): the host's scope, which ends when it is cleared. */
    @JvmStatic fun M(owner: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = owner.viewModelScope

    /** onKeyEvent; events that carry no android KeyEvent are left unconsumed. */
    @JvmStatic fun U(modifier: Modifier, onKeyEvent: Function1<Any?, Any?>): Modifier = modifier.onKeyEvent {
        val native = it.nativeKeyEvent as? AndroidKeyEvent
        native != null && onKeyEvent(jo0(native)) as Boolean
    }

    /** Kotlin's Float.roundToInt (half away from zero; NaN gives 0). */
    @JvmStatic fun i0(value: Float): Int = value.roundToInt()
}
