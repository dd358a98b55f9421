@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

// Hand-on to the runtime's Updater for layout nodes (set, the key hash setter and the node's deactivation
// check), to the composer's replace groups and to testTag, under the names the files call through
// `ComposerHelper`: several of them also read the string the node shows from its JSON. The app's own
// members of ComposerHelper are not here. scaledUnit is TextUnit's times; concat appends two strings.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import org.json.JSONObject

object ComposerHelper {
    /** remember { FocusRequester() } as the switcher's name field makes it: a new Requester, stored in the composer's slot. */
    @JvmStatic fun rememberRequester(composer: androidx.compose.runtime.Composer): Requester =
        Requester().also { composer.updateRememberedValue(it) }

    /** Updater.set(value, block) */
    @JvmStatic fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = NodeUpdater.set(block, composer, value)

    /** Starts a reusable layout node (the node companion names its kind) and tells whether the composer inserts it. */
    @JvmStatic fun startNode(@Suppress("UNUSED_PARAMETER") companion: Any?, composer: Composer): Boolean {
        composer.startReusableNode()
        return composer.inserting
    }

    /** Updater.init(ComposeUiNode.ApplyOnDeactivatedNodeAssertion) */
    @JvmStatic fun initNode(composer: Composer) = NodeUpdater.refresh(composer)

