package unnamed;

import java.util.List;

/**
 * The NodeElement text-node parts, moved here unchanged (first-commit text): the creation and update
 * of its NodeImpl (a text layout node, which no file defines). Nothing builds a NodeElement with its
 * constructor (ToolbarContent2 and PickerScreenLambda call a one-argument one that no file holds).
 * NodeElement.createNode throws.
 */
final class NodeElementUncalled {
    public final ma modifier;
    public final TextStyle density;
    public final FontFamilyResolver measurer;
    public final Transformer before;
    public final int minWidth;
    public final boolean fill;
    public final int maxWidth;
    public final int maxHeight;
    public final List children;
    public final Transformer onPlaced;
    public final Transformer onDetach;

    NodeElementUncalled(NodeElement element) {
        this.modifier = element.modifier;
        this.density = element.density;
        this.measurer = element.measurer;
        this.before = element.before;
        this.minWidth = element.minWidth;
        this.fill = element.fill;
        this.maxWidth = element.maxWidth;
        this.maxHeight = element.maxHeight;
        this.children = element.children;
        this.onPlaced = element.onPlaced;
        this.onDetach = element.onDetach;
    }

    public final ModifierNode createNode() {
        Transformer transformer = this.onDetach;
        ma annotatedString = this.modifier;
        TextStyle textStyle = this.density;
        FontFamilyResolver fontFamilyResolver = this.measurer;
        Transformer transformer2 = this.before;
        int i = this.minWidth;
        boolean z = this.fill;
        int i2 = this.maxWidth;
        int i3 = this.maxHeight;
        List list = this.children;
        Transformer transformer3 = this.onPlaced;
        // The null in the next-to-last slot matches the null that update passes to
        // updateCallbacks.
        NodeImpl node = new NodeImpl(annotatedString, textStyle, fontFamilyResolver, transformer2, i, z, i2, i3, list, transformer3, null, transformer);
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        NodeImpl node = (NodeImpl) modifierNode;
        TextStyle style = this.density;
        boolean styleChange = false;
        // styleChange is set only when the style is a different instance whose a field differs
        // from the node's. The same instance never counts as a change.
        if (style != node.style) {
            if (!style.a.b(node.style.a)) {
                styleChange = true;
            }
        } else {
            style.getClass();
        }

        // Each update runs separately, with no short-circuit. The node receives every new value
        // before applyUpdates gets the four change flags.
        boolean modifierChange = node.updateText(this.modifier);
        boolean layoutChange = node.updateLayout(
                this.density,
                this.children,
                this.maxHeight,
                this.maxWidth,
                this.fill,
                this.measurer,
                this.minWidth
        );

        Transformer onDetach = this.onDetach;
        boolean drawChange = node.updateCallbacks(
                this.before,
                this.onPlaced,
                null,
                onDetach
        );

        node.applyUpdates(styleChange, modifierChange, layoutChange, drawChange);
    }
}
