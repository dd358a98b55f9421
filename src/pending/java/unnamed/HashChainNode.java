/*
 * Node of singly linked chains kept by a shape state tracker: a node is filed under an integer
 * index in the owner's store, or in the owner's pending list. submit turns packed coordinates into
 * a shape segment and dispatches it to the node's listener, but only when the store's layout node
 * has a track. unlink takes the node out of whichever chain holds it and clears its next link.
 * When the node is the only one under its index, unlink instead clears bits in the owner's rect
 * data and leaves the store entry in place.
 */
package unnamed;

public final class HashChainNode {
    public final ShapeStateTracker owner;
    public final int index;
    public final ListenerBinding2 store;
    public final HostCall listener;
    public HashChainNode next;
    public long updatedAt;
    public long startValue;
    public long endValue;

    public HashChainNode(ShapeStateTracker owner, int index, ListenerBinding2 store, HostCall listener) {
        this.owner = owner;
        this.index = index;
        this.store = store;
        this.listener = listener;
        this.updatedAt = Long.MIN_VALUE;
    }

    public final void submit(long worldOriginPacked, long aNormPacked, long bNormPacked, long scale, float[] categoryColor) {

        // The owner's key is placed in every segment built here.
        long stateHolder = this.owner.key;

        ListenerBinding2 store = this.store;
        Cursor2 track = ContextUtils.requireCursor(store, 2);
        ModifierDefaults node = ContextUtils.requireNode(store);

        ShapeSegment stateBean = null;
        // Without a track, no segment is built and nothing is dispatched.
        if (node.hasTrack()) {
            Track trackTransform = node.trackTransform;

            // When both use the same track, the packed points go into the segment unchanged.
            if (trackTransform.track == track) {
                stateBean = new ShapeSegment(worldOriginPacked, aNormPacked, bNormPacked, scale, stateHolder, categoryColor, store);
            } else {

                // Each 32-bit half of the packed origin is widened to a float and its raw bits
                // repacked in the same layout; for example, int halves 3 and 5 become the bits of
                // 3.0f and 5.0f.
                long localOrigin = (long) Float.floatToRawIntBits((int) (worldOriginPacked >> 32)) << 32
                        | Float.floatToRawIntBits((int) (worldOriginPacked & 0xffffffffL)) & 0xffffffffL;

                long trackPosition = track.position;

                long resolvedPoint = zd.Z(trackTransform.track.positionOf(track, localOrigin));

                // The track position is added to the resolved point one half at a time in int
                // arithmetic, so (10, 20) plus (5, -3) packs as (15, 17). Each half wraps on
                // overflow instead of carrying into the other.
                long anchoredOriginPacked = (long) ((int) (resolvedPoint >> 32) + (int) (trackPosition >> 32)) << 32
                        | (int) (resolvedPoint & 0xffffffffL) + (int) (trackPosition & 0xffffffffL) & 0xffffffffL;

                // In this case the resolved point takes the place of the world origin and the
                // anchored origin takes the place of aNorm; bNorm, scale and color pass through.
                stateBean = new ShapeSegment(resolvedPoint, anchoredOriginPacked, bNormPacked, scale, stateHolder, categoryColor, store);
            }
        }


        if (stateBean != null) {
            this.listener.dispatch(stateBean);
        }

    }

    // Removes this node from its keyed chain, or else from the owner's unkeyed list.
    public final void unlink() {
        ShapeStateTracker owner = this.owner;
        DualStore store = owner.chains;

        int index = this.index;
        // A null head means no chain exists under this index, so the search moves on to the
        // pending list.
        HashChainNode head = (HashChainNode) store.get(index);

        if (head != null) {
            HashChainNode prev;
            // When this node is the head, its successor, if any, becomes the new head in the same
            // slot.
            if (head == this) {
                prev = this.next;
                this.next = null;
                if (prev != null) {
                    int slot = store.findSlot(index);
                    Object[] newChain = store.values;
                    Object oldHead = newChain[slot];
                    store.keys[slot] = index;
                    newChain[slot] = prev;
                } else {

                    // When this node is the only one under the index, the store is not changed;
                    // only an attached layout node with a registered slot has bits masked off in
                    // its rect entry.
                    ModifierDefaults node = ContextUtils.requireNode(this.store.delegate);
                    if (node.isAttached()) {
                        am1 rectManager = LayoutNodeUtils.requireOwner(node).getRectManager();
                        rectManager.getClass();
                        if (node.slotId != -4) {

                            RectArray map = rectManager.c;

                            int slot = rectManager.d(node);

                            ((long[]) map.items)[slot + 2] &= 0x6fffffffffffffffL;

                        }

                    }

                }
                return;
            } else {
                // For a node that is not the head, the head is written back under its index and
                // the chain is walked with a trailing prev, so this node can be spliced out.
                int slot = store.findSlot(index);
                Object[] chain = store.values;
                Object oldHead = chain[slot];
                store.keys[slot] = index;
                chain[slot] = head;
                prev = head;
                for (HashChainNode cur = head.next; cur != null; cur = cur.next) {
                    if (cur == this) {
                        prev.next = cur.next;
                        this.next = null;
                        return;
                    }
                    prev = cur;
                }
            }
        }


        // This point is reached when no chain exists under the index, or when the keyed chain does
        // not contain this node.
        HashChainNode head2 = owner.pendingHead;
        if (head2 == this) {
            HashChainNode next = head2.next;
            owner.pendingHead = next;
            this.next = null;
            return;
        }

        HashChainNode prev = head2;
        // The walk starts at the second node with prev one step behind; if this node is in neither
        // list, nothing changes.
        for (HashChainNode node = prev != null ? prev.next : null; node != null; node = node.next) {
            if (node == this) {
                if (prev != null) {
                    prev.next = node.next;
                }
                this.next = null;
                return;
            }
            prev = node;
        }
    }
}
