/*
 * Returns the float at index from the owner's pending request values, or null. A value is returned
 * only when two checks pass. First, the current publication's items must equal list, with no
 * publication counting as null items. Second, the publication must be absent or have a version
 * other than key. An index outside values also gives null. Whenever a request is pending, its
 * source is first marked with 1, even when null is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FloatValueProvider implements Action {
    public final DragGestureTracker owner;
    public final int index;
    public final ArrayList list;
    public final long key;

    public FloatValueProvider(DragGestureTracker owner, int index, ArrayList list, long key) {
        this.owner = owner;
        this.index = index;
        this.list = list;
        this.key = key;
    }

    @Override
    public final Object getValue() {
        DragGestureTracker owner = this.owner;
        RequestState requestState = (RequestState) owner.pendingRequest.getValue();
        if (requestState != null) {
            Checks.mark(requestState.source, 1);
        }
        Float result = null;
        if (requestState != null) {
            WorkspacePublication bundle = owner.currentPublication();
            if (Objects2.areEqual(bundle != null ? (List) bundle.items : null, list)) {
                WorkspacePublication bundle2 = owner.currentPublication();
                if (bundle2 != null && bundle2.version == key) {
                    requestState = null;
                }
            } else {
                requestState = null;
            }
            if (requestState != null) {
                ArrayList values = (ArrayList) requestState.values;
                result = (Float) ListUtils.getOrNull(index, values);
            }
        }
        return result;
    }
}
