package unnamed

import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The app's composable helpers under the name the files call them by. Java callers reach the library
 * hand-ons that ComposablesLibrary (stubs) holds as statics; the companion gives the Kotlin files the
 * members they call, which Kotlin does not reach through a subclass.
 */
open class Composables : ComposablesLibrary() {
    companion object {
        /**
         * The divider between a panel column's groups (ColumnLayoutContent): material3's HorizontalDivider across the
         * box, else a VerticalDivider down it, in the colour given (bit 4 of defaults: the divider colour).
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun renderDivider(modifier: Modifier, horizontal: Boolean, color: Long?, composer: Composer, changed: Int, defaults: Int) {
            val block: @Composable () -> Unit = {
                val tint = if (defaults and 4 != 0 || color == null) androidx.compose.material3.DividerDefaults.color else androidx.compose.ui.graphics.Color(color.toULong())
                if (horizontal) androidx.compose.material3.HorizontalDivider(modifier, color = tint)
                else androidx.compose.material3.VerticalDivider(modifier, color = tint)
            }
            (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
        }

        /**
         * Theme.animatedVisibility (the app's enter and exit transitions as Compose's AnimatedVisibility) under the
         * name its restart SegmentContentWrapper calls: visible, modifier, enter, exit, label, content.
         */
        @JvmStatic fun segmentContent(visible: Boolean, modifier: Modifier, enter: InteractionSource, exit: ModifierKey,
                label: String, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
            Theme.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults)

        /**
         * The floating pen-tilt dialog's placement (DialogContent2): the offset that placement gives for the
         * density (a packed offset in px, x high), as Modifier.absoluteOffset with a mask (layoutWith) and as
         * Modifier.offset, mirrored right to left, without one (placeWith); trackSize hands each new size on
         * as a PackedSize (Modifier.onSizeChanged).
         */
        @JvmStatic fun layoutWith(modifier: Modifier, placement: Function1<Any?, Any?>): Modifier =
            modifier.absoluteOffset { offsetOf(placement, this) }

        @JvmStatic fun placeWith(modifier: Modifier, placement: Function1<Any?, Any?>): Modifier =
            modifier.offset { offsetOf(placement, this) }

        @JvmStatic fun trackSize(modifier: Modifier, onSize: Function1<Any?, Any?>): Modifier =
            modifier.onSizeChanged { onSize(PackedSize((it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL))) }

        private fun offsetOf(placement: Function1<Any?, Any?>, density: androidx.compose.ui.unit.Density): IntOffset {
            val packed = (placement(DensityImpl.of(density)) as PackedOffset).packedValue
            return IntOffset((packed shr 32).toInt(), packed.toInt())
        }

        /** The animation vector of an unspecified offset (both NaN), as the unspecified-safe offset converter gives it. */
        @JvmField val Unspecified: AnimationVector2D = AnimationVector2D(Float.NaN, Float.NaN)

        @Composable fun keyedEffect(key1: Any?, key2: Any?, effect: Function1<*, *>) = ComposablesLibrary.keyedEffect(key1, key2, effect)

        @Composable fun tripleKeyedEffect(key1: Any?, key2: Any?, key3: Any?, effect: Function1<*, *>) =
            ComposablesLibrary.tripleKeyedEffect(key1, key2, key3, effect)

        @Composable fun sideEffect(effect: Function0<*>) = ComposablesLibrary.sideEffect(effect)

        fun lambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposablesLibrary.lambda(key, block, composer)

        fun provide(values: Array<ProvidedValue<*>>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) =
            ComposablesLibrary.provide(values, content, composer, changed)

        /** The control panel's "brush_color" body (ControlPanelContent): DrawerPanelBodies.brushColorPanel. */
        @JvmStatic fun brushColorPanel(host: art.capycanvas.CanvasHost, composer: Composer, changed: Int) =
            ClickableComposables.brushColorPanel(host, composer, changed)
    }
}
