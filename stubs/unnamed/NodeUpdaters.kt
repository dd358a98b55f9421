// Stand-in holder: the invented holder name NodeUpdaters hands on to the runtime's Updater for layout nodes
// (the composite key hash setter), as ComposerHelper.setKeyHash does.
package unnamed

import androidx.compose.runtime.Composer

object NodeUpdaters {
    /** Updater.set(keyHash, block) */
    @JvmStatic fun setKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) =
        ComposerHelper.setKeyHash(keyHash, composer, block, updater)
}
