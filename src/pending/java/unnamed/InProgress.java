/*
 * Back-progress state that carries the latest back event. equals requires the exact InProgress
 * class and an equal event. hashCode and toString treat the direction as the constant -1, so two
 * states differ only by their events.
 */
package unnamed;

public final class InProgress extends BackProgressState {
    public final BackEventData latestEvent;

    public InProgress(BackEventData latestEvent) {
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null) {
                return false;
            }
            Class<?> cls = obj.getClass();
            if (InProgress.class != cls) {
                return false;
            }
            if (!this.latestEvent.equals(((InProgress) obj).latestEvent)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
