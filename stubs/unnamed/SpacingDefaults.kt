// Hand-on to Compose's fillMaxSize modifier under the holder name the colour panel calls
// (SpacingDefaults.Default.fill): the HDR arc overlay fills the panel's box.
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

class SpacingDefaults private constructor() {
    fun fill(modifier: Modifier): Modifier = modifier.fillMaxSize()

    companion object {
        @JvmField val Default = SpacingDefaults()
    }
}
