/*
 * Modifier element that carries one Fn1 callback into a ToolDelegateItem node: create builds the
 * node with the callback, and update swaps in the latest callback, so an existing node is kept
 * across recomposition while its delegate follows the newest element.
 */
package unnamed;

final class DelegateModifierElement extends BaseModifier {
    public final Fn1 callback;

    public DelegateModifierElement(Fn1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        // Elements are equal only when they hold the very same callback instance, so a fresh
        // lambda counts as a change and leads to update.
        if (this != other) {
            if (!(other instanceof DelegateModifierElement)) {
                return false;
            }
            Fn1 otherCallback = ((DelegateModifierElement) other).callback;
            if (this.callback != otherCallback) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.BaseModifier
    public final UiNode create() {
        ToolDelegateItem item = new ToolDelegateItem();
        item.delegate = this.callback;
        return item;
    }

    @Override // unnamed.BaseModifier
    public final void update(UiNode node) {
        ((ToolDelegateItem) node).delegate = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
