/*
 * Runs one of two cleanup actions, chosen by constructor. Mode 0 detaches a releaser from
 * analytics, may clear the host's active flag, and then notifies the host's release listener. Mode
 * 1 resets two states and clears the host's current object if it still points at target.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

public final class RemoveEntryEffect implements f40 {
    public final int mode;
    public final Object target;
    public final CanvasHost owner;
    public final Object extra;
    public final MutableState flag;

    public RemoveEntryEffect(Analytics analytics, Releaser releaser, CanvasHost actionHost, MutableState flag) {
        this.mode = 0;
        this.target = analytics;
        this.extra = releaser;
        this.owner = actionHost;
        this.flag = flag;
    }

    public RemoveEntryEffect(CanvasHost actionHost, Object target, MutableState flag, MutableState extra) {
        this.mode = 1;
        this.owner = actionHost;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final void a() {
        int mode = this.mode;
        Object target = this.target;
        CanvasHost actionHost = this.owner;
        Object extra = this.extra;
        MutableState flag = this.flag;
        switch (mode) {
            case 0:
                Analytics analytics = (Analytics) target;
                Releaser releaser = (Releaser) extra;
                // The releaser is removed before onRelease is called, so the listener sees a list
                // that no longer holds it.
                analytics.releasers.remove(releaser);
                if (((Boolean) flag.getValue()).booleanValue()) {
                    actionHost.active = false;
                }
                actionHost.releaseListener.onRelease(releaser);
                break;
            default:
                flag.setValue(Boolean.FALSE);
                ((MutableState) extra).setValue(null);
                // This is an identity check: current is cleared only if it is still this target,
                // so any other object set there is left in place.
                if (actionHost.current == target) {
                    actionHost.current = null;
                    break;
                }
                break;
        }
    }
}
