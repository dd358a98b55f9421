/*
 * Reports whether a frame-driven state has finished. While it is unfinished, each call advances
 * it, moves the timing start by mixing in the frame time, and recomputes finished against the
 * start plus the deadline. Once finished, each call returns true without advancing.
 */
package unnamed;

public final class BoundaryCondition implements Ready {
    public final Object state;
    public final Object counter;

    public BoundaryCondition(Object state, Object value) {
        this.state = state;
        this.counter = value;
    }

    @Override
    public final boolean isReady() {
        FrameCallbackState e = (FrameCallbackState) this.state;
        TimingState f = (TimingState) this.counter;
        if (!e.finished) {
            e.advance();
            long mixed = TimingState.mixFraction(e.frameTime, f.startTime);
            f.startTime = mixed;
            e.finished = !e.isRunning(e.target, mixed + f.deadline);
        }
        return e.finished;
    }
}
