/*
 * Keeps a tree of HitNode entries rooted at active, with one chain for each path of PointerNode
 * objects a pointer hits, and dispatches events through that tree. schedule merges a new path into
 * the tree and tags each node on it with the pointer id passed as frameTime. When asked to, it
 * then hands that id to the top-level entries for removal. dispatchEvent runs a main pass and a
 * final pass over the root's listeners. While it runs, dispatching is set and remove and update
 * calls are queued, then replayed once both passes end.
 */
package unnamed;

import java.util.List;
import androidx.collection.MutableLongObjectMap;

public final class MotionScheduler {
    /**
     * Scratch map from pointer id to the HitNode entries touched during one schedule call; it is
     * emptied at the end of every call.
     */
    public final MutableLongObjectMap timeMap;
    public final ModifierChain active;
    public final PointerRoot owner;
    /**
     * Nodes whose removal was asked for during a dispatch, replayed in queued order afterwards.
     */
    public final MenuItemList removals;
    /**
     * update and remove set updatePending and removePending while dispatching; dispatchEvent
     * checks and clears each flag after its passes.
     */
    public boolean updatePending;
    public boolean clearPending;
    public boolean dispatching;
    public boolean removePending;

    public MotionScheduler(PointerRoot owner) {
        this.owner = owner;
        this.removals = new MenuItemList();
        this.active = new ModifierChain();
        this.timeMap = new MutableLongObjectMap(10);
    }

    /**
     * Walks nodes in list order, and each attached node becomes the parent for the next, so
     * detached nodes add no level. Example: with nodes [A, B] and a tree that already holds A but
     * not B, A's entry is reused and tagged, then B gets a new HitNode under A.
     */
    public final void schedule(long frameTime, List nodes, boolean cullOffscreen) {
        int nodeCount = nodes.size();
        ModifierChain parent;
        ModifierChain root = parent = this.active;
        boolean collectTimed = true;
        MutableLongObjectMap expiry = this.timeMap;
        int nodeIndex = 0;
        while(nodeIndex < nodeCount) {
            PointerNode node = (PointerNode)nodes.get(nodeIndex);
            if(node.attached) {
                // Every attached node gets a new DispatchTask2 bound to this scheduler and to that
                // node as its detach callback.
                node.detachCallback = new DispatchTask2(23, this, node);
                HitNode hit;
                found: {
                    // While collectTimed holds, the parent's listeners are searched for an entry
                    // whose node equals this one.
                    if(collectTimed) {
                        MutableNodeVector listeners = parent.listeners;
                        Object[] content = listeners.content;
                        int size = listeners.size;
                        int i = 0;
                        Object candidate;
                        while(true) {
                            if(i >= size) {
                                candidate = null;
                                break;
                            }
                            candidate = content[i];
                            if(((HitNode)candidate).node.equals(node)) {
                                break;
                            }
                            ++i;
                        }
                        hit = (HitNode)candidate;
                        if(hit != null) {
                            // An existing entry is flagged reHit and gains the pointer id; with
                            // cullOffscreen it is also recorded under that id in timeMap.
                            hit.reHit = true;
                            hit.pointerIds.add(frameTime);
                            if(cullOffscreen) {
                                Object timed = expiry.get(frameTime);
                                if(timed == null) {
                                    timed = new MenuItemList();
                                    expiry.put(frameTime, timed);
                                }
                                ((MenuItemList)timed).add(hit);
                            }
                            break found;
                        }
                        // once a node is missing, all deeper nodes are new as well
                        collectTimed = false;
                    }
                    // A new entry gets the pointer id and is added under the current parent.
                    hit = new HitNode(node);
                    hit.pointerIds.add(frameTime);
                    if(cullOffscreen) {
                        Object timed = expiry.get(frameTime);
                        if(timed == null) {
                            timed = new MenuItemList();
                            expiry.put(frameTime, timed);
                        }
                        ((MenuItemList)timed).add(hit);
                    }
                    parent.listeners.add(hit);
                }
                parent = hit;
            }
            ++nodeIndex;
        }
        // For each id in timeMap, every top-level entry's removePointer is given that id and the
        // list of entries recorded under it.
        if(cullOffscreen) {
            long[] keys = expiry.keys;
            Object[] values = expiry.values;
            long[] metadata = expiry.metadata;
            // Reads the map's raw storage the way androidx.collection lays it out: each metadata
            // long covers eight slots, one byte each, and the last word is not a group to scan.
            int lastGroup = metadata.length - 2;
            if(lastGroup >= 0) {
                int group = 0;
                while(true) {
                    long slots = metadata[group];
                    // groups without any occupied slot are skipped
                    if((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                        // For any group before lastGroup, the difference is negative, its
                        // complement is non-negative and the shift gives 0, so eight slots are
                        // read. At lastGroup, ~0 is -1, whose top bit gives 1, so seven slots are
                        // read.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for(int slot = 0; slot < slotCount; ++slot) {
                            // A slot's metadata byte below 0x80 marks it as full; shifting slots
                            // right by 8 brings the next slot's byte into the low position.
                            if((0xFFL & slots) < 0x80L) {
                                int index = (group << 3) + slot;
                                long time = keys[index];
                                MenuItemList timed = (MenuItemList)values[index];
                                MutableNodeVector listeners = root.listeners;
                                Object[] content = listeners.content;
                                int size = listeners.size;
                                for(int i = 0; i < size; ++i) {
                                    ((HitNode)content[i]).removePointer(time, timed);
                                }
                            }
                            slots >>= 8;
                        }
                        // slotCount is 7 only at lastGroup, so the scan ends there.
                        if(slotCount != 8) {
                            break;
                        }
                    }
                    if(group == lastGroup) {
                        break;
                    }
                    ++group;
                }
            }
        }
        // timeMap is emptied so the next call starts with no recorded entries.
        expiry.clear();
    }

