package unnamed;

import kotlin.Unit;

public final class ChannelCloser implements CloseableHandle {

    public final Fetcher channel;

    public ChannelCloser() {
        this.channel = CanvasHelpers.createChannel(0, 0, 7);
    }

    @Override
    public final void close() {
        // Closing finishes the channel created in the constructor, passing Unit.
        channel.finish(Unit.INSTANCE);
    }
}
