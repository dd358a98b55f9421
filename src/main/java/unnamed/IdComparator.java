/*
 * Orders JSON objects so that those whose id equals targetId come first. All other objects tie, so
 * a stable sort keeps their order.
 */
package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

public final class IdComparator implements Comparator {
    public final long targetId;

    public IdComparator(long targetId) {
        this.targetId = targetId;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        try {
            long lhsId = ((JSONObject) lhs).getLong("id");
            long rhsId = ((JSONObject) rhs).getLong("id");
            // Each object ranks 0 for a match and 1 otherwise. With target 7, ids 3 and 7 compare
            // as 1 against 0, which puts 7 first.
            return ArrayUtils.compare(lhsId == this.targetId ? 0 : 1, rhsId == this.targetId ? 0 : 1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
