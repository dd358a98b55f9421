/*
 * A Transformer whose kind byte chooses between two actions. Kind 0 passes each LayoutBox in the
 * list to rf1.j with 0 and 0, in list order, and returns rb2.a. Any other kind reads one item by
 * index and returns null.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class ListDrawer implements Transformer {
    public final byte kind;
    public final ArrayList items;

    public ListDrawer(ArrayList items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object transform(Object value) {
        Unit unit;
        byte kind = this.kind;
        ArrayList items = this.items;
        Object result = null;
        if (kind != 0) {
            // For any non-zero kind the item at the given index is read and null is returned; an
            // index outside the list throws IndexOutOfBoundsException.
            if (kind != 1) {
                items.get(((Number) value).intValue());
            } else {
                items.get(((Number) value).intValue());
            }
        } else {
            rf1 scope = (rf1) value;
            // last is -1 for an empty list, so the loop is skipped. Otherwise indices run from 0
            // up to and including last.
            int last = items.size() - 1;
            if (last >= 0) {
                int i = 0;
                while (true) {
                    rf1.j(scope, (LayoutBox) items.get(i), 0, 0);
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }
            unit = rb2.a;
            return unit;
        }
        return result;
    }
}
