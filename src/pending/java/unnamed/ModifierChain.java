/*
 * Keeps a vector of modifier nodes, forwards pointer events to all of them, and prunes the nodes
 * whose tracker count has reached zero.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public class ModifierChain {

    public final MutableNodeVector listeners = new MutableNodeVector(new ModifierNode[16]);
    public final MenuItemList buffer = new MenuItemList(10);

    public boolean dispatch(v31 event, LayoutCoordinates target, PointerDownLookup lookup, boolean z) {

        boolean handled = false;

        MutableNodeVector nodes = listeners;
        Object[] objArr = nodes.content;
        int iSize = nodes.size;
        for (int i = 0; i < iSize; i++) {
            // The node's dispatch is evaluated before handled, so the || never skips a node. Every
            // listener receives the event even after an earlier one handled it.
            handled = ((ModifierNode) objArr[i]).dispatch(event, target, lookup, z) || handled;
        }

        return handled;
    }

    public void removeInactive(PointerDownLookup lookup) {
        MutableNodeVector nodes = listeners;

        // Walking from the end means removeAt only shifts elements that have already been visited,
        // so no node is skipped.
        for (int i = nodes.size - 1; -1 < i; i--) {
            if (((ModifierNode) nodes.content[i]).tracker.count == 0) {
                nodes.removeAt(i);
            }
        }
    }
}
