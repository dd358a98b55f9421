// Hand-on to the runtime's Updater for layout nodes (set, and the deactivation check on insert, through
// Updaters) under the holder name the files call as `ESection`.
package unnamed

import androidx.compose.runtime.Composer

object ESection {
    @JvmStatic fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = Updaters.set(block, composer, value)
    @JvmStatic fun applyKeyHash(composer: Composer) = Updaters.applyKeyHash(composer)
}
