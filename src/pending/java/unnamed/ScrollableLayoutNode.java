/*
 * Modifier node that keeps one child node attached as a delegate, taken from the primary or the
 * alternate holder as useAlternate selects. It also holds a Playback delegate that is built once,
 * on first attach. updateParams and onLayoutChanged push the current holder, orientation, flags
 * and derived direction flag into that Playback. reset drops the alternate holder and the child
 * whenever the CacheKey composition value changes. placeable tracks the child so it can be removed
 * before a swap.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.DelegatingNode;

public final class ScrollableLayoutNode extends DelegatingNode implements DrawableNode, ResettableElement {
    public boolean useAlternate;
    public NodeHolder primary;
    public Playback delegate;
    public Node placeable;
    public CacheKey lastValue;
    public NodeHolder alternate;
    public boolean isReversed;
    public Measurable direction;
    public Orientation orientation;
    public boolean reverse;
    public SavedStateRegistry density;
    public SharedFlowHolder scope;
    public LayoutSpec layoutSpec;

    @Override
    public final void onLayoutChanged() {
        boolean isLtrOrVertical = isLtrOrVertical();
        // Only a change in the derived flag triggers work. updateParams is then rerun with
        // unchanged inputs, so no child is swapped and only the Playback is updated.
        if (this.isReversed != isLtrOrVertical) {
            this.isReversed = isLtrOrVertical;
            Measurable measurable = this.direction;
            Orientation orientation = this.orientation;
            boolean z = this.useAlternate;
            updateParams(this.density, this.primary, this.scope, orientation, measurable, this.layoutSpec, z, this.reverse);
        }
    }

    @Override
    public final void reset() {
        CacheKey cacheKey = (CacheKey) BaseEntry.currentValueOf(this, CompositionKeys.cacheKey);
        // When the key is unchanged reset does nothing; otherwise the child is rebuilt from
        // whichever holder refreshPlaceable picks.
        if (Objects2.equal(cacheKey, this.lastValue)) {
            return;
        }
        this.lastValue = cacheKey;
        this.alternate = null;
        Node node = this.placeable;
        if (node != null) {
            removeDelegate(node);
        }
        this.placeable = null;
        refreshPlaceable();
        Playback playback = this.delegate;
        if (playback != null) {
            Measurable measurable = this.direction;
            Orientation orientation = this.orientation;
            playback.update(this.density, this.useAlternate ? this.alternate : this.primary, this.scope, orientation, measurable, this.layoutSpec, this.reverse, this.isReversed);
        }
    }

    @Override
    public final boolean shouldAutoDirty() {
        return false;
    }

    @Override
    public final void onAttached() {
        this.isReversed = isLtrOrVertical();
        refreshPlaceable();
        // The Playback survives detach, so a reattach reuses it instead of adding a second
        // delegate.
        if (this.delegate == null) {
            Measurable measurable = this.direction;
            NodeHolder nodeHolder = this.useAlternate ? this.alternate : this.primary;
            SavedStateRegistry savedStateRegistry = this.density;
            Orientation orientation = this.orientation;
            boolean z = this.reverse;
            boolean z2 = this.isReversed;
            SharedFlowHolder sharedFlowHolder = this.scope;
            LayoutSpec layoutSpec = this.layoutSpec;
            Playback playback = new Playback(savedStateRegistry, nodeHolder, sharedFlowHolder, orientation, measurable, layoutSpec, z, z2);
            addDelegate(playback);
            this.delegate = playback;
        }
    }

    @Override
    public final void onDetached() {
        // placeable is kept after detach, so the next refreshPlaceable reattaches the same node.
        Node node = this.placeable;
        if (node != null) {
            removeDelegate(node);
        }
    }

    public final void refreshPlaceable() {
        Node node = this.placeable;
        if (node == null) {
            // In alternate mode the DispatchTask runs under snapshot-read observation before
            // alternate is read.
            if (this.useAlternate) {
                CollectionUtils.observeSnapshotReads(this, new DispatchTask(this, (byte) 7));
            }
            NodeHolder nodeHolder = this.useAlternate ? this.alternate : this.primary;
            if (nodeHolder != null) {
                ModifierNode node2 = nodeHolder.node;
                // A holder whose node is already attached is left alone, and placeable stays null.
                if (!node2.getNode().isAttached()) {
                    addDelegate(node2);
                    this.placeable = node2;
                }
            }
        } else if (!((ModifierNode) node).getNode().isAttached()) {
            addDelegate(node);
        }
    }

    public final boolean isLtrOrVertical() {
        // Returns false only for a horizontal node laid out right to left; a detached node counts
        // as Ltr, so it yields true.
        return (isAttached() ? ContextUtils.requireLayoutNode(this).layoutDirection : LayoutDirection.Ltr) != LayoutDirection.Rtl || this.orientation == Orientation.Vertical;
    }

    public final void updateParams(SavedStateRegistry savedStateRegistry, NodeHolder nodeHolder, SharedFlowHolder sharedFlowHolder, Orientation orientation, Measurable measurable, LayoutSpec layoutSpec, boolean z, boolean z2) {
        this.direction = measurable;
        this.orientation = orientation;
        boolean modeChanged;
        boolean primaryChanged = true;
        if (this.useAlternate != z) {
            this.useAlternate = z;
            modeChanged = true;
        } else {
            modeChanged = false;
        }
        if (!Objects2.equal(this.primary, nodeHolder)) {
            this.primary = nodeHolder;
        } else {
            primaryChanged = false;
        }
        // A new primary matters only while primary is in use, whereas a mode switch always swaps
        // the child. The old child is removed first, so the old and new children are not both
        // delegates.
        if (modeChanged || (primaryChanged && !z)) {
            Node node = this.placeable;
            if (node != null) {
                removeDelegate(node);
            }
            this.placeable = null;
            refreshPlaceable();
        }
        this.reverse = z2;
        this.density = savedStateRegistry;
        this.scope = sharedFlowHolder;
        this.layoutSpec = layoutSpec;
        // Recomputed only after orientation is stored, because the check reads it.
        this.isReversed = isLtrOrVertical();
        Playback playback = this.delegate;
        if (playback != null) {
            playback.update(savedStateRegistry, this.useAlternate ? this.alternate : this.primary, sharedFlowHolder, orientation, measurable, layoutSpec, z2, this.isReversed);
        }
    }
}
