// Hand-on to the runtime's Updater.set(keyHash, block) for layout nodes (through NodeUpdates) under the holder
// name the files call as `NodeHelpers`.
package unnamed

import androidx.compose.runtime.Composer

object NodeHelpers {
    @JvmStatic fun setCompositeKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) =
        NodeUpdates.setCompositeKeyHash(keyHash, composer, block, updater)
    @JvmStatic fun setKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) =
        NodeUpdates.setKeyHash(keyHash, composer, block, updater)
}
