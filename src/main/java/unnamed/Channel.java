package unnamed;

/**
 * A pointer as the bubble gestures read it when a drag or press ends: its id, its position (the
 * packed offset, read as time) and its type (2 is a mouse, as in Compose's PointerType).
 */
public class Channel {
    public final long id;
    public final long time;
    public final int type;

    public Channel(long id, long time, int type) {
        this.id = id;
        this.time = time;
        this.type = type;
    }
}
