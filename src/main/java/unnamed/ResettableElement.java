package unnamed;

import androidx.compose.ui.node.ObserverModifierNode;

/**
 * A modifier part whose state can be restored through reset.
 */
public interface ResettableElement extends ModifierPart, ObserverModifierNode {
    void reset();

    /** The reads observed for this node changed (ComposeHelpers2.observeSnapshotReads): its state is reset. */
    @Override
    default void onObservedReadsChanged() {
        reset();
    }
}
