// Hand-on to Compose's materialize, clip and clipToBounds modifiers and material3's HorizontalDivider
// under the names the files call through `DelayUtils`. Colors come in as their packed long, Dp as floats.
// encodeRaw is Kotlin Duration's whole-millisecond encoding.
package unnamed

import kotlin.Pair
import kotlinx.coroutines.ensureActive

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object DelayUtils {
    /**
     * material3's IconButton(onClick, modifier, enabled, colors, interactionSource, content), as the command
     * search's close button calls it: bit 2 of `default` leaves enabled at its default (true), bits 3 and 4
     * the colours and interaction source.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            androidx.compose.material3.IconButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (default and 4 != 0) true else enabled,
                colors = colors as androidx.compose.material3.IconButtonColors? ?: androidx.compose.material3.IconButtonDefaults.iconButtonColors(),
                interactionSource = interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
                content = composable(content),
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    /** The position of a drag event in the root, as a packed Offset. */
    @JvmStatic fun positionOf(event: android.view.DragEvent): Long =
        androidx.compose.ui.geometry.Offset(event.x, event.y).packedValue

    /** kotlinx.coroutines' delay called with the caller's continuation (H11): the result or COROUTINE_SUSPENDED. */
    @JvmStatic fun delay(timeMillis: Long, continuation: Continuation<*>): Any? = callSuspending(continuation) { kotlinx.coroutines.delay(timeMillis) }
    /** kotlinx.coroutines.flow's first(predicate) called with the caller's continuation (H11). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun first(flow: Any?, predicate: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean) }
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun resolveModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun J(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun composed(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun composeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun resolve(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun composedModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun applyModifiers(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun compose(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun applyTo(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun l(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun modify(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** material3 IconButton, under the name the panel headers call (actionButton). */
    @JvmStatic fun iconButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = actionButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)
    @JvmStatic fun clipToShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun clipWith(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun clipped(modifier: Modifier): Modifier = modifier.clipToBounds()

    @JvmStatic @Composable fun divider(modifier: Modifier = Modifier, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) =
        HorizontalDivider(modifier, Dp(thickness), Color(color.toULong()))

    @JvmStatic @Composable fun drawDivider(modifier: Modifier = Modifier, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) =
        HorizontalDivider(modifier, Dp(thickness), Color(color.toULong()))

    @JvmStatic @Composable fun applyBorder(modifier: Modifier = Modifier, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) =
        HorizontalDivider(modifier, Dp(thickness), Color(color.toULong()))

    /** Modifier.height(IntrinsicSize): the height the content's intrinsic measurement gives. */
    @JvmStatic fun withIntrinsicSize(modifier: Modifier, size: androidx.compose.foundation.layout.IntrinsicSize): Modifier =
        modifier.height(size)

    /** awaitCancellation(): suspends until the caller's job is cancelled. */
    @JvmStatic fun awaitCancellation(continuation: Continuation<*>): Any? = callSuspending(continuation) { kotlinx.coroutines.awaitCancellation() }

    /** CoroutineContext.ensureActive(): throws the job's cancellation once it is cancelled. */
    @JvmStatic fun ensureActive(context: kotlin.coroutines.CoroutineContext) = context.ensureActive()

    /** Kotlin's Duration in whole milliseconds: the value above the low bit, the low bit 1 marking milliseconds. */
    @JvmStatic fun encodeRaw(millis: Long): Long = (millis shl 1) + 1

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content); a default bit takes its default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun actionButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            androidx.compose.material3.IconButton(
                onClick = { (onClick as Function0<*>).invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (default and 4 != 0) true else enabled,
                colors = colors as androidx.compose.material3.IconButtonColors?
                    ?: androidx.compose.material3.IconButtonDefaults.iconButtonColors(),
                interactionSource = interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
                content = content as @Composable () -> Unit,
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    /** The same IconButton under the name the shortcuts search's clear button calls. */
    @JvmStatic fun renderMenuButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = actionButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    /** The same IconButton under the short name the filter panel's cancel button calls. */
    @JvmStatic fun e(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = actionButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    /** androidx.core's bundleOf: a Bundle holding each pair's value under its key, by the value's type. */
    @JvmStatic fun bundleOf(pairs: Array<out Pair<String, Any?>>): android.os.Bundle {
        val bundle = android.os.Bundle(pairs.size)
        for ((key, value) in pairs) {
            when (value) {
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is android.os.Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is android.os.Parcelable -> bundle.putParcelable(key, value)
                is java.io.Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
            }
        }
        return bundle
    }

    /** kotlinx's handleCoroutineException: the context's CoroutineExceptionHandler, else the global handling. */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic fun handleUncaught(context: kotlin.coroutines.CoroutineContext, exception: Throwable) =
        kotlinx.coroutines.handleCoroutineException(context, exception)
}
