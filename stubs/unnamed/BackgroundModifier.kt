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
import androidx.compose.ui.graphics.graphicsLayer

object BackgroundModifier {
    /** Modifier.graphicsLayer(block): block gets the GraphicsLayerScope (the panel drawer's clip to its shape: ColumnDrawer, ActionInvoker 6). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun withHandler(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer { (block as Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Any?>)(this) }

    /**
     * Modifier.graphicsLayer with its values in Compose's order (scaleX, scaleY, alpha, translationX,
     * translationY, transformOrigin, shape, clip, ambient and spot shadow colours); bit i of mask leaves
     * value i at its default, as in Kotlin's $default methods. The panel drawer's form layer (ColumnDrawer)
     * takes it with every value at its default: a layer of its own, drawn unchanged.
     */
    @JvmStatic fun withLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float,
                             translationY: Float, transformOrigin: Long, shape: Shape?, clip: Boolean, ambientShadowColor: Long,
                             spotShadowColor: Long, mask: Int): Modifier {
        fun dflt(bit: Int) = mask and (1 shl bit) != 0
        return modifier.graphicsLayer(
            scaleX = if (dflt(0)) 1f else scaleX,
            scaleY = if (dflt(1)) 1f else scaleY,
            alpha = if (dflt(2)) 1f else alpha,
            translationX = if (dflt(3)) 0f else translationX,
            translationY = if (dflt(4)) 0f else translationY,
            transformOrigin = if (dflt(5)) androidx.compose.ui.graphics.TransformOrigin.Center else androidx.compose.ui.graphics.TransformOrigin(Float.fromBits((transformOrigin ushr 32).toInt()), Float.fromBits(transformOrigin.toInt())),
            shape = if (dflt(6) || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
            clip = if (dflt(7)) false else clip,
            ambientShadowColor = if (dflt(8)) androidx.compose.ui.graphics.DefaultShadowColor else Color(ambientShadowColor.toULong()),
            spotShadowColor = if (dflt(9)) androidx.compose.ui.graphics.DefaultShadowColor else Color(spotShadowColor.toULong()))
    }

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
