/*
 * Modifier element that creates and updates a stylus hover icon node from the shared
 * Objects2.stylusHoverIcon and its own touchBoundsExpansion.
 */
package unnamed;

public final class StylusHoverIconElement extends ModifierElement3 {

    public final KeyCodes touchBoundsExpansion;

    public StylusHoverIconElement(KeyCodes touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof StylusHoverIconElement) {
                StylusHoverIconElement other = (StylusHoverIconElement) o;
                PointerIconHandle icon = Objects2.stylusHoverIcon;
                if (icon.equals(icon) && Objects2.areEqual(touchBoundsExpansion, other.touchBoundsExpansion)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final ModifierNode createNode() {
        // New nodes start with flag value 1, which updateNode checks.
        return new StylusHoverIconModifierNode(Objects2.stylusHoverIcon, touchBoundsExpansion, (byte) 1);
    }

    @Override
    public final void updateNode(ModifierNode node) {
        StylusHoverIconModifierNode stylusNode = (StylusHoverIconModifierNode) node;
        Checks.checkKind(stylusNode.flags, 1);
        PointerIconHandle icon = Objects2.stylusHoverIcon;
        // The icon is replaced only when it differs, and the node is invalidated only while
        // hovering, so an unchanged icon or a non-hovering node triggers no invalidation.
        if (!Objects2.areEqual(stylusNode.icon, icon)) {
            stylusNode.icon = icon;
            if (stylusNode.hovering) {
                stylusNode.invalidateIcon();
            }
        }
        // The expansion is copied on every update, whether it changed or not.
        stylusNode.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final int hashCode() {
        // Depends only on whether touchBoundsExpansion is null, so two elements with equal
        // expansions hash alike.
        return (1022 * 31 + 1237) * 31 + (touchBoundsExpansion == null ? 0 : 905970895);
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + Objects2.stylusHoverIcon + ", overrideDescendants=false, touchBoundsExpansion=" + touchBoundsExpansion + ")";
    }
}
