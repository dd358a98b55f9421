// Hand-on to Compose's onKeyEvent modifier under the name the files call through `KeyModifiers`; the
// handler is handed the event as the files read it, jo0 over the android KeyEvent (see gy0.U).
package unnamed

import androidx.compose.ui.Modifier

object KeyModifiers {
    @JvmStatic fun onKeyEvent(modifier: Modifier, onKeyEvent: Function1<Any?, Any?>): Modifier = gy0.U(modifier, onKeyEvent)
}
