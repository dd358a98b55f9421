// Hand-on to the Compose runtime's composite key hash (what currentCompositeKeyHashCode reads: the
// composer's compositeKeyHashCode) under the holder name the files call.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

object CompositionKeys {
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun currentKeyHash(composer: Composer): Long = composer.compositeKeyHashCode
}
