// Hand-on to Compose's clickable, combinedClickable, padding, testTag, tween, the pointer change's
// changedToDown and the key event's type, and to Kotlin's areEqual: the library part of the holder the
// files call UiUtils (src/pending/java/unnamed/UiUtils.java extends this class and holds the app's own
// members; those that Kotlin files call are plain companion members, given statics by the Java class). Bit i of a mask leaves value argument i at its default, as in Kotlin's $default methods.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Indication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

open class UiUtilsLibrary {
    companion object {
        @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

        /** combinedClickable with the click, double click and long click handlers in the files' order. */
        @JvmStatic fun combinedClickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>,
                                         onDoubleClick: Function0<*>?, onLongClick: Function0<*>?, mask: Int): Modifier =
            modifier.combinedClickable(
                enabled = if (mask and 1 != 0) true else enabled,
                onClickLabel = if (mask and 2 != 0) null else onClickLabel,
                role = if (mask and 4 != 0) null else role as? Role,
                onLongClick = onLongClick?.let { { it() } },
                onDoubleClick = onDoubleClick?.let { { it() } },
            ) { onClick() }

        /** combinedClickable with an interaction source and indication. */
        @JvmStatic fun sourceClickable(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
                                       onClickLabel: String?, role: Any?, onLongClick: Function0<*>?, onDoubleClick: Function0<*>?,
                                       onClick: Function0<*>, mask: Int): Modifier =
            modifier.combinedClickable(
                interactionSource = source,
                indication = indication,
                enabled = if (mask and 4 != 0) true else enabled,
                onClickLabel = if (mask and 8 != 0) null else onClickLabel,
                role = if (mask and 16 != 0) null else role as? Role,
                onLongClick = onLongClick?.let { { it() } },
                onDoubleClick = onDoubleClick?.let { { it() } },
            ) { onClick() }

        @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
            modifier.padding(
                start = if (mask and 1 != 0) 0.dp else start.dp,
                top = if (mask and 2 != 0) 0.dp else top.dp,
                end = if (mask and 4 != 0) 0.dp else end.dp,
                bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
            )

        @JvmStatic fun paddingAround(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

        @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

        /** tween(durationMillis, delayMillis = 0, easing = FastOutSlowInEasing). */
        @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Float> =
            TweenSpec(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

        fun changedToDown(change: PointerInputChange): Boolean = change.changedToDown()

        /** Compose's KeyEvent.type for an Android key event: KeyDown 2, KeyUp 1, Unknown 0. */
        @JvmStatic fun keyEventType(event: android.view.KeyEvent): Int = when (event.action) {
            android.view.KeyEvent.ACTION_DOWN -> 2
            android.view.KeyEvent.ACTION_UP -> 1
            else -> 0
        }

        @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    }
}