    /** Updater.set(keyHash, block), under the name the drawing toolbar's row sets its key hash by. */
    @JvmStatic fun applyKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) =
        setKeyHash(keyHash, composer, block, updater)

    /** Updater.set(keyHash, block) */
    @JvmStatic fun setKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) {
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(updater).set(keyHash, block as Function2<ComposeUiNode, Int, Unit>)
    }
    @JvmStatic fun s(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) = setKeyHash(keyHash, composer, block, updater)
    @JvmStatic fun updateHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) = setKeyHash(keyHash, composer, block, updater)
    @JvmStatic fun setCompositeHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) = setKeyHash(keyHash, composer, block, updater)
    @JvmStatic fun setCompositeKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) = setKeyHash(keyHash, composer, block, updater)
    @JvmStatic fun setCompositeKey(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) = setKeyHash(keyHash, composer, block, updater)

    /** Sets the node's modifier (Updater.set), then reads the text the node shows. */
    @JvmStatic fun bindText(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, json: JSONObject, key: String): String {
        NodeUpdater.set(block, composer, modifier)
        return json.getString(key)
    }
    /** The semantics-lambda form: sets the receiver's contentDescription to json[key] (CanvasOps.setContentDescription). */
    @JvmStatic fun bindText(target: Any?, json: JSONObject, key: String, receiver: Any?) {
        CanvasOps.setContentDescription(receiver, json.getString(key))
    }
    @JvmStatic fun resolveLabel(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, json: JSONObject, key: String) = bindText(composer, modifier, block, json, key)
    @JvmStatic fun modifierThenString(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, json: JSONObject, key: String) = bindText(composer, modifier, block, json, key)
    @JvmStatic fun setModifierAndGetString(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, json: JSONObject, key: String) = bindText(composer, modifier, block, json, key)
    @JvmStatic fun applyModifierAndGetString(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, json: JSONObject, key: String) = bindText(composer, modifier, block, json, key)
    @JvmStatic fun applyAndGetString(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, json: JSONObject, key: String) = bindText(composer, modifier, block, json, key)
    @JvmStatic fun setModifierAndRead(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, json: JSONObject, key: String) = bindText(composer, modifier, block, json, key)
    @JvmStatic fun getStringProperty(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, json: JSONObject, key: String) = bindText(composer, modifier, block, json, key)
    @JvmStatic fun l(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, json: JSONObject, key: String) = bindText(composer, modifier, block, json, key)

    /** Opens a replace group (the caller ends it), then reads the text shown in it. */
    @JvmStatic fun startGroupAndGetString(composer: Composer, key: Int, json: JSONObject, name: String): String {
        composer.startReplaceGroup(key)
        return json.getString(name)
    }
    @JvmStatic fun groupString(composer: Composer, key: Int, json: JSONObject, name: String) = startGroupAndGetString(composer, key, json, name)
    @JvmStatic fun string(composer: Composer, key: Int, json: JSONObject, name: String) = startGroupAndGetString(composer, key, json, name)
    @JvmStatic fun rememberString(composer: Composer, key: Int, json: JSONObject, name: String) = startGroupAndGetString(composer, key, json, name)

    /** testTag(prefix + id) */
    @JvmStatic fun taggedModifier(prefix: String, id: Any?, modifier: Modifier): Modifier = modifier.testTag(prefix + id)
    @JvmStatic fun withTag(prefix: String, id: Any?, modifier: Modifier): Modifier = modifier.testTag(prefix + id)
    @JvmStatic fun tagged(prefix: String, id: Any?, modifier: Modifier): Modifier = modifier.testTag(prefix + id)
    @JvmStatic fun tagWith(prefix: String, id: Any?, modifier: Modifier): Modifier = modifier.testTag(prefix + id)

    /** TextUnit times: the text unit's value scaled by fraction, under the unit type bits given in type. */
    @JvmStatic fun scaledUnit(fraction: Float, unit: Long, type: Long): Long = ig0.a(fraction, unit, type)
    @JvmStatic fun scaleUnit(fraction: Float, unit: Long, type: Long): Long = ig0.a(fraction, unit, type)

    /** testTag(prefix + suffix), the tool picker's choices (PickerScreenLambda kind 13). */
    @JvmStatic fun testTagWithSuffix(prefix: String, suffix: String, modifier: Modifier): Modifier = modifier.testTag(prefix + suffix)

    /** Opens a replace group (the caller ends it), then reads the JSON objects listed under name; none when it is missing. */
    @JvmStatic fun startGroupWithObjects(composer: Composer, key: Int, json: JSONObject, name: String): java.util.ArrayList<Any?> {
        composer.startReplaceGroup(key)
        val array = json.optJSONArray(name) ?: return java.util.ArrayList()
        return java.util.ArrayList<Any?>(array.length()).apply { for (i in 0 until array.length()) array.optJSONObject(i)?.let { add(it) } }
    }

    /** testTag(prefix + id), the toolbar manager's rows (ToolbarContent2). */
    @JvmStatic fun prefixedTestTag(prefix: String, id: Any?, modifier: Modifier): Modifier = modifier.testTag(prefix + id)

    @JvmStatic fun concat(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()

    @JvmStatic fun appendAndClose(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()

    @JvmStatic fun append(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()

    @JvmStatic fun startGroupGetString(composer: Composer, key: Int, json: JSONObject, name: String) = startGroupAndGetString(composer, key, json, name)
    @JvmStatic fun rememberedString(composer: Composer, key: Int, json: JSONObject, name: String) = startGroupAndGetString(composer, key, json, name)
    @JvmStatic fun setModifierGetString(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, json: JSONObject, key: String) = bindText(composer, modifier, block, json, key)
    @JvmStatic fun setModifierString(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, json: JSONObject, key: String) = bindText(composer, modifier, block, json, key)

    /** Opens a replace group (the caller ends it), then reads the list shown in it: the items of the JSON array. */
    @JvmStatic fun rememberList(composer: Composer, key: Int, json: JSONObject, name: String): java.util.ArrayList<Any?> {
        composer.startReplaceGroup(key)
        val array = json.getJSONArray(name)
        return java.util.ArrayList<Any?>(array.length()).apply { for (i in 0 until array.length()) add(array.get(i)) }
    }

    @JvmStatic fun startGroupAndList(composer: Composer, key: Int, json: JSONObject, name: String) = rememberList(composer, key, json, name)

    /** Ends the open groups and nodes: see ComposeSteps.endGroups. */
    @JvmStatic fun endGroups(composer: Composer, endOuterGroup: Boolean, endNode: Boolean, endOuterNode: Boolean) =
        ComposeSteps.endGroups(composer, endOuterGroup, endNode, endOuterNode)

    /** testTag(prefix + index) */
    @JvmStatic fun tagIndexed(prefix: String, index: Int, modifier: Modifier): Modifier = modifier.testTag(prefix + index)

    /** The three strings joined, as a data class's toString builds itself. */
    @JvmStatic fun format(first: String, second: Any?, third: String): String = first + second + third

    /** A state's text: prefix, its value, infix, its hash code (ParcelableIntState.toString: "MutableIntState(value=1)@123"). */
    @JvmStatic fun format(value: Int, hash: Int, prefix: String, infix: String): String = prefix + value + infix + hash

    /** The exception a failed state check throws (the caller throws it). */
    @JvmStatic fun illegalState(message: String): IllegalStateException = IllegalStateException(message)

    /** Restores a draw context's canvas and size after drawing (see CanvasRestore). */
    @JvmStatic fun restoreCanvas(context: CanvasRestore, size: Long) = context.restoreCanvas(size)
    /** The same for Compose's draw context (what its transform blocks do after the block): the canvas restored, the size put back. */
    @JvmStatic fun restoreCanvas(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
        context.canvas.restore()
        DrawScopes.setContextSize(context, size)
    }

    @JvmStatic fun setHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) = setKeyHash(keyHash, composer, block, updater)

    /**
     * Sets the current layout node's modifier (Updater.set with block, as the node setters go) and then reads the
     * text under key from strings: the two steps the profile library panel takes in one call between its root
     * column's setup and its help text (LibrarySearchContent).
     */
    @JvmStatic fun applyModifierAndLookup(composer: Composer, modifier: Modifier, block: Function2<*, *, *>, strings: JSONObject, key: String): String {
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(composer).set(modifier, block as Function2<ComposeUiNode, Modifier, Unit>)
        return strings.getString(key)
    }

    /** Opens a replace group under groupKey and reads the text under key from strings (the profile library's empty text). */
    @JvmStatic fun startGroupAndLookup(composer: Composer, groupKey: Int, strings: JSONObject, key: String): String {
        composer.startReplaceGroup(groupKey)
        return strings.getString(key)
    }
}
