package unnamed;

/**
 * The cell size and the cell states of the channel segments (Segment): each state is a marker
 * object compared by identity, named for the log.
 */
public final class ChannelConstants {
    /** Cells per segment; Segment's comments count with 32. */
    public static final int segmentSize = 32;

    public static final Object buffered = symbol("BUFFERED");
    public static final Object resumingByReceiver = symbol("RESUMING_BY_RCV");
    public static final Object resumingByExpand = symbol("RESUMING_BY_EB");
    public static final Object doneReceive = symbol("DONE_RCV");
    public static final Object interruptedSend = symbol("INTERRUPTED_SEND");
    public static final Object interruptedReceive = symbol("INTERRUPTED_RCV");
    public static final Object closed = symbol("CHANNEL_CLOSED");

    private ChannelConstants() {
    }

    private static Object symbol(final String name) {
        return new Object() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
