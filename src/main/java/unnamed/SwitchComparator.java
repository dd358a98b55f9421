/*
 * A Comparator whose kind byte picks the ordering. It compares selected keys, keys looked up from
 * long ids, a delegate comparator with tie-breaks, or whether JSON items belong to the selected
 * group. Kinds 2 and 3 wrap another comparator and act only on its ties, so they can be stacked
 * into a chain of tie-breakers. JSON errors are rethrown unchecked.
 */
package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

public final class SwitchComparator implements Comparator {
    public final byte kind;
    public final Object delegate;

    public SwitchComparator(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        try {
            byte k = this.kind;
            switch (k) {
                case 0: {
                    KeySelector key = (KeySelector) this.delegate;
                    return CompareUtils.compareValues((Comparable) key.select(p1), (Comparable) key.select(p2));
                }
                case 1: {
                    // Both arguments must be Numbers; they are read as longs before the lookup.
                    long id1 = ((Number) p1).longValue();
                    IdLookup p = (IdLookup) this.delegate;
                    return CompareUtils.compareValues(p.keyFor(id1), p.keyFor(((Number) p2).longValue()));
                }
                case 2: {
                    Object a = this.delegate;
                    int res = ((Comparator) a).compare(p1, p2);
                    if (res == 0) {
                        OrderKey da = ((PixelFormat) p1).key;
                        OrderKey db = ((PixelFormat) p2).key;
                        // Equal weights fall back to index order; otherwise Float.compare orders
                        // by weight.
                        if (da.weight() == db.weight()) {
                            return StringUtils.compare(da.index(), db.index());
                        }
                        return Float.compare(da.weight(), db.weight());
                    }
                    return res;
                }
                case 3: {
                    Object a2 = this.delegate;
                    // The delegate must itself be a SwitchComparator, and a tie there is settled
                    // by each item's priority.
                    int res2 = ((SwitchComparator) a2).compare(p1, p2);
                    if (res2 == 0) {
                        return CompareUtils.compareValues(((PixelFormat) p1).priority, ((PixelFormat) p2).priority);
                    }
                    return res2;
                }
                default: {
                    // Any kind above 3 lands here. An item counts as in the group when its id
                    // equals the selection's group. With no selection, both flags are false. A
                    // missing id or group throws JSONException.
                    JSONObject item1 = (JSONObject) p1;
                    Object a3 = this.delegate;
                    CanvasState state = (CanvasState) a3;
                    JSONObject selected = state.getSelection();
                    boolean l1 = selected != null && item1.getInt("id") == selected.getInt("group");
                    JSONObject item2 = (JSONObject) p2;
                    JSONObject selected2 = state.getSelection();
                    boolean l2 = selected2 != null && item2.getInt("id") == selected2.getInt("group");
                    return CompareUtils.compareValues(l1, l2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
