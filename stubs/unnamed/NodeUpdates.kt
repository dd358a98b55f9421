// Hand-on to the runtime's Updater.set(keyHash, block) for layout nodes, under the holder name NodeUpdates
// the files call; it goes through ComposerHelper.setKeyHash.
package unnamed

import androidx.compose.runtime.Composer

object NodeUpdates {
    @JvmStatic fun setCompositeKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) =
        ComposerHelper.setKeyHash(keyHash, composer, block, updater)
    @JvmStatic fun setKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) =
        ComposerHelper.setKeyHash(keyHash, composer, block, updater)

    /**
     * The cast check of a node class that holds several kinds (as Checks.check): the node's kind must be the
     * expected one.
     */
    @JvmStatic fun requestUpdate(kind: Byte, expected: Int) {
        if (kind.toInt() != expected) throw ClassCastException("kind $kind where $expected is expected")
    }
}
