// Hand-on to Compose's background and toggleable modifiers, spring and Animatable under the
// names the files call through `BackgroundModifier`. Colors come in as their packed long. The app's own
// members of BackgroundModifier are not here.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object BackgroundModifier {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun g(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun withBackground(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** spring(dampingRatio, stiffness, visibilityThreshold); bits 1, 2 and 4 of mask leave them at their defaults. */
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> = spring(
        if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold,
    )

    /** Animatable(initialValue) */
    @JvmStatic fun of(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    /** toggleable(value, enabled, role, onValueChange), see UiModifierDefaults for the mask. */
    @JvmStatic fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?, onValueChange: Function1<Boolean, *>, mask: Int): Modifier =
        UiModifierDefaults.toggleable(modifier, value, enabled, role, onValueChange, mask)

    @JvmStatic fun y(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?, onValueChange: Function1<Boolean, *>, mask: Int): Modifier =
        toggleable(modifier, value, enabled, role, onValueChange, mask)

    /** The rectangle of an anchor {"x", "y", "width", "height"}: left, top, right, bottom. */
    @JvmStatic fun rectOf(anchor: org.json.JSONObject): yl1 {
        val x = anchor.optDouble("x", 0.0).toFloat()
        val y = anchor.optDouble("y", 0.0).toFloat()
        return yl1(x, y, x + anchor.optDouble("width", 0.0).toFloat(), y + anchor.optDouble("height", 0.0).toFloat())
    }
}