    /**
     * Returns false without touching any entry when the root's dispatch reports false; z goes to
     * both root.dispatch and each dispatchMain.
     */
    public final boolean dispatchEvent(PointerDownLookup event, boolean z) {
        ModifierChain root = this.active;
        MutableNodeVector listeners = root.listeners;
        if(root.dispatch(event.stateTracker, this.owner, event, z)) {
            this.dispatching = true;
            Object[] content = listeners.content;
            int size = listeners.size;
            boolean mainHandled = false;
            // Every top-level entry gets dispatchMain even after an earlier one reports handled;
            // the flag only accumulates the or.
            for(int i = 0; i < size; ++i) {
                boolean handled = ((HitNode)content[i]).dispatchMain(event, z);
                if(handled || mainHandled) {
                    mainHandled = true;
                }
            }
            // The listener array and size are read again instead of reusing the earlier locals, so
            // the final pass sees any change made during the main pass.
            Object[] finalContent = listeners.content;
            int finalSize = listeners.size;
            boolean finalHandled = false;
            for(int i = 0; i < finalSize; ++i) {
                boolean handled = ((HitNode)finalContent[i]).dispatchFinal(event);
                if(handled || finalHandled) {
                    finalHandled = true;
                }
            }
            root.removeInactive(event);
            boolean result = mainHandled || finalHandled;
            // dispatching is cleared before the queued work is replayed, so the remove and update
            // calls below run at once instead of queueing again.
            this.dispatching = false;
            if(this.removePending) {
                this.removePending = false;
                MenuItemList removals = this.removals;
                int count = removals.size;
                // Nodes are removed in the order they were queued.
                for(int i = 0; i < count; ++i) {
                    this.remove(((PointerNode)removals.get(i)));
                }
                removals.clear();
            }
            if(this.updatePending) {
                this.updatePending = false;
                this.update();
            }
            if(this.clearPending) {
                this.clearPending = false;
                root.listeners.clear();
            }
            return result;
        }
        return false;
    }

    /**
     * Cancels every top-level entry and empties the root's listeners; during a dispatch it only
     * sets updatePending for dispatchEvent to replay.
     */
    public final void update() {
        if(this.dispatching) {
            this.updatePending = true;
        }
        else {
            ModifierChain root = this.active;
            MutableNodeVector listeners = root.listeners;
            Object[] content = listeners.content;
            int size = listeners.size;
            for(int i = 0; i < size; ++i) {
                ((HitNode)content[i]).cancel();
            }
            if(this.clearPending) {
                this.clearPending = true;
                return;
            }
            root.listeners.clear();
        }
    }

    /**
     * Searches the whole tree depth first, using root.buffer as the stack, and removes and cancels
     * every entry whose node equals the given node at any depth. The children of a removed entry
     * are not searched, since that entry is never pushed.
     */
    public final void remove(PointerNode node) {
        if(this.dispatching) {
            this.removePending = true;
            this.removals.add(node);
        }
        else {
            ModifierChain root = this.active;
            MenuItemList pending = root.buffer;
            pending.clear();
            pending.add(root);
            while(pending.isNotEmpty()) {
                ModifierChain chain = (ModifierChain)pending.removeAt(pending.size - 1);
                int i = 0;
                while(true) {
                    MutableNodeVector listeners = chain.listeners;
                    if(i >= listeners.size) {
                        break;
                    }
                    HitNode hit = (HitNode)listeners.content[i];
                    if(hit.node.equals(node)) {
                        chain.listeners.remove(hit);
                        hit.cancel();
                        // i is not advanced because removing the entry shifts the next one into
                        // slot i.
                        continue;
                    }
                    pending.add(hit);
                    ++i;
                }
            }
        }
    }
}
