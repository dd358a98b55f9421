// Stand-in for Compose's text range (androidx.compose.ui.text.TextRange) under the short name zi2: the
// boxed range (`new zi2(packed)`, a state value or key) is the first commit's TextRange2 (its equals,
// hashCode and toString), and its functions on the packed Long (start in the high 32 bits, end in the low)
// are TextRange2's: b is the empty range at 0, c whether a range is collapsed, e its larger end.
package unnamed

import androidx.compose.ui.input.pointer.pointerHoverIcon

class zi2(@JvmField val a: Long) : TextRange2(a) {
    companion object {
        @JvmField val b: Long = TextRange2.Zero

        @JvmStatic fun c(packed: Long): Boolean = TextRange2.isCollapsed(packed)

        @JvmStatic fun e(packed: Long): Int = TextRange2.end(packed)

        /**
         * The pointer picker controls' hover cursor (the colour wheel, sliders and swatch gestures): Compose's
         * Modifier.pointerHoverIcon with the crosshair, in the composable form the files call (composer, changed).
         */
        @JvmStatic fun f(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.Modifier =
            modifier.pointerHoverIcon(androidx.compose.ui.input.pointer.PointerIcon.Crosshair)
    }
}
