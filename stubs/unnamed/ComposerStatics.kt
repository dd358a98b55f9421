// Hand-on to the Compose runtime's empty-slot marker (Composer.Empty) under the holder name the files read
// it from.
package unnamed

import androidx.compose.runtime.Composer

object ComposerStatics {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val emptySlot: Any = Composer.Empty
    @JvmField val Empty: Any = Composer.Empty
    @JvmField val defaultSpec: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
    @JvmField val a: Any = Composer.Empty
}
