/*
 * Reports, for a pointer id, the activeHover value of the first queued event whose id
 * Matcher.matches, scanning the queue's items from the front. An id with no matching entry gives
 * false. The state tracker and the wasHandled flag are only held here.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerDownLookup {
    public boolean wasHandled;
    public final StateTracker stateTracker;
    public final ObjectQueue pointerEvents;

    public PointerDownLookup(StateTracker stateTracker, ObjectQueue objectQueue) {
        this.stateTracker = stateTracker;
        this.pointerEvents = objectQueue;
    }

    public final boolean isPointerDown(long j) {
        Object obj;
        ArrayList arrayList = (ArrayList) this.pointerEvents.items;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = arrayList.get(i);
            if (Matcher.matches(((PointerInputEventData) obj).id, j)) {
                break;
            }
            i++;
        }
        PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
        if (pointerInputEventData != null) {
            return pointerInputEventData.activeHover;
        }
        return false;
    }
}
