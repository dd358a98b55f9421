package unnamed;

/* Dispose callback that releases the target; both kinds do the same. */
public final class ActionCallback2 implements f40 {

    public final int kind;
    public final Releasable target;

    /**
     * kind is stored, but every value, 0 or any other, calls target.release().
     */
    public ActionCallback2(Releasable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                target.release();
                return;
            default:
                target.release();
                return;
        }
    }
}
