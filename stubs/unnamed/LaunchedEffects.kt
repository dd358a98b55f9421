// Hand-on to the Compose runtime's LaunchedEffect(key, block) under the holder name CanvasComposeUtils calls
// (the block is the suspend lambda the file remembers; ComposablesLibrary.m runs it).
package unnamed

import androidx.compose.runtime.Composer

object LaunchedEffects {
    @JvmStatic fun launch(key: Any?, block: Any?, composer: Composer, changed: Int) =
        ComposablesLibrary.m(block as Function2<*, *, *>, composer, key)
}
