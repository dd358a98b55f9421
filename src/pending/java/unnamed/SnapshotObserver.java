/*
 * Keeps a tree of ObservedNode entries under rootNode and drives passes over it. attach files a
 * key against each active modifier node in a list, laying them out as one path from the root and
 * reusing matching children. applyChanges runs a dispatch pass and a finish pass over the root's
 * children. While a pass runs, isApplying defers invalidate and flushPending: their requests are
 * queued in dirtyNodes and hasPendingChange and replayed when the pass ends, so the tree is not
 * changed under the loops walking it.
 */
package unnamed;
import androidx.collection.MutableScatterMap;

import java.util.List;

public final class SnapshotObserver {
    public final NodeOwner owner;
    public final Box dirtyNodes;
    /**
     * Scratch map from key to the nodes attached for it in the current attach call; it is cleared
     * before attach returns.
     */
    public final MutableScatterMap observersByKey;
    public final Mutex rootNode;
    public boolean isApplying;
    public boolean needsDispose;
    public boolean hasPendingChange;
    public boolean hasPendingInvalidations;

    public SnapshotObserver(NodeOwner panelLayout) {
        this.owner = panelLayout;
        this.dirtyNodes = new Box();
        this.rootNode = new Mutex((byte) 25);
        this.observersByKey = new MutableScatterMap(10);
    }

