// Foundation's Arrangement.spacedBy(space) alignment under its short name: lc(0) is the lambda that
// places a row's or column's children at the start of the free space,
// Alignment.Start.align(0, size, layoutDirection), as pc (Arrangement.SpacedAligned) takes it.
// lc.r() is Kotlin's throw of NoSuchElementException that an iterator's next() reaches past its end;
// lc.h(message) is Kotlin's error(message), the IllegalStateException a failed read ends in.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class lc(@Suppress("UNUSED_PARAMETER") index: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        Alignment.Start.align(0, size, layoutDirection)

    companion object {
        @JvmStatic fun r(): Nothing = throw NoSuchElementException()
        @JvmStatic fun h(message: Any): Nothing = error(message)
    }
}
