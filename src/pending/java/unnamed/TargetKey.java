/*
 * Modifier element keyed by its content reference: equal elements hold the same content object.
 * create builds a NodeHolder carrying that content, and update passes the existing holder's state
 * through Checks.checkMode, then swaps in this content.
 */
package unnamed;

final class TargetKey extends BaseModifier {
    public final ComposableContent content;

    public TargetKey(ComposableContent content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TargetKey) && this.content == ((TargetKey) obj).content;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        NodeHolder holder = new NodeHolder((byte) 0);
        holder.content = this.content;
        return holder;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        NodeHolder holder = (NodeHolder) modifierNode;
        Checks.checkMode(holder.state, 0);
        holder.content = this.content;
    }

    @Override
    public final int hashCode() {
        // Identical references give the same hash, so this agrees with equals; content must be
        // non-null.
        return this.content.hashCode();
    }
}
