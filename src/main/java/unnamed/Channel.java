package unnamed;

/**
 * A pointer as the bubble gestures read it when a drag or press ends (BubbleGestureController.endGesture):
 * its id, its position (the packed offset) and its type (2 is a mouse, as in Compose's PointerType).
 */
public class Channel {
    public final long id;
    public final long position;
    public final int type;

    public Channel(long id, long position, int type) {
        this.id = id;
        this.position = position;
        this.type = type;
    }
}
