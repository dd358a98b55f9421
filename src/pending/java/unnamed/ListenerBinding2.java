/*
 * Modifier node with two modes, set by which constructor is used. In mode 0, R0 makes the
 * StrokeNodeElement point back to this node. When the element's nodeState is set, R0 also appends
 * a HashChainNode holding an ActionHandler2 to the chain stored under the layout id in the owner's
 * shape tracker. It then updates the slot flags, marks the owner dirty, flushes it, and keeps the
 * chain node in `state`. In mode 0, S0 releases the element only if it still points here, then
 * unlinks the chain node. In mode 1, R0 passes a SwitchFunction wrapping this node to the
 * ViewActionHandler, and S0 passes null.
 */
package unnamed;

public final class ListenerBinding2 extends ModifierNode {

    public final byte mode;
    /**
     * Mode 1 keeps the ViewActionHandler here. Mode 0 keeps the registered HashChainNode, or null
     * when none was registered.
     */
    public Object state;
    /**
     * Mode 0 keeps the StrokeNodeElement here; mode 1 keeps the SwitchFunction built in its
     * constructor.
     */
    public final Object node;

    public ListenerBinding2(StrokeNodeElement strokeNodeElement) {
        super();
        mode = 0;
        node = strokeNodeElement;
    }

    public ListenerBinding2(ViewActionHandler viewActionHandler) {
        super();
        mode = 1;
        state = viewActionHandler;
        node = new SwitchFunction(this, (byte) 13);
    }

    @Override
    public final void R0() {
        byte b = mode;
        Object obj = node;
        if (b != 0) {
            ViewActionHandler viewActionHandler = (ViewActionHandler)state;
            viewActionHandler.transform((SwitchFunction)obj);
            return;
        }
        final StrokeNodeElement strokeNodeElement = (StrokeNodeElement) obj;
        strokeNodeElement.node = this;
        // With no nodeState, the element is claimed, but nothing is registered and `state` is left
        // unchanged.
        if (strokeNodeElement.nodeState != null) {
            final ActionHandler2 eventHandler = new ActionHandler2(this, strokeNodeElement, (byte) 4);
            final ModifierDefaults modifierElement = ContextUtils.findDefaults(this);
            final int id = modifierElement.id;
            final am1 owner = LayoutNodeUtils.requireOwner(modifierElement).getRectManager();
            ShapeStateTracker shapeStateTracker = owner.shapeTracker;
            final HashChainNode masked = new HashChainNode(shapeStateTracker, id, this, eventHandler);
            final q01 map = shapeStateTracker.history;
            HashChainNode hashChainNode = (HashChainNode) map.b(id);
            // The first node seen for this id becomes the chain head, and the walk below is
            // skipped.
            if (hashChainNode == null) {
                map.h(id, masked);
                hashChainNode = masked;
            }
            // Append to the end of the chain registered for this id
            if (hashChainNode != masked) {
                // Walks to the last node and links the new one after it, keeping the order in
                // which nodes registered.
                while(true) {
                    HashChainNode chainNode = hashChainNode.next;
                    if (chainNode == null) {
                        hashChainNode.next = masked;
                        break;
                    }
                    hashChainNode = chainNode;
                }
            }
            final ModifierDefaults modifierElement2 = ContextUtils.findDefaults(delegatingNode);
            // A node whose kind is -4 skips the flag update but still marks the owner dirty and
            // flushes.
            if (modifierElement2.kind != -4) {
                SlotStorage storage = owner.storage;
                final int slot = owner.slotOf(modifierElement2);
                final long[] array = (long[]) storage.data;
                final int n = slot + 2;
                // Set the two top flag bits of the slot
                array[n] = (array[n] & 0x6FFFFFFFFFFFFFFFL | 0x9000000000000000L);
            }
            owner.dirty = true;
            owner.flush();
            this.state = masked;
            return;
        }
    }

    @Override
    public final void S0() {
        byte b = mode;
        Object obj = node;
        if (b != 0) {
            ViewActionHandler viewActionHandler = (ViewActionHandler)state;
            viewActionHandler.transform(null);
            return;
        }
        StrokeNodeElement strokeNodeElement = (StrokeNodeElement) obj;
        final StrokeNodeElement controller = strokeNodeElement;
        // The back-reference is cleared only if no other node has claimed the element since.
        if (controller.node == this) {
            strokeNodeElement.node = null;
        }
        final HashChainNode sizeChange = (HashChainNode) state;
        // The state is null when R0 registered nothing because nodeState was null.
        if (sizeChange != null) {
            sizeChange.unlink();
        }
        this.state = null;
    }
}
