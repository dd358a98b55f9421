package unnamed;

/**
 * One pointer sample of a sample event as RecognizerNode reads it: where it is (packed offset),
 * whether it is down now and was down before, and whether a handler has consumed it.
 */
public final class SampleState {
    public final long position;
    public final boolean down;
    public final boolean previousDown;
    public boolean consumed;

    public SampleState(long position, boolean down, boolean previousDown) {
        this.position = position;
        this.down = down;
        this.previousDown = previousDown;
    }
}
