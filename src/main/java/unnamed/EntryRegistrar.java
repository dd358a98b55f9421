/*
 * Records where a laid-out element sits on the canvas. Given layout coordinates, it takes their
 * bounds within the root, shifts them by the negated scope offset, and counts the items of a
 * filtered sequence started at the parent as a depth. It then stores a Region2 under key in
 * scope.regions. When label is non-null, it also stores a TileEntry with the same bounds in
 * scope.labels. Map.put replaces any earlier entry for the same key, so repeated layout passes
 * keep one record per key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class EntryRegistrar implements Transformer {
    public final CanvasState scope;
    public final Object key;
    public final JSONObject json;
    public final int startIndex;
    public final int endIndex;
    public final JSONObject extraJson;
    public final int flags;
    public final boolean enabled;
    public final String label;

    public EntryRegistrar(CanvasState scope, Object key, JSONObject json, int startIndex, int endIndex, JSONObject extraJson, int flags, boolean enabled, String label) {
        super();
        this.scope = scope;
        this.key = key;
        this.json = json;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.extraJson = extraJson;
        this.flags = flags;
        this.enabled = enabled;
        this.label = label;
    }

    /** The drag modifiers of DragDropModifiersKt pass the canvas state as its ColorState base. */
    public EntryRegistrar(ColorState scope, Object key, JSONObject json, int startIndex, int endIndex, JSONObject extraJson, int flags, boolean enabled, String label) {
        this((CanvasState) scope, key, json, startIndex, endIndex, extraJson, flags, enabled, label);
    }

    @Override
    public final Object transform(Object arg) {
        DrawScope2 coordinates = (DrawScope2)arg;
        Rect2 localBounds = BufferFactory.rootOf(coordinates).boundsOf(coordinates, true);
        CanvasState scope = this.scope;
        // xor flips the sign bit of both packed components, i.e. subtracts the offset
        Rect2 bounds = localBounds.translate(scope.offset ^ 0x8000000080000000L);
        DrawScope2 parent = coordinates.parent();
        DispatchFunction filter = new DispatchFunction((byte) 5);
        ItemSequence ancestors;
        if(parent == null) {
            ancestors = EmptyItems.INSTANCE;
        }
        else {
            // With no parent the sequence is empty and depth is 0; otherwise the filtered sequence
            // begins from the parent.
            DispatchTask step = new DispatchTask(parent, (byte) 8);
            ancestors = new FilteredItems(filter, step, (byte) 1);
        }

        int depth = 0;
        for(Iterator iterator = ancestors.iterator(); iterator.hasNext();) {
            iterator.next();
            // Overflow guard: depth turns negative only after more than Integer.MAX_VALUE items.
            if(++depth < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }

        Map entries = scope.regions;
        Object key = this.key;
        entries.put(key, new Region2(key, this.json, bounds, this.startIndex, this.endIndex, this.extraJson, this.flags, this.enabled, depth));
        String label = this.label;
        if(label != null) {
            scope.labels.put(key, new TileEntry(label, bounds));
        }

        return rb2.a;
    }
}
