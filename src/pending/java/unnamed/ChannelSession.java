/*
 * Session that holds a target and its own event channel; closing it offers a unit value on that
 * channel.
 */
package unnamed;

public final class ChannelSession implements Session {
    public final SessionTarget target;
    public final EventChannel events;

    public ChannelSession(SessionTarget target) {
        this.target = target;
        events = CanvasHelpers.channel(0, 0, 7);
    }

    @Override
    public final void close() {
        events.trySend(UnitValue.INSTANCE);
    }
}
