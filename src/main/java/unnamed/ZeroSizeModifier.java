package unnamed;

final class ZeroSizeModifier extends ModifierElement3 {
    @Override
    public final boolean equals(Object other) {
        // All instances are equal, which matches the constant hashCode of 0.
        return other instanceof ZeroSizeModifier;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        Checks.check(((GestureExclusionNode) modifierNode).mode, 0);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public ZeroSizeModifier() {}
}
