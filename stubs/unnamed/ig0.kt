@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

// Hand-on to Compose's layout node setters (Updater.set), the composer's replace groups, testTag, MutableInteractionSource and
// FocusRequester under the short name the files call, and TextUnit's times (a). The other members of ig0 are not here.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import org.json.JSONObject

object ig0 {
    /** Updater.set(keyHash, block) */
    @JvmStatic fun s(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) {
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(updater).set(keyHash, block as Function2<ComposeUiNode, Int, Unit>)
    }

    /** Sets the node's modifier (Updater.set), then reads the text the node shows. */
    @JvmStatic fun l(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, json: JSONObject, key: String): String {
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(composer).set(modifier, block as Function2<ComposeUiNode, Modifier, Unit>)
        return json.getString(key)
    }

    /** Opens a replace group (the caller ends it), then reads the text shown in it. */
    @JvmStatic fun k(composer: Composer, key: Int, json: JSONObject, name: String): String {
        composer.startReplaceGroup(key)
        return json.getString(name)
    }

    /** testTag(prefix + id) */
    @JvmStatic fun e(prefix: String, id: Any?, modifier: Modifier): Modifier = modifier.testTag(prefix + id)
    @JvmStatic fun d(prefix: String, id: Any?, modifier: Modifier): Modifier = modifier.testTag(prefix + id)

    /** A new MutableInteractionSource, remembered. */
    @JvmStatic fun f(composer: Composer): Any {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** A new FocusRequester, remembered. */
    @JvmStatic fun c(composer: Composer): Any {
        val requester = FocusRequester()
        composer.updateRememberedValue(requester)
        return requester
    }

    /** TextUnit times: the text unit's value scaled by fraction, under the unit type bits given in type. */
    @JvmStatic fun a(fraction: Float, unit: Long, type: Long): Long =
        type or ((Float.fromBits(unit.toInt()) * fraction).toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun v(composer: Composer, endOuterGroup: Boolean, endNode: Boolean, endOuterNode: Boolean) =
        ComposeSteps.endGroups(composer, endOuterGroup, endNode, endOuterNode)

    /** Opens a replace group (the caller ends it), then reads the JSON array shown in it as a list. */
    @JvmStatic fun q(composer: Composer, key: Int, json: JSONObject, name: String): java.util.ArrayList<Any?> =
        ComposerHelper.rememberList(composer, key, json, name)
}
