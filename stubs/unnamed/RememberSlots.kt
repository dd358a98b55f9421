// Hand-on to the Compose runtime's empty-slot marker (Composer.Empty) under the holder name the files read
// it from.
package unnamed

import androidx.compose.runtime.Composer

object RememberSlots {
    @JvmField val EMPTY: Any = Composer.Empty
}
