// Hand-on to Compose's RectangleShape, Alignment.Start/End, clickable, selectable, combinedClickable,
// onGloballyPositioned, onFocusChanged and Offset.round: the library part of the holder the files
// call AnimationMath (src/pending/java/unnamed/AnimationMath.java extends this class and holds the app's own
// members). The shapes are the RectangleShape that background() takes by default. Bit i of a mask leaves
// value argument i at its default, as in Kotlin's $default methods.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.Role
import kotlin.math.roundToInt

open class AnimationMathLibrary {
    companion object {
        @JvmField val s: Shape = RectangleShape
        /**
         * A box filling the modifier's bounds with the colour (a packed Compose colour) in the shape: the new drawing
         * rows' leading colour swatch (ShownStatusContent 1).
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun drawBackground(color: Long, modifier: Modifier, shape: Shape = RectangleShape) {
            androidx.compose.foundation.layout.Box(modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape))
        }

        @JvmField val DEFAULT_SHAPE: Shape = RectangleShape
        @JvmField val rectangleShape: Shape = RectangleShape
        @JvmField val defaultShape: Shape = RectangleShape
        @JvmField val backgroundShape: Shape = RectangleShape
        @JvmField val shape: Shape = RectangleShape
        @JvmField val rectShape: Shape = RectangleShape
        @JvmField val swatchShape: Shape = RectangleShape

        @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
        @JvmField val endAlignment: Alignment.Horizontal = Alignment.End

        /** clickable(enabled, onClickLabel, role, onClick) */
        @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
        @JvmStatic fun l0(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            clickable(modifier, enabled, onClickLabel, role, onClick, mask)
        @JvmStatic fun withClick(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            clickable(modifier, enabled, onClickLabel, role, onClick, mask)
        @JvmStatic fun clickableWhen(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            clickable(modifier, enabled, onClickLabel, role, onClick, mask)
        @JvmStatic fun clickableLabel(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            clickable(modifier, enabled, onClickLabel, role, onClick, mask)

        /** selectable(selected, enabled, role, onClick) */
        @JvmStatic fun clickable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            UiModifierDefaults.selectable(modifier, selected, enabled, role, onClick, mask)

        /** combinedClickable(enabled, onClickLabel, role, onLongClick, onDoubleClick, onClick) */
        @JvmStatic fun createButton(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onLongClick: Function0<*>?,
                                    onDoubleClick: Function0<*>?, onClick: Function0<*>, mask: Int): Modifier =
            modifier.combinedClickable(
                enabled = if (mask and 1 != 0) true else enabled,
                onClickLabel = if (mask and 2 != 0) null else onClickLabel,
                role = if (mask and 4 != 0) null else role as? Role,
                onLongClick = onLongClick?.let { { it() } },
                onDoubleClick = onDoubleClick?.let { { it() } },
            ) { onClick() }
        @JvmStatic fun iconButton(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onLongClick: Function0<*>?,
                                  onDoubleClick: Function0<*>?, onClick: Function0<*>, mask: Int): Modifier =
            createButton(modifier, enabled, onClickLabel, role, onLongClick, onDoubleClick, onClick, mask)
        @JvmStatic fun `clickable$default`(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onLongClick: Function0<*>?,
                                           onDoubleClick: Function0<*>?, onClick: Function0<*>, mask: Int): Modifier =
            createButton(modifier, enabled, onClickLabel, role, onLongClick, onDoubleClick, onClick, mask)

        @JvmStatic fun onPositioned(modifier: Modifier, onPositioned: Function1<LayoutCoordinates, *>): Modifier =
            modifier.onGloballyPositioned { onPositioned(DrawScope2.of(it)) }

        @JvmStatic fun withFocusHandler(modifier: Modifier, onFocusChanged: Function1<FocusState, *>): Modifier =
            modifier.onFocusChanged { onFocusChanged(it) }

        /** onFocusChanged, handing the callback the focus as a ConditionHolder (check() is FocusState.isFocused). */
        @JvmStatic fun withCallback(modifier: Modifier, callback: Function1<Any?, *>): Modifier =
            modifier.onFocusChanged { state -> callback(ConditionHolder { state.isFocused }) }

        /** Offset.round(): both coordinates rounded, packed as an IntOffset (x in the high 32 bits). */
        @JvmStatic fun round(offset: Long): Long {
            val x = Float.fromBits((offset ushr 32).toInt()).roundToInt()
            val y = Float.fromBits(offset.toInt()).roundToInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        }
    }
}
