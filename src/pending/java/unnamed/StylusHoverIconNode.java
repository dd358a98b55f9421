/*
 * Pointer-icon node that responds to tool types 3 and 4, and stores the chosen icon on the
 * hover-icon node found by a lookup from this node, if there is one.
 */
package unnamed;

public final class StylusHoverIconNode extends PointerIconNode {
    @Override
    public final void setPointerHandler(PointerIconType hoverIcon) {
        // When the lookup finds no hover-icon node, the icon is dropped without any error.
        HoverIconHolder holder = (HoverIconHolder) MathUtils.findNode(this, NodeKind.HoverIcon);
        if (holder != null) {
            ((HoverIconState) holder).icon = hoverIcon;
        }
    }

    @Override
    public final boolean isHoverIconKind(int toolType) {
        return toolType == 3 || toolType == 4;
    }

    @Override
    public final Object getNodeKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconNode(PointerIconType hoverIconDefault, boolean overrideDescendants, PointerIconSource iconSource) {
        super(hoverIconDefault, overrideDescendants, iconSource);
    }
}
