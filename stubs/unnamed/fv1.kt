// Hand-on to Compose UI's semantics modifier, and the Android-only pointerInteropFilter (which the desktop
// artifacts lack: here a pointer input that consumes the events for which the filter, given the android
// MotionEvent the host view p hands on, answers true), under the short name the files call.
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object fv1 {
    @JvmStatic fun a(modifier: Modifier, onTouchEvent: Function1<MotionEvent, Boolean>): Modifier =
        modifier.pointerInput(onTouchEvent) {
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    val motionEvent = event.nativeEvent as? MotionEvent ?: continue
                    if (onTouchEvent(motionEvent)) event.changes.forEach { it.consume() }
                }
            }
        }

    @JvmStatic fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Unit>): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
