// Hand-on to the runtime's Updater.set(keyHash, block) for layout nodes, under the holder name NodeUpdates
// the files call; it goes through ComposerHelper.setKeyHash.
package unnamed

import androidx.compose.runtime.Composer

object NodeUpdates {
    @JvmStatic fun setCompositeKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) =
        ComposerHelper.setKeyHash(keyHash, composer, block, updater)
    @JvmStatic fun setKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) =
        ComposerHelper.setKeyHash(keyHash, composer, block, updater)
}
