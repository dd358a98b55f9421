// Hand-on to steps of Compose's node emission (Updater.set on the composer, replace groups, nodes) and
// Modifier.testTag, under the holder name the settings content calls, in the order the decompiled calls take them.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import org.json.JSONObject

object ComposeSteps {
    /** Updater.set: remembers the value and applies the setter to the current node when it is new or changed. */
    @Suppress("UNCHECKED_CAST")
    private fun set(composer: Composer, value: Any?, setter: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Function2<Any?, Any?, Unit>)
        }
    }

    /** Sets the node's composite key hash (ComposeUiNode.SetCompositeKeyHash) through the node's composer. */
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setHash: Any?, nodeComposer: Composer) {
        set(nodeComposer, hash, setHash)
    }

    /** Sets the node's materialized modifier, then reads the string under key of json. */
    @JvmStatic fun setModifierThenGetString(composer: Composer, modifier: Modifier, setModifier: Any?, json: JSONObject, key: String): String {
        set(composer, modifier, setModifier)
        return json.getString(key)
    }

    /** Starts a replace group with the key, then reads the string under name of json. */
    @JvmStatic fun startGroupThenGetString(composer: Composer, key: Int, json: JSONObject, name: String): String {
        composer.startReplaceGroup(key)
        return json.getString(name)
    }

    /** The modifier tagged for tests as prefix + id. */
    @JvmStatic fun testTagWithPrefix(prefix: String, id: String, modifier: Modifier): Modifier = modifier.testTag(prefix + id)

    /**
     * Ends the open replace group, then a second replace group when endOuterGroup is set, the current node
     * when endNode is set and the node around it when endOuterNode is set.
     */
    @JvmStatic fun endGroups(composer: Composer, endOuterGroup: Boolean, endNode: Boolean, endOuterNode: Boolean) {
        composer.endReplaceGroup()
        if (endOuterGroup) composer.endReplaceGroup()
        if (endNode) composer.endNode()
        if (endOuterNode) composer.endNode()
    }
}
