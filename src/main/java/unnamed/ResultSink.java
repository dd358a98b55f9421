package unnamed;

/**
 * Where a computed result goes: deliver hands one in (FrameDispatcher, once per frame, a Failure when
 * the frame action threw) and value holds the last one (SuspendTask kind 12 stores the loaded result).
 */
public class ResultSink {
    public Object value;

    public void deliver(Object result) {
        this.value = result;
    }
}
