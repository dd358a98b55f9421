// Stand-in holder: Compose runtime's mutableStateOf, for an untyped state, under the name the Kotlin
// callers use; the read-only views' write failure; and the engine bounds taken relative to a parent's.
package unnamed

import androidx.compose.runtime.MutableState
import org.json.JSONObject
import androidx.compose.runtime.mutableStateOf

object StateUtil {
    /** The lock the snapshot state map copies (SnapshotStateMap, MapRecord) hold while they swap their records. */
    @JvmField val LOCK: Any = Any()

    /** The same lock under the name MapViewSet reads a record and its write count by. */
    @JvmField val lock: Any = LOCK

    @JvmStatic fun mutableState(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** What a read-only view throws on a write (UnsupportedOperationException). */
    @JvmStatic fun throwUnsupported(): Nothing = throw UnsupportedOperationException()

    /** value kept within min..max (Kotlin's coerceIn). */
    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** The bounds {"x", "y", "width", "height"} of child taken from parent's origin (x and y less parent's). */
    @JvmStatic fun relativeBounds(child: JSONObject, parent: JSONObject): JSONObject =
        JSONObject(child.toString())
            .put("x", child.getDouble("x") - parent.getDouble("x"))
            .put("y", child.getDouble("y") - parent.getDouble("y"))

    /** Sets the flag state. */
    @JvmStatic fun setFlag(state: MutableState<Any?>, value: Boolean) { state.value = value }

    /** onGloballyPositioned, the callback given the layout's coordinates: see CanvasBridge.attach. */
    @JvmStatic fun withLayoutCallback(modifier: androidx.compose.ui.Modifier, callback: Function1<androidx.compose.ui.layout.LayoutCoordinates, Any?>): androidx.compose.ui.Modifier =
        CanvasBridge.attach(modifier, callback)

    /** The paint's alpha from a 0..1 fraction, as Compose's text paint sets it; NaN leaves it unchanged. */
    @JvmStatic fun applyAlpha(paint: android.text.TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255f)
    }
}