    public final void attach(long key, List list, boolean needsDispose) {
        int size = list.size();
        // stays on while every active node so far matched an existing child
        boolean previous = true;
        Mutex prevNode = rootNode;
        for (int i = 0; i < size; i++) {
            ModifierNode key2 = (ModifierNode) list.get(i);
            if (key2.isActive) {
                // Each active node gets a fresh invalidator bound to this observer; inactive nodes
                // are skipped and left out of the path. For a list of A active, B inactive and C
                // active, A sits under the root and C under A.
                key2.invalidator = new Options(this, key2, (byte) 28);
                ObservedNode observedNode = null;
                if (previous) {
                    Object[] elements = ((ObjectArrayList) prevNode.nodes).elements;
                    int childCount = ((ObjectArrayList) prevNode.nodes).size;
                    for (int j = 0; j < childCount; j++) {
                        if (((ObservedNode) elements[j]).key.equals(key2)) {
                            observedNode = (ObservedNode) elements[j];
                            break;
                        }
                    }
                    if (observedNode != null) {
                        observedNode.isObserving = true;
                        observedNode.observations.add(key);
                        if (needsDispose) {
                            Object obj = observersByKey.get(key);
                            if (obj == null) {
                                obj = new Box();
                                observersByKey.put(key, obj);
                            }
                            ((Box) obj).add(observedNode);
                        }
                    } else {
                        // After the first miss no further lookups happen, so every later node gets
                        // a new entry even if an equal child exists.
                        previous = false;
                    }
                }
                if (observedNode == null) {
                    // A new entry is appended under the previous node on the path, or under the
                    // root for the first active node.
                    observedNode = new ObservedNode(key2);
                    observedNode.observations.add(key);
                    if (needsDispose) {
                        Object entry = this.observersByKey.get(key);
                        if (entry == null) {
                            entry = new Box();
                            this.observersByKey.put(key, entry);
                        }
                        ((Box) entry).add(observedNode);
                    }
                    ((ObjectArrayList) prevNode.nodes).add(observedNode);
                }
                prevNode = observedNode;
            }
        }
        // With needsDispose, each key recorded in this call is passed to prune on every root
        // child, together with the nodes recorded for it.
        if (needsDispose) {
            MutableScatterMap map = this.observersByKey;
            long[] keys = (long[]) map.keys;
            Object[] values = (Object[]) map.values;
            long[] metadata = map.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // skip groups in which no slot is occupied
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group but the last scans 8 slots. For the last, group - lastGroup
                        // is 0 and ~0 >>> 31 is 1, so 7 are scanned and the loop ends after it.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A low byte under 128 marks an occupied slot in the scatter map's
                            // metadata; the shift by 8 below moves to the next slot.
                            if ((0xffL & slots) < 128L) {
                                int index = (group << 3) + slot;
                                long entryKey = keys[index];
                                Box observers = (Box) values[index];
                                Object[] rootElements = ((ObjectArrayList) this.rootNode.nodes).elements;
                                int rootCount = ((ObjectArrayList) this.rootNode.nodes).size;
                                for (int n = 0; n < rootCount; n++) {
                                    ((ObservedNode) rootElements[n]).prune(entryKey, observers);
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // Runs whether or not needsDispose is set, so the map does not carry entries from one call
        // to the next.
        this.observersByKey.clear();
    }

    public final boolean applyChanges(InternalPointerEvent close, boolean inBounds) {
        Mutex root = this.rootNode;
        Object children = root.nodes;
        // When root.apply returns false nothing else happens and the method returns false.
        boolean apply = root.apply((ScopeKey) close.key, this.owner, close, inBounds);
        boolean needsCompensation = false;
        if (apply) {
            needsCompensation = true;
            this.isApplying = true;
            Object[] nodeArray = ((ObjectArrayList) children).elements;
            int dirty_node_size = ((ObjectArrayList) children).size;
            boolean needsRelayout = false;
            for (int i = 0; i < dirty_node_size; i++) {
                // The call comes before ||, so every child runs its pass even after one has
                // returned true.
                needsRelayout = ((ObservedNode) nodeArray[i]).dispatchPass() || needsRelayout;
            }
            Object[] finalArray = ((ObjectArrayList) children).elements;
            int size = ((ObjectArrayList) children).size;
            boolean finished = false;
            for (int i2 = 0; i2 < size; i2++) {
                finished = ((ObservedNode) finalArray[i2]).finishPass(close) || finished;
            }
            root.commit(close);
            // The result is true only when some child's dispatch or finish pass returned true; the
            // root commits after both passes.
            if (finished || needsRelayout) {
                needsCompensation = true;
            } else {
                needsCompensation = false;
            }
            this.isApplying = false;
            // Invalidations queued during the pass are replayed now that isApplying is off, so
            // they act at once.
            if (this.hasPendingInvalidations) {
                this.hasPendingInvalidations = false;
                Box pendingNodes = this.dirtyNodes;
                int count = pendingNodes.size;
                for (int i4 = 0; i4 < count; i4++) {
                    invalidate((ModifierNode) pendingNodes.get(i4));
                }
                pendingNodes.clear();
            }
            if (this.hasPendingChange) {
                this.hasPendingChange = false;
                flushPending();
            }
            // Clearing comes after the replays above, so entries they leave behind are dropped
            // too.
            if (this.needsDispose) {
                this.needsDispose = false;
                ((ObjectArrayList) root.nodes).clear();
            }
        }
        return needsCompensation;
    }

    public final void flushPending() {
        // During a pass the flush is only recorded, and applyChanges runs it once the pass is
        // over.
        if (this.isApplying) {
            this.hasPendingChange = true;
            return;
        }
        Mutex root = this.rootNode;
        Object[] nodeArray = ((ObjectArrayList) root.nodes).elements;
        int count = ((ObjectArrayList) root.nodes).size;
        for (int i = 0; i < count; i++) {
            ((ObservedNode) nodeArray[i]).dispose();
        }
        // With needsDispose set the disposed children stay in the list; otherwise they are removed
        // at once.
        if (this.needsDispose) {
            this.needsDispose = true;
        } else {
            ((ObjectArrayList) root.nodes).clear();
        }
    }

    public final void invalidate(ModifierNode modifierNode) {
        // During a pass the node is queued and handled by applyChanges after the pass.
        if (this.isApplying) {
            this.hasPendingInvalidations = true;
            this.dirtyNodes.add(modifierNode);
            return;
        }
        Mutex root = this.rootNode;
        Box stack = (Box) root.pending;
        stack.clear();
        stack.add(root);
        // depth-first walk that drops every child observing the node
        while (stack.isNotEmpty()) {
            Mutex parent = (Mutex) stack.removeAt(stack.size - 1);
            if (parent != null) {
                Checks.verify(parent.owner, 25);
            }
            int i = 0;
            // The index only advances when nothing was removed, since a removal shifts the next
            // child into slot i. The size is reread on each step for the same reason.
            while (i < ((ObjectArrayList) parent.nodes).size) {
                ObservedNode child = (ObservedNode) ((ObjectArrayList) parent.nodes).elements[i];
                if (child.key.equals(modifierNode)) {
                    ((ObjectArrayList) parent.nodes).remove(child);
                    child.dispose();
                } else {
                    // Children that do not match are pushed and searched in turn, so matches at
                    // any depth are removed. A removed child's subtree is not searched.
                    stack.add(child);
                    i++;
                }
            }
        }
    }
}
