/*
 * Tells whether a Compose pointer event comes from a mouse or touchpad by checking the Android
 * input source of its native motion event. An empty change list counts as true.
 */
package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;
import androidx.compose.ui.input.pointer.PointerEvent;

public abstract class InputSourceUtil {
    public static final SourceKind defaultSource = Any.defaultValue;

    // True when every change is of type 2, or the first other change belongs to a mouse or touchpad event.
    public static final boolean isPointerEvent(PointerEvent pointerEvent) {
        List listOf = pointerEvent.changes;
        int size = listOf.size();
        for (int i = 0; i < size; i++) {
            if (((Channel) listOf.get(i)).type != 2) {
                // Only the first change whose type is not 2 decides the result. A missing native
                // event gives false.
                InputEvent nativeEvent = pointerEvent.motionEvent();
                if (nativeEvent != null && nativeEvent.isFromSource(InputDevice.SOURCE_MOUSE)) {
                    return true;
                }
                InputEvent nativeEvent2 = pointerEvent.motionEvent();
                return nativeEvent2 != null && nativeEvent2.isFromSource(InputDevice.SOURCE_TOUCHPAD);
            }
        }
        return true;
    }
}
