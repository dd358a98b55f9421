// Hand-on to the Compose runtime's empty-slot marker (Composer.Empty) under the holder name the files read
// it from.
package unnamed

import androidx.compose.runtime.Composer

object ComposerDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val a: Any = Composer.Empty
}
