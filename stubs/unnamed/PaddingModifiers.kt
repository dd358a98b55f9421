// Hand-on holder: Compose's padding modifiers (as EmptyValueArray hands them on) under the holder name
// PaddingModifiers. Sizes are in dp; mask bits leave a side at 0.
package unnamed

import androidx.compose.ui.Modifier

object PaddingModifiers {
    /** padding(all) */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = EmptyValueArray.padding(modifier, all)

    /** padding(start, top, end, bottom) */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        EmptyValueArray.padding(modifier, start, top, end, bottom, mask)

    /** padding(horizontal, vertical) */
    @JvmStatic fun M(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        EmptyValueArray.padding(modifier, horizontal, vertical, mask)
}
