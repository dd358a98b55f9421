/*
 * A singleton modifier element that is equal only to itself and has a fixed hash; createNode
 * builds a new StateHolderNode.
 */
package unnamed;

final class StateHolderSaver extends ModifierElement3 {
    public static final StateHolderSaver INSTANCE = new StateHolderSaver();

    @Override
    public final boolean equals(Object o) {
        return o == this;
    }

    @Override
    public final ModifierNode createNode() {
        return new StateHolderNode();
    }

    @Override
    public final void restoreState(ModifierNode stateHolderNode) {
        // The cast is the only effect; a node of another type throws ClassCastException.
        StateHolderNode stateHolderNode2 = (StateHolderNode) stateHolderNode;
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }

    public StateHolderSaver() {}
}
