// Hand-on to Compose's empty Modifier (Modifier.Companion) under the holder name the files read
// (Spacing.INSTANCE, Spacing.EMPTY, ...), and to foundation's Arrangement.spacedBy where the files make
// `new Spacing(space, alignment)` (the same as SpacedArrangement).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier

class Spacing(space: Float, alignment: Any?) : Arrangement.HorizontalOrVertical by SpacedArrangement(space, alignment) {
    companion object {
        @JvmField val INSTANCE: Modifier = Modifier
        @JvmField val EMPTY: Modifier = Modifier
        @JvmField val NONE: Modifier = Modifier
        @JvmField val none: Modifier = Modifier
        @JvmField val root: Modifier = Modifier
        @JvmField val base: Modifier = Modifier
        @JvmField val a: Modifier = Modifier
    }
}
