// Hand-on to Compose's border, testTag and padding modifiers, PaddingValues, ImageBitmap, the IntSize to Size
// conversion, and Kotlin's and kotlinx.coroutines' helpers (roundToInt, addSuppressed, list index checks,
// CoroutineScope, coroutineScope, delay), under the holder name the files call. An open class, since files
// extend the name; the companion's @JvmStatic members are static methods of ContextUtils for Java callers.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import org.json.JSONObject
import kotlinx.coroutines.coroutineScope as kotlinCoroutineScope
import kotlinx.coroutines.delay as kotlinDelay

open class ContextUtils {
    companion object {
        /**
         * kotlinx.coroutines' state of a finished coroutine as the result a continuation is resumed with: a failure
         * for an exceptional completion, else the value, unboxed from an incomplete-state box.
         */
        @JvmStatic fun unwrapState(state: Any?): Any? = when (state) {
            is kotlinx.coroutines.CompletedExceptionally -> kotlin.createFailure(state.cause)
            is kotlinx.coroutines.IncompleteStateBox -> state.state
            else -> state
        }

        @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
            modifier.border(Dp(width), Color(color.toULong()), shape)

        @JvmStatic fun bordered(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
            border(modifier, width, color, shape)

        @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

        @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

        /** PaddingValues(horizontal, vertical); bit 1 of mask leaves vertical at 0. */
        @JvmStatic fun paddingValues(horizontal: Float, mask: Int): PaddingValues = PaddingValues(Dp(horizontal), Dp(0f))

        /** An ImageBitmap of the config's code (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu). */
        @JvmStatic fun createBitmap(width: Int, height: Int, config: Int): ImageBitmap =
            ImageBitmap(width, height, when (config) {
                1 -> ImageBitmapConfig.Alpha8
                2 -> ImageBitmapConfig.Rgb565
                3 -> ImageBitmapConfig.F16
                4 -> ImageBitmapConfig.Gpu
                else -> ImageBitmapConfig.Argb8888
            })

        /** A packed IntSize (width high, height low) as a packed Size of floats. */
        /** toSize under the name the window size info calls (IntSize to Size, both packed). */
        @JvmStatic fun toPackedSize(intSize: Long): Long = toSize(intSize)

        @JvmStatic fun toSize(intSize: Long): Long {
            val width = (intSize shr 32).toInt().toFloat()
            val height = intSize.toInt().toFloat()
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

        @JvmStatic fun addSuppressed(throwable: Throwable, other: Throwable) {
            if (throwable !== other) throwable.addSuppressed(other)
        }

        @JvmStatic fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        @JvmStatic fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        @JvmStatic fun isActive(scope: CoroutineScope): Boolean = scope.isActive

        @JvmStatic fun newScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

        @JvmStatic fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

        /** The coordinator of the node's layout (Compose's requireCoordinator; kind names the node kind asked for), a LayoutCoordinates. */
        @JvmStatic fun requireCoordinator(node: androidx.compose.ui.node.DelegatableNode, kind: Int): androidx.compose.ui.node.NodeCoordinator =
            node.requireLayoutCoordinates() as androidx.compose.ui.node.NodeCoordinator

        /** The node's layout node (Compose's requireLayoutNode), as the files read it. */
        @JvmStatic fun requireLayoutNode(node: androidx.compose.ui.node.DelegatableNode): LayoutNodeRef =
            LayoutNodeRef(node.requireLayoutNode())

        @JvmStatic fun cancelScope(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) {
            scope.cancel(cause)
        }

        /** coroutineScope(block) for a caller that hands its continuation in. */
        @JvmStatic fun coroutineScope(block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
            callSuspending(continuation) { kotlinCoroutineScope(block as suspend CoroutineScope.() -> Any?) }

        @JvmStatic fun runSuspending(block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
            coroutineScope(block, continuation)

        @JvmStatic fun runInScope(block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
            coroutineScope(block, continuation)

        suspend fun delay(timeMillis: Long) = kotlinDelay(timeMillis)

        /** The ImageBitmap of createBitmap (width, height, config code). */
        @JvmStatic fun createImageBitmap(width: Int, height: Int, config: Int): ImageBitmap = createBitmap(width, height, config)

        /** A deep copy of the JSON object. */
        @JvmStatic fun copyJson(json: org.json.JSONObject): org.json.JSONObject = org.json.JSONObject(json.toString())

        /** material3 Button through xe.d, in the form the files call with shape, colours and padding left out (defaults). */
        @JvmStatic fun button(
            onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
            content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
        ) = xe.d(onClick as Function0<*>, modifier, enabled, shape as Shape?, colors, null, null, contentPadding as PaddingValues?,
            composable<Function3<*, *, *, *>>(content), composer, changed, default)

        /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) through xe.d. */
        @JvmStatic fun button(
            onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
            contentPadding: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
        ) = xe.d(onClick as Function0<*>, modifier, enabled, shape as Shape?, colors, elevation, border, contentPadding as PaddingValues?,
            composable<Function3<*, *, *, *>>(content), composer, changed, default)

        /**
         * material3 Button(onClick, modifier, enabled, shape, colors, border, contentPadding, content) through xe.d, with the
         * app's colour set (a ButtonColorSet) as its ButtonColors (the workspace panel's cancel button, WorkspacePanel).
         */
        @JvmStatic fun styledButton(
            onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, contentPadding: Any?,
            content: Any?, composer: androidx.compose.runtime.Composer, changed: Int,
        ) = xe.d(onClick as Function0<*>, modifier, enabled, shape as Shape?, (colors as? ButtonColorSet)?.let {
                androidx.compose.material3.ButtonColors(androidx.compose.ui.graphics.Color(it.containerColor().toULong()),
                    androidx.compose.ui.graphics.Color(it.contentColor().toULong()), androidx.compose.ui.graphics.Color(it.disabledContainerColor().toULong()),
                    androidx.compose.ui.graphics.Color(it.disabledContentColor().toULong()))
            } ?: colors, null, border, contentPadding as PaddingValues?, composable<Function3<*, *, *, *>>(content), composer, changed, 32)

        /** material3 TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) through xe.x. */
        @JvmStatic fun textButton(
            onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
            content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
        ) = xe.x(onClick as Function0<*>, modifier, enabled, shape as Shape?, colors, contentPadding as PaddingValues?,
            composable<Function3<*, *, *, *>>(content), composer, changed, default)

        @JvmStatic fun showItem(
            onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
            content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
        ) = textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, default)

        @JvmStatic fun renderListItem(
            onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
            content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
        ) = textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, default)

        /** A colour profile's line in the export's profile choices (ColorChoiceBlock): its name, else its id. */
        @JvmStatic fun renderChoice(host: Any?, choice: JSONObject, composer: androidx.compose.runtime.Composer): String =
            choice.optString("name").ifEmpty { choice.optString("id") }
    }
}
