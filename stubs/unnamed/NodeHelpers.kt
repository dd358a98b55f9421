// Hand-on to the runtime's Updater.set(keyHash, block) for layout nodes (through NodeUpdates) under the holder
// name the files call as `NodeHelpers`.
package unnamed

import androidx.compose.runtime.Composer

object NodeHelpers {
    @JvmStatic fun setCompositeKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) =
        NodeUpdates.setCompositeKeyHash(keyHash, composer, block, updater)
    @JvmStatic fun setKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) =
        NodeUpdates.setKeyHash(keyHash, composer, block, updater)

    /** Sets the node's modifier, then reads the text the node shows: see ComposerHelper.bindText. */
    @JvmStatic fun setModifierAndGetString(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, block: Function2<*, *, *>, json: org.json.JSONObject, key: String): String =
        ComposerHelper.bindText(composer, modifier, block, json, key)
}
