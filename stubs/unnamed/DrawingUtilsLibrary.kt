// Hand-on to kotlinx.coroutines (isActive, ensureActive, Channel, Job.invokeOnCompletion), Compose
// (CompositionLocalProvider, Modifier.offset, Rect.roundToIntRect) and kotlin.io (readBytes): the library
// part of the holder the files call DrawingUtils (src/pending/java/unnamed/DrawingUtils.java extends this
// class and holds the app's own members; those that Kotlin files call are plain companion members, given
// statics by the Java class).
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import java.io.InputStream
import kotlin.coroutines.CoroutineContext

open class DrawingUtilsLibrary {
    companion object {
        fun isActive(context: CoroutineContext): Boolean = context.isActive

        fun ensureActive(context: CoroutineContext) = context.ensureActive()

        /** Channel(capacity); bit 1 of the mask leaves the overflow at SUSPEND, bit 2 no undelivered-element handler. */
        @JvmStatic fun channel(capacity: Int, mask: Int, onUndeliveredElement: Function1<Any?, Unit>?): SignalChannel =
            SignalChannel(Channel(capacity, onUndeliveredElement = if (mask and 4 != 0) null else onUndeliveredElement))

        /** job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler). */
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: Function1<Throwable?, Unit>): DisposableHandle =
            job.invokeOnCompletion(onCancelling, true, handler)

        /** CompositionLocalProvider(value, content); JVM form (value, content, composer, changed). */
        @Composable @JvmStatic fun g(value: ProvidedValue<*>, content: @Composable () -> Unit) =
            CompositionLocalProvider(value, content)

        @Composable @JvmStatic fun constrainedBox(value: ProvidedValue<*>, content: @Composable () -> Unit) =
            CompositionLocalProvider(value, content)

        /** Modifier.offset { }: the callback gives the offset as an IntOffset or packed in a long (x high, y low). */
        @JvmStatic fun withLayout(modifier: Modifier, offset: Function1<Density, Any?>): Modifier =
            modifier.offset {
                when (val value = offset(this)) {
                    is IntOffset -> value
                    else -> (value as Long).let { IntOffset((it shr 32).toInt(), it.toInt()) }
                }
            }

        @JvmStatic fun toIntRect(rect: Rect): IntRect = rect.roundToIntRect()

        @JvmStatic fun readAll(input: InputStream): ByteArray = input.readBytes()
    }
}
