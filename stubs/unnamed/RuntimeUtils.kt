// Hand-on holder: the invented holder name RuntimeUtils hands on to the node updater (Updater.set for a
// layout node's setter, and the deactivated-node check that closes the setup, through NodeUpdater) and
// to Kotlin's coerceIn.
package unnamed

import androidx.compose.runtime.Composer

object RuntimeUtils {
    @JvmStatic fun setProperty(block: Function2<*, *, *>, composer: Composer, value: Any?) = NodeUpdater.set(block, composer, value)

    @JvmStatic fun endNodeSetup(composer: Composer) = NodeUpdater.refresh(composer)

    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
