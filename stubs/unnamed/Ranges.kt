// Hand-on to Compose's background, graphicsLayer (under the name semantics) and toggleable modifiers, compose.animation's tween and
// Kotlin's coerceIn/coerceAtLeast, under the holder name the files call. An open class, since a file extends the name;
// the companion's @JvmStatic members are static methods of Ranges for the Java callers.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role

open class Ranges {
    companion object {
        /** The empty stack trace of a stackless cancellation. */
        @JvmField val cachedStackTrace: Array<StackTraceElement> = arrayOf()

        @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
            modifier.background(Color(color.toULong()), shape)

        @JvmStatic fun backgroundWithShape(modifier: Modifier, color: Long, shape: Shape): Modifier =
            modifier.background(Color(color.toULong()), shape)

        /** The rectangle of JSON bounds {"x", "y", "width", "height"} (BackgroundModifier.rectOf). */
        @JvmStatic fun parseRect(bounds: org.json.JSONObject): Rect2 = BackgroundModifier.rectOf(bounds)

        /** background(color, shape) under the short name some callers use. */
        @JvmStatic fun g(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)

        /** tween(durationMillis) with the default delay and easing (the mask the callers pass defaults them). */
        @JvmStatic fun durationSpec(durationMillis: Int, mask: Int, marker: Any?): TweenSpec<Any?> =
            TweenSpec(durationMillis, 0, FastOutSlowInEasing)

        @JvmStatic fun tween(durationMillis: Int, mask: Int, marker: Any?): TweenSpec<Any?> =
            TweenSpec(durationMillis, 0, FastOutSlowInEasing)

        /** tween(durationMillis, easing = easing), the delay defaulted. */
        @JvmStatic fun springSpec(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Any?> =
            TweenSpec(durationMillis, 0, easing ?: FastOutSlowInEasing)

        /** spring(dampingRatio, stiffness, visibilityThreshold) with the mask's defaults (BackgroundModifier.spring). */
        @JvmStatic fun create(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int) =
            BackgroundModifier.spring(dampingRatio, stiffness, visibilityThreshold, mask)

        /**
         * Modifier.graphicsLayer(block): every caller (the bubble parts) hands a layer block (alpha, scale), which
         * gets the scope as a GradientBuilder, itself the GraphicsLayerScope it wraps.
         */
        @JvmStatic fun semantics(modifier: Modifier, properties: Function1<*, *>): Modifier =
            modifier.graphicsLayer { (properties as Function1<Any?, Any?>)(GradientBuilder(this)) }

        /**
         * toggleable(value, enabled, role, onValueChange); bit 1 of mask defaults enabled to true. The role comes
         * as the app's boxed role kind, whose hash is its code (Role's own value).
         */
        @JvmStatic fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?,
                                  onValueChange: Function1<*, *>, mask: Int): Modifier =
            modifier.toggleable(value = value, enabled = if (mask and 2 != 0) true else enabled,
                role = roleOf(role), onValueChange = onValueChange as (Boolean) -> Unit)

        @JvmStatic fun clickable(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?,
                                 onValueChange: Function1<*, *>, mask: Int): Modifier =
            toggleable(modifier, value, enabled, role, onValueChange, mask)

        private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
            Role.DropdownList, Role.ValuePicker, Role.Carousel)

        private fun roleOf(role: Any?): Role? = role?.hashCode()?.let { roles.getOrNull(it) }

        /** A time left, never below zero. */
        @JvmStatic fun clampRemaining(value: Long): Long = value.coerceAtLeast(0L)

        @JvmStatic fun coerceIn(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
    }
}
