// Hand-on to Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) as the packed Long, under the holder
// name TimeConstants reads it by.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

object UtilsKt {
    @JvmStatic fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
