// Hand-on to Compose's drawBehind, pointerInput (horizontal drags) and onKeyEvent for a number field's fill and drag
// (AppDispatchers.fillDrag, as a filled number field takes it).
package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import org.json.JSONObject

object NumberFieldFill {
    /**
     * The field's fill (the value's fraction of its range, 0..1) drawn behind it in a faint content colour; while
     * enabled, a horizontal drag hands onPosition the pointer's place as a fraction of the width (0..1), and the
     * arrow keys hand onStep one step up (right, up) or down (left, down).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    @JvmStatic
    fun fillDrag(modifier: Modifier, control: JSONObject, fill: Float, enabled: Boolean, onPosition: Function1<*, *>,
                 onStep: Function1<*, *>, interactionSource: Any? = null): Modifier {
        val color = LocalContentColor.current.copy(alpha = 0.16f)
        val position = onPosition as Function1<Any?, Any?>
        val step = onStep as Function1<Any?, Any?>
        return modifier
            .drawBehind { drawRect(color, size = Size(size.width * fill.coerceIn(0f, 1f), size.height)) }
            .pointerInput(enabled) {
                if (enabled) {
                    detectHorizontalDragGestures { change, _ ->
                        if (size.width > 0) position((change.position.x / size.width).coerceIn(0f, 1f))
                    }
                }
            }
            .onKeyEvent { event ->
                val steps = when (event.key) {
                    Key.DirectionRight, Key.DirectionUp -> 1
                    Key.DirectionLeft, Key.DirectionDown -> -1
                    else -> 0
                }
                if (enabled && steps != 0 && event.type == KeyEventType.KeyDown) {
                    step(steps)
                    true
                } else {
                    false
                }
            }
    }
}
