/*
 * Modifier element wrapping a TextStyle. createNode hands the raw style to a new MinimumSizeNode.
 * updateNode resolves it for the node's layout direction, gives it with the current font family
 * resolver to the node and its state, then invalidates measurement.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

final class MinimumSizeElement extends ModifierElement3 {
    public final TextStyle minSize;

    public MinimumSizeElement(TextStyle textStyle) {
        this.minSize = textStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode both use only minSize.
        return (obj instanceof MinimumSizeElement) && in0.v(this.minSize, ((MinimumSizeElement) obj).minSize);
    }

    @Override
    public final ModifierNode createNode() {
        return new MinimumSizeNode(this.minSize);
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        MinimumSizeNode minimumSizeNode = (MinimumSizeNode) modifierNode;
        LayoutDirection layoutDirection = ContextUtils.requireLayoutNode(minimumSizeNode).layoutDirection;
        TextStyle style = this.minSize;
        TextStyle resolvedStyle = EditorUtils.resolveTextStyle(style, layoutDirection);
        minimumSizeNode.setStyle(resolvedStyle, (FontFamilyResolver) ContextUtils.currentValueOf(minimumSizeNode, MainDispatcher.fontFamilyResolverKey));
        ToolStateHolder toolStateHolder = minimumSizeNode.minSizeState;
        // The node's state must already be set; otherwise this throws, after setStyle has already
        // run.
        if (toolStateHolder == null) {
            throw ComposerHelper.illegalState("Min size state is not set.");
        }
        ToolStateHolder.update(toolStateHolder, null, null, resolvedStyle, 23);
        ComposeHelpers2.invalidateMeasurements(minimumSizeNode);
    }

    @Override
    public final int hashCode() {
        return this.minSize.hashCode();
    }
}
