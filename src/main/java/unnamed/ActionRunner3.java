/*
 * A dispose step tied to one target and one ref, with mode choosing the action. Mode 0 clears
 * target.activeRef only while it still equals ref, so a newer value set later survives. Mode 1
 * detaches ref. Modes 2, 3 and any other mode reset the offset, scale or range to fixed values.
 */
package unnamed;

import art.capycanvas.CanvasHost;

public final class ActionRunner3 implements DisposeAction {
    public final int mode;
    public final CanvasHost target;
    public final Object ref;

    public ActionRunner3(CanvasHost target, Object ref, int i) {
        this.mode = i;
        this.target = target;
        this.ref = ref;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                if (this.target.activeRef == this.ref) {
                    this.target.activeRef = null;
                    return;
                }
                return;
            case 1:
                this.target.detach(this.ref, null);
                return;
            case 2:
                this.target.resetOffset(this.ref, null, 0L, 0.0f);
                return;
            case 3:
                this.target.resetScale(this.ref, null, 1.0f);
                return;
            default:
                this.target.resetRange(this.ref, null, 0.0f, 1.0f);
                return;
        }
    }
}
