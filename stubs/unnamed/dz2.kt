// Hand-on to Compose foundation's background and offset modifiers, ui's alpha, the rectangle shape and an empty
// trailing content
// under the short name the files call. Colors come in as their packed long, Dp as plain floats.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object dz2 {
    /** RectangleShape */
    @JvmField val w: Shape = RectangleShape

    /** A field's default trailing content (RowScope, composer, changed): shows nothing. */
    @JvmField val k: Function3<Any?, Any?, Any?, Unit> = { _, _, _ -> }

    /** The same empty trailing content as a composable lambda (the paper relief field's). */
    @JvmField val m: ComposableLambda = composableLambdaInstance(-1417337217, false, { _: Any?, _: Any?, _: Any? -> })

    @JvmStatic fun A(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun z(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** Modifier.offset(x, y); bit 1 of mask leaves x at 0, bit 2 y. */
    @JvmStatic fun S(x: Float, y: Float, mask: Int): Modifier =
        Modifier.offset(Dp(if (mask and 1 != 0) 0f else x), Dp(if (mask and 2 != 0) 0f else y))

    /**
     * Modifier.toggleable(value, enabled, role, onValueChange) in the Java form with its default mask: bit 4
     * leaves enabled at true and bit 8 leaves the role out.
     */
    @JvmStatic fun Z(modifier: Modifier, value: Boolean, enabled: Boolean, role: SemanticRole?, onValueChange: Function1<*, *>, mask: Int): Modifier =
        modifier.toggleable(value, if (mask and 4 != 0) true else enabled, if (mask and 8 != 0) null else SemanticRole.of(role)) {
            @Suppress("UNCHECKED_CAST")
            (onValueChange as Function1<Boolean, Any?>).invoke(it)
        }

    /**
     * Modifier.selectable(selected, enabled, role, onClick) in the Java form with its default mask: bit 4
     * leaves enabled at true and bit 8 leaves the role out.
     */
    @JvmStatic fun X(modifier: Modifier, selected: Boolean, enabled: Boolean, role: SemanticRole?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.selectable(selected, if (mask and 4 != 0) true else enabled, if (mask and 8 != 0) null else SemanticRole.of(role)) {
            onClick.invoke()
        }
}
