// Hand-on to Compose's Composer.materialize and Modifier.clipToBounds under the holder name the files call.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.materialize

object ModifierMaterializer {
    /** The modifier with its composed elements made in this composition. */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** The modifier clipped to the bounds of its layout. */
    @JvmStatic fun clipToBounds(modifier: Modifier): Modifier = modifier.clipToBounds()
}
