@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Hand-on to ComposeUiNode.Constructor (the layout node factory) and Compose's
// materialize, clip, padding and testTag modifiers, under the names the files call through
// `ModifierDefaults`. Dp parameters come in as plain floats; a set bit of mask leaves that one at 0.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

object ModifierDefaults {
    @JvmField val nodeFactory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
    @JvmField val NODE_FACTORY = nodeFactory
    @JvmField val Y = nodeFactory
    @JvmField val CONSTRUCTOR = nodeFactory
    @JvmField val FACTORY = nodeFactory
    @JvmField val `constructor` = nodeFactory
    @JvmField val NODE_CONSTRUCTOR = nodeFactory
    @JvmField val nodeConstructor = nodeFactory
    /** The layout node factory under the name the dialog layouts create their nodes with (createNode(modifierSetter)). */
    @JvmField val modifierSetter: Function0<ComposeUiNode> = ComposeUiNode.Constructor
    /** The same factory under the name the canvas notice creates its layout node with (CanvasNoticeContent). */
    @JvmField val defaultModifier: Function0<ComposeUiNode> = ComposeUiNode.Constructor

    private fun dp(value: Float, mask: Int, bit: Int) = Dp(if (mask and bit != 0) 0f else value)

    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = dp(horizontal, mask, 1), vertical = dp(vertical, mask, 2))

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    /** The padding of a content padding (a scaffold's, as the proof profile picker's body takes it, ControlPanelLambda 3). */
    @JvmStatic fun padding(modifier: Modifier, padding: androidx.compose.foundation.layout.PaddingValues): Modifier = modifier.padding(padding)
}
