/*
 * Runs the captured Action: run calls target.invoke() once, and every kind value, whether 0 to 3
 * or any other, leads to that same call.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Action target;

    public DispatchRunnable(Action target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Action t = target;
        switch (kind) {
            case 0:
                t.invoke();
                break;
            case 1:
                t.invoke();
                break;
            case 2:
                t.invoke();
                break;
            case 3:
                t.invoke();
                break;
            default:
                t.invoke();
        }
    }
}
