// Hand-on to the Compose runtime's empty-slot marker (Composer.Empty) under the holder name the files read
// it from.
package unnamed

import androidx.compose.runtime.Composer

object EmptyValue {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val value: Any = Composer.Empty
    @JvmField val INSTANCE: Any = Composer.Empty
    @JvmField val MARKER: Any = Composer.Empty
}
