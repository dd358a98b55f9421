/*
 * Reports selection by reading the selected flag of the owner's node. The owner must be a
 * ModifierNode, or the cast fails.
 */
package unnamed;

public final class FlagHolder implements Flaggable {
    public static final FlagValue DEFAULT = new FlagValue((byte) 21);
    public final FlagOwner owner;

    public FlagHolder(FlagOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isSelected() {
        return ((ModifierNode) this.owner).node.selected;
    }
}
