/*
 * Computes and acts on kind bitmasks for modifier nodes. nodeKindMask builds a node's mask from
 * the types it implements and caches it per class, aggregateKindMask ORs masks along a delegator's
 * chain of delegates, and applyToNodes walks that same chain so each node gets the bits it owns.
 * dispatchNodeAction turns each set bit into an invalidation or bookkeeping step chosen by stage:
 * 0 reaches only nodes that auto-invalidate, 1 and 2 raise and lower tracked use counts, and only
 * 2 detaches coordinators, clears nodes and skips layout requests. invalidateUpdatedNode starts
 * this for an attached node with every bit.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;

public abstract class ModifierNodeUtils {
    /**
     * Keyed by runtime class, so every instance of a class whose kindMask field is 0 shares one
     * computed mask after the first lookup.
     */
    public static final MutableObjectIntMap nodeKindCache;

    static {
        // Touches the shared instance so its class is initialized first.
        MutableObjectIntMap sharedDefaults = SharedDefaults.EMPTY;
        nodeKindCache = new MutableObjectIntMap();
    }

    /**
     * For a delegator, only the bits in its selfMask go to the delegator itself and the rest go to
     * each delegate, recursively, so no bit fires on both; for example mask 130 (2 | 128) with
     * selfMask 2 sends 2 to the delegator and 128 to its delegates, which are linked through their
     * child field.
     */
    public static final void applyToNodes(ModifierNode modifierNode, int mask, int stage) {
        if (modifierNode instanceof DelegatorNode) {
            DelegatorNode delegatorNode = (DelegatorNode) modifierNode;
            int selfMask = delegatorNode.selfMask;
            dispatchNodeAction(modifierNode, selfMask & mask, stage);
            int childMask = mask & ~selfMask;
            ModifierNode child = delegatorNode.delegate;
            while (child != null) {
                applyToNodes(child, childMask, stage);
                child = child.child;
            }
        } else {
            dispatchNodeAction(modifierNode, modifierNode.kindMask & mask, stage);
        }
    }

    public static final void dispatchNodeAction(ModifierNode node, int mask, int stage) {
        if (stage == 0 && !node.autoInvalidates()) {
            return;
        }
        if ((mask & 2) != 0 && (node instanceof IntrinsicSizeMeasurePolicy)) {
            ComposeHelpers2.invalidateMeasurements((IntrinsicSizeMeasurePolicy) node);
            if (stage == 2) {
                ContextUtils.coordinatorFor(node, 2).detach();
            }
        }
        // Bits 128 and 4194304, the two that hasLayoutFlags tests, request an update and a
        // relayout of the node's layout node, except at stage 2.
        if ((mask & 128) != 0 && stage != 2) {
            ContextUtils.layoutNodeOf(node).requestUpdate();
        }
        if ((mask & 4194304) != 0 && stage != 2) {
            ContextUtils.layoutNodeOf(node).requestRelayout(false);
        }
        // Bit 256 keeps a use count: stage 1 adds one, stage 2 removes one. At stages 0 and 1 a
        // nonzero count on a layout node not pending, queued or scheduled schedules the pipeline;
        // only a positive count is also appended to the view state list and marked scheduled, so a
        // fresh count going 0 to 1 is queued once and a second pass making it 2 skips.
        if ((mask & 256) != 0 && (node instanceof TrackedNode)) {
            if (stage == 1) {
                ModifierDefaults defaults = ContextUtils.layoutNodeOf(node);
                defaults.setUseCount(defaults.useCount + 1);
            } else if (stage == 2) {
                ModifierDefaults defaults = ContextUtils.layoutNodeOf(node);
                defaults.setUseCount(defaults.useCount - 1);
            }
            if (stage != 2) {
                ModifierDefaults defaults = ContextUtils.layoutNodeOf(node);
                if (defaults.useCount != 0 && !defaults.isPending() && !defaults.isQueued() && !defaults.scheduled) {
                    Pipeline pipeline = LayoutNodeUtils.requireOwner(defaults);
                    ViewStateHolder viewState = (ViewStateHolder) pipeline.stateHolder.viewState;
                    if (defaults.useCount > 0) {
                        ((ObjectArrayList) viewState.state).add(defaults);
                        defaults.scheduled = true;
                    }
                    pipeline.schedule(null);
                }
            }
        }
        if ((mask & 4) != 0 && (node instanceof ToolEventListener)) {
            ComposeHelpers2.requestRemeasureIfAttached((ToolEventListener) node);
        }
        if ((mask & 8) != 0 && (node instanceof CloseListener)) {
            ContextUtils.layoutNodeOf(node).dirty = true;
        }
        // Bit 64 marks the primary layout pass stale and, when one exists, the secondary pass as
        // well.
        if ((mask & 64) != 0 && (node instanceof LayerNode)) {
            NodeState state = ContextUtils.layoutNodeOf((LayerNode) node).layoutState;
            state.primaryPass.stale = true;
            PendingLayout pending = state.secondaryPass;
            if (pending != null) {
                pending.stale = true;
            }
        }
        // Bit 2048: canFocus is cleared, then setListener is given the shared CanFocusState
        // instance; only if that call leaves canFocus non-null is the subtree searched for
        // Component nodes (kind bit 1024) to hand to the focus invalidator.
        if ((mask & 2048) != 0 && (node instanceof GestureListener)) {
            GestureListener listener = (GestureListener) node;
            CanFocusState.canFocus = null;
            listener.setListener(CanFocusState.instance);
            if (CanFocusState.canFocus != null) {
                ModifierNode listenerNode = (ModifierNode) listener;
                if (!listenerNode.node.attached) {
                    Diagnostics.reportIllegalState("visitChildren called on an unattached node");
                }
                // The search is depth-first with an explicit stack, starting from the root's next
                // node in its chain, or from its children via addChildren when there is none.
                NodeVector stack = new NodeVector(new ModifierNode[16]);
                ModifierNode root = listenerNode.node;
                ModifierNode head = root.child;
                if (head == null) {
                    ContextUtils.addChildren(stack, root);
                } else {
                    stack.add(head);
                }
                while (true) {
                    int size = stack.size;
                    if (size == 0) {
                        break;
                    }
                    size--;
                    ModifierNode current = (ModifierNode) stack.removeAt(size);
                    // When current's childKindMask lacks bit 1024, its chain is not scanned and
                    // its children are pushed instead.
                    if ((current.childKindMask & 1024) == 0) {
                        ContextUtils.addChildren(stack, current);
                        continue;
                    }
                    // Scans the chain for the first node with bit 1024; after handling it and its
                    // delegate branches the break ends this chain, so nodes below a match are not
                    // pushed.
                    for (; current != null; current = current.child) {
                        if ((current.kindMask & 1024) != 0) {
                            NodeVector branches = null;
                            while (current != null) {
                                if (current instanceof Component) {
                                    Component target = (Component) current;
                                    // Each target goes to the focus invalidator of its own owner;
                                    // add returns true only for a node not already in the set, so
                                    // schedule runs once per newly added node.
                                    FocusInvalidator invalidator = ((FocusHost) ContextUtils.ownerOf(target).getFocusOwner()).invalidator;
                                    if (((NodeSet) invalidator.targetNodes).add(target)) {
                                        invalidator.schedule();
                                    }
                                } else if ((current.kindMask & 1024) != 0 && (current instanceof DelegatorNode)) {
                                    ModifierNode delegate = ((DelegatorNode) current).delegate;
                                    // A single delegate with bit 1024 replaces current and the
                                    // loop goes on with it; from a second match on, every matching
                                    // delegate, the first included, is saved in branches and
                                    // current is cleared, so popOrNull below supplies the next.
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindMask & 1024) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (branches == null) {
                                                    branches = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    branches.add(current);
                                                    current = null;
                                                }
                                                branches.add(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = ContextUtils.popOrNull(branches);
                            }
                            break;
                        }
                    }
                }
            }
        }
        if ((mask & 4096) != 0 && (node instanceof FocusEventNode)) {
            FocusEventNode eventNode = (FocusEventNode) node;
            FocusInvalidator invalidator = ((FocusHost) ContextUtils.ownerOf(eventNode).getFocusOwner()).invalidator;
            // Bit 4096 queues a FocusEventNode into eventNodes in the same add-then-schedule way.
            if (((NodeSet) invalidator.eventNodes).add(eventNode)) invalidator.schedule();
        }
        // Bit 2097152 clears a Clearable node, and only at stage 2.
        if ((mask & 2097152) != 0 && (node instanceof Clearable) && stage == 2) {
            ((Clearable) node).clear();
        }
    }

    public static final void invalidateUpdatedNode(ModifierNode modifierNode) {
        if (!modifierNode.attached) {
            Diagnostics.reportIllegalState("autoInvalidateUpdatedNode called on unattached node");
        }
        // Mask -1 selects every bit; stage 0 lets only nodes with autoInvalidates true react, each
        // delegate checked on its own.
        applyToNodes(modifierNode, -1, 0);
    }

    /**
     * Bit 1 is always set, then each element type found adds its own bit; ModifierElement3 and
     * ShapeNode count only with kind 0 and 1 respectively. For example an element that is a
     * ScrollNode and a ValueProvider2 gets 1 | 16 | 64 = 81.
     */
    public static final int elementKindMask(Evaluable element) {
        int n = 1;
        if (element instanceof ShapeFactoryNode) {
            n |= 2;
        }
        if (element instanceof ModifierElement3 && IntEquality.equalsInt(((ModifierElement3) element).kind, 0)) {
            n |= 4;
        }
        if (element instanceof ScopeProvider) {
            n |= 8;
        }
        if (element instanceof ScrollNode) {
            n |= 16;
        }
        if (element instanceof ShapeNode && IntEquality.equalsInt(((ShapeNode) element).kind, 1)) {
            n |= 32;
        }
        if (element instanceof ValueProvider2) {
            n |= 64;
        }
        if (element instanceof PlacementNode) {
            n |= 524288;
        }
        return n;
    }

    public static final int nodeKindMask(ModifierNode modifierNode) {
        int kindMask = modifierNode.kindMask;
        if (kindMask != 0) {
            return kindMask;
        }
        Class<?> cls = modifierNode.getClass();
        MutableObjectIntMap cache = nodeKindCache;
        int index = cache.findKeyIndex(cls);
        if (index >= 0) {
            return cache.values[index];
        }
        int flags = 1;
        if (modifierNode instanceof IntrinsicSizeMeasurePolicy) {
            flags |= 2;
        }
        if (modifierNode instanceof ToolEventListener) {
            flags |= 4;
        }
        if (modifierNode instanceof CloseListener) {
            flags |= 8;
        }
        if (modifierNode instanceof PointerNode) {
            flags |= 16;
        }
        if (modifierNode instanceof KeyNode) {
            flags |= 32;
        }
        if (modifierNode instanceof LayerNode) {
            flags |= 64;
        }
        // These three are exclusive in this order; an EventListener gets 4194432, which is 4194304
        // | 128, so both bits that hasLayoutFlags tests are set.
        if (modifierNode instanceof ToolDelegateItem) {
            flags |= 4194304;
        } else if (modifierNode instanceof EventListener) {
            flags |= 4194432;
        } else if (modifierNode instanceof LongListener) {
            flags |= 128;
        }
        if (modifierNode instanceof TrackedNode) {
            flags |= 256;
        }
        if (modifierNode instanceof Component) {
            flags |= 1024;
        }
        if (modifierNode instanceof GestureListener) {
            flags |= 2048;
        }
        if (modifierNode instanceof FocusEventNode) {
            flags |= 4096;
        }
        if (modifierNode instanceof KeyHandler3) {
            flags |= 8192;
        }
        if (modifierNode instanceof SizeNode) {
            flags |= 16384;
        }
        if (modifierNode instanceof DrawableNode) {
            flags |= 32768;
        }
        if (modifierNode instanceof ValueHolder2) {
            flags |= 262144;
        }
        if (modifierNode instanceof PlacementNode) {
            flags |= 524288;
        }
        if (modifierNode instanceof GlobalNode) {
            flags |= 1048576;
        }
        if (modifierNode instanceof Clearable) {
            flags |= 2097152;
        }
        if (modifierNode instanceof StateNode) {
            flags |= 8388608;
        }
        // Flags always include bit 1, so a computed mask is never 0; for example a class that is
        // an IntrinsicSizeMeasurePolicy and a LayerNode caches 1 | 2 | 64 = 67.
        cache.put(cls, flags);
        return flags;
    }

    /**
     * A delegator contributes its selfMask plus, recursively, the aggregate of each delegate in
     * its chain; any other node contributes its nodeKindMask.
     */
    public static final int aggregateKindMask(ModifierNode modifierNode) {
        if (modifierNode instanceof DelegatorNode) {
            DelegatorNode delegatorNode = (DelegatorNode) modifierNode;
            int s = delegatorNode.selfMask;
            for (ModifierNode child = delegatorNode.delegate; child != null; child = child.child) {
                s |= aggregateKindMask(child);
            }
            return s;
        }
        return nodeKindMask(modifierNode);
    }

    /**
     * True when either layout bit is set; 4194432 gives true and 64 gives false.
     */
    public static final boolean hasLayoutFlags(int mask) {
        return (mask & 128) != 0 || (mask & 4194304) != 0;
    }
}
