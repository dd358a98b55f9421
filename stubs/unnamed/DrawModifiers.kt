// Hand-on to Compose's background, alpha, drawBehind and toggleable modifiers and RectangleShape under the
// names the files call through `DrawModifiers`. Colors come in as their packed long. The app's own members
// of DrawModifiers are not here.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

object DrawModifiers {
    /** Modifier.graphicsLayer(block): block gets the GraphicsLayerScope (the launch splash's fade, LaunchSplashLambda). */
    @JvmStatic fun layer(modifier: Modifier, block: Function1<*, *>): Modifier = BackgroundModifier.withHandler(modifier, block)

    /** Modifier.offset { }: the callback gives the offset as an IntOffset or packed in a long (ComposablesLibrary.offsetBy). */
    @JvmStatic fun offset(modifier: Modifier, offset: Function1<androidx.compose.ui.unit.Density, Any?>): Modifier =
        ComposablesLibrary.offsetBy(modifier, offset)

    @JvmField val RECTANGLE: Shape = RectangleShape

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic fun drawBehind(modifier: Modifier, onDraw: Function1<DrawScope, *>): Modifier = modifier.drawBehind { onDraw(this) }

    @JvmStatic fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?, onValueChange: Function1<Boolean, *>, mask: Int): Modifier =
        UiModifierDefaults.toggleable(modifier, value, enabled, role, onValueChange, mask)
}
