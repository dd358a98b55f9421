/*
 * Keeps a list of pending request entries and ends them all at once. It either fails each one with
 * a cancellation cause, or completes each with Unit and clears the list.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class CancellableRequests {
    public final ObjectArrayList requests;

    public CancellableRequests(byte b) {
        // Kind 1 backs the list with an Interval array and every other kind with RequestEntry;
        // both start with capacity 16. cancelAll and completeAll cast elements to RequestEntry.
        if (b != 1) {
            this.requests = new ObjectArrayList(new RequestEntry[16]);
        } else {
            this.requests = new ObjectArrayList(new Interval[16]);
        }
    }

    public final void cancelAll(CancellationException cause) {
        ObjectArrayList objectArrayList = this.requests;
        // The cancellables are copied out first, so the failure loop walks a fixed snapshot even
        // if a handler changes the list. Anything left afterwards is logged as a warning, and the
        // list is not cleared here.
        Cancellable[] cancellableArr = new Cancellable[objectArrayList.size];
        int i = 0;
        for (int i2 = 0; i2 < cancellableArr.length; i2++) {
            cancellableArr[i2] = ((RequestEntry) objectArrayList.elements[i2]).cancellable;
        }
        while (i < cancellableArr.length) {
            Cancellable cancellable = cancellableArr[i];
            i++;
            cancellable.handleFailure(cause);
        }
        if (objectArrayList.size != 0) {
            Logger2.warn("uncancelled requests present");
        }
    }

    public final void completeAll() {
        ObjectArrayList objectArrayList = this.requests;
        IntRange2 rangeOf = StateFactory.rangeOf(0, objectArrayList.size);
        int i = rangeOf.start;
        int i2 = rangeOf.end;
        if (i <= i2) {
            while (true) {
                ((RequestEntry) objectArrayList.elements[i]).cancellable.complete(Unit.INSTANCE);
                if (i == i2) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Clearing after the loop drops every completed entry, unlike cancelAll.
        objectArrayList.clear();
    }
}
