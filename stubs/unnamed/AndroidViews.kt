// Stand-in for Android Compose's AndroidView, which the desktop artifacts lack: the android View that
// factory makes is added to the host view p (so that it is attached to the window, and a SurfaceView gets
// its surface) while the node is in the composition, measured to the layout's constraints and laid out at
// the node's place, update is run on it after each composition, and it is drawn into an android Bitmap
// whose pixels are drawn in the Compose scene of p; the touches and pointer motions that reach its node
// (the host view's MotionEvents) are handed on to it.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Constraints
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

object AndroidViews {
    @JvmStatic
    @Composable
    fun AndroidView(factory: Function1<Context, View>, modifier: Modifier, update: Function1<View, Unit>) {
        val context = AndroidLocals.localContext.current
        val view = remember { factory(context) }
        val updates = remember { mutableIntStateOf(0) }
        val host = AndroidLocals.LOCAL_VIEW.current as? ViewGroup
        DisposableEffect(view, host) {
            if (host != null && view.parent == null) host.addView(view)
            onDispose { if (view.parent === host) host?.removeView(view) }
        }
        // The node's place in the host view, where the view is laid out.
        val place = remember { IntArray(2) }
        SideEffect {
            update(view)
            updates.intValue++
        }
        Layout(
            modifier = modifier.pointerInput(view) {
                var last: Any? = null
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent()
                        val motion = event.nativeEvent as? MotionEvent ?: cancel(event) ?: continue
                        if (motion === last) continue
                        last = motion
                        if (handOn(view, event, motion)) event.changes.forEach { it.consume() }
                    }
                }
            }.onGloballyPositioned { coordinates ->
                val origin = coordinates.positionInRoot()
                place[0] = origin.x.toInt()
                place[1] = origin.y.toInt()
                view.layout(place[0], place[1], place[0] + view.width, place[1] + view.height)
            }.drawBehind {
                updates.intValue
                val w = size.width.toInt()
                val h = size.height.toInt()
                if (w > 0 && h > 0) drawImage(render(view, w, h).toComposeImageBitmap())
            },
        ) { _, constraints ->
            view.measure(spec(constraints.minWidth, constraints.maxWidth), spec(constraints.minHeight, constraints.maxHeight))
            val w = view.measuredWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
            val h = view.measuredHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
            view.layout(place[0], place[1], place[0] + w, place[1] + h)
            layout(w, h) {}
        }
    }

    /**
     * The host view's event, moved into the view's own coordinates, dispatched to the view: true if it took it. As the
     * ViewGroup that holds an Android view splits a touch, the view gets only the pointers that reach its node.
     */
    private fun handOn(view: View, event: PointerEvent, motion: MotionEvent): Boolean {
        val change = event.changes.firstOrNull() ?: return false
        val index = motion.findPointerIndex(change.id.value.toInt()).coerceAtLeast(0)
        val ids = event.changes.map { it.id.value.toInt() }
        val local = if (motion.pointerCount > 1)
            motion.split((0 until motion.pointerCount).map { motion.getPointerId(it) }.filter { it in ids }.fold(0) { bits, id -> bits or (1 shl id) })
        else MotionEvent.obtain(motion)
        local.offsetLocation(change.position.x - motion.getX(index), change.position.y - motion.getY(index))
        val taken = when (motion.actionMasked) {
            MotionEvent.ACTION_HOVER_ENTER, MotionEvent.ACTION_HOVER_MOVE, MotionEvent.ACTION_HOVER_EXIT,
            MotionEvent.ACTION_SCROLL -> view.dispatchGenericMotionEvent(local)
            else -> view.dispatchTouchEvent(local)
        }
        local.recycle()
        return taken
    }

    /** The scene's cancel of a touch (p's ACTION_CANCEL) comes with no MotionEvent, its ups consumed: the view gets a cancel of its pointers. */
    private fun cancel(event: PointerEvent): MotionEvent? {
        val ups = event.changes.filter { it.previousPressed && !it.pressed && it.isConsumed }.ifEmpty { return null }
        val now = android.os.SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, ups.size, Array(ups.size) { MotionEvent.PointerProperties().apply { id = ups[it].id.value.toInt() } },
            Array(ups.size) { MotionEvent.PointerCoords().apply { x = ups[it].position.x; y = ups[it].position.y } }, 0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0)
    }

    private fun spec(min: Int, max: Int): Int = when {
        min == max -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
        max == Constraints.Infinity -> View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        else -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST)
    }

    private fun render(view: View, w: Int, h: Int): Image {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        bitmap.recycle()
        // ARGB ints written little-endian are the BGRA bytes Skia reads.
        val bytes = ByteBuffer.allocate(w * h * 4).order(ByteOrder.LITTLE_ENDIAN)
        bytes.asIntBuffer().put(pixels)
        return Image.makeRaster(ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL), bytes.array(), w * 4)
    }
}
