@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

// Hand-on to Compose's layout node key hash setter (Updater.set) and to the clip, border, background and
// toggleable modifiers under the names the files call through `UiHelpers`. Colors come in as their packed
// long, Dp as plain floats; concat joins three strings. The app's own members of UiHelpers are not here.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

object UiHelpers {
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) {
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(updater).set(keyHash, block as Function2<ComposeUiNode, Int, Unit>)
    }

    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** toggleable(value, enabled, role, onValueChange), see UiModifierDefaults for the mask. */
    @JvmStatic fun clickable(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?, onValueChange: Function1<Boolean, *>, mask: Int): Modifier =
        UiModifierDefaults.toggleable(modifier, value, enabled, role, onValueChange, mask)

    @JvmStatic fun concat(first: String, second: String, third: String): String = first + second + third

    /** An array of size entries (an enum's values() as its switch map reads only their count). */
    @JvmStatic fun createArray(size: Int): Array<Any?> = arrayOfNulls(size)

    /** Opens a replace group (the caller ends it), then reads the text shown in it: see ComposerHelper. */
    @JvmStatic fun getJsonString(composer: Composer, key: Int, json: org.json.JSONObject, name: String): String =
        ComposerHelper.startGroupAndGetString(composer, key, json, name)

    /** Sets the node's modifier, then reads the text the node shows: see ComposerHelper.bindText. */
    @JvmStatic fun getJsonStringWithLayout(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, json: org.json.JSONObject, key: String): String =
        ComposerHelper.bindText(composer, modifier, block, json, key)

    @JvmStatic fun endGroups(composer: Composer, endOuterGroup: Boolean, endNode: Boolean, endOuterNode: Boolean) =
        ComposeSteps.endGroups(composer, endOuterGroup, endNode, endOuterNode)
}
