package unnamed;

import kotlin.Unit;

/**
 * A text context menu's session (Compose's TextContextMenuSession): closing it ends the wait of the menu
 * that shows it (SuspendTask2 mode 0).
 */
public final class ChannelCloser implements CloseableHandle, androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession {

    public final JobChannel channel;

    public ChannelCloser() {
        this.channel = (JobChannel) CanvasHelpers.createChannel(0, 0, 7);
    }

    @Override
    public final void close() {
        // Closing finishes the channel created in the constructor, passing Unit.
        channel.trySend(Unit.INSTANCE);
    }
}
