// The float converter of the transition child animations (rememberAnimateState): Compose's Float.VectorConverter,
// with its to-vector step also held as the app's Callback1, as CanvasComposeKt calls it; and the attribute lists that
// the vector loader (CanvasComposeKtUncalled.loadVectorDrawable) obtains for a <vector>, <group>, <path> and
// <clip-path> tag: the platform's attribute ids in the order of the indices it reads (the framework's VectorDrawable
// styleables' order, ascending ids as obtainAttributes needs).
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter

object PaintSource {
    @JvmField val FLOAT_CONVERTER = FloatConverter()

    @JvmField val VECTOR_ATTRS = intArrayOf(
        android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha,
        android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight,
    )

    @JvmField val GROUP_ATTRS = intArrayOf(
        android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY,
        android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY,
    )

    @JvmField val PATH_ATTRS = intArrayOf(
        android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
        android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
        android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit,
        android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType,
    )

    @JvmField val CLIP_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

    /** A nullable Float and its one-component vector; null converts as 0. */
    class FloatConverter : TwoWayConverter<Float?, AnimationVector1D> {
        @JvmField val toVector: AnyCallback1 = object : AnyCallback1 {
            override fun invoke(value: Any?): Any? = AnimationVector1D((value as Float?) ?: 0.0f)
        }

        override val convertToVector: (Float?) -> AnimationVector1D = { AnimationVector1D(it ?: 0.0f) }
        override val convertFromVector: (AnimationVector1D) -> Float? = { it.value }
    }
}
