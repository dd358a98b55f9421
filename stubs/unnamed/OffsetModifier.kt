// Hand-on to Compose's empty modifier (Modifier, the companion) under the name the floating pen-tilt dialog
// starts its placement chain from (OffsetModifier.INSTANCE, DialogContent2).
package unnamed

import androidx.compose.ui.Modifier

class OffsetModifier private constructor() {
    companion object {
        @JvmField val INSTANCE: Modifier = Modifier
    }
}
