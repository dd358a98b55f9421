/*
 * A child job node that cannot be cancelled. Whatever the cause, it resumes its observer with Unit
 * when onCancelled runs.
 */
package unnamed;

import kotlin.Unit;

public final class ObserverChildNode extends ChildJobNode {
    public final Observer observer;

    public ObserverChildNode(Observer observer) {
        this.observer = observer;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.observer.resume(Unit.INSTANCE);
    }
}
