// Hand-on to Compose's Updater.set of a layout node's composite key hash (ComposeUiNode.SetCompositeKeyHash),
// under the holder name the canvas bar menu entry calls it by (CompositeKeys.applyHash, as ComposerHelper.setKeyHash).
package unnamed

import androidx.compose.runtime.Composer

object CompositeKeys {
    @JvmStatic fun applyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) =
        ComposerHelper.setKeyHash(keyHash, composer, block, updater)
}
