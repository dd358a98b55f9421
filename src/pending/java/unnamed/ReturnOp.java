package unnamed;

import java.util.ArrayList;

public final class ReturnOp extends BaseMeasurer {
    public static final ReturnOp INSTANCE = new ReturnOp(0, 1, 1);

    public ReturnOp(int key, int arity, int width) {
        super(key, arity, width);
    }

    /**
     * Acts only when the anchor has an entry in the map. It then pops the saved scope and removes
     * the entry; a null popped scope leaves current unchanged.
     */
    @Override
    public final void layout(ReadCursor params, ListEditor output, WriterScope scope, LayoutConstraints constraints, ItemSource3 box) {
        AnchorKey buffer = (AnchorKey) params.objectAt(0);
        KeyedMap stack = constraints.map;
        if (stack != null) {
            RangeEntry info = (RangeEntry) stack.lookup(buffer);
            if (info != null) {
                Checks.verify(info.payload, 1);
            }
            if (info != null) {
                ArrayList list = constraints.stack;
                if (list != null) {
                    // Expects a non-empty stack; remove on an empty list throws.
                    ScopeSet it = (ScopeSet) list.remove(list.size() - 1);
                    if (it != null) {
                        constraints.current = it;
                    }
                }
                stack.removeKey(buffer);
            }
        }
    }
}
