package unnamed;

import art.capycanvas.CanvasHost;

/**
 * The key of the document the host shows (BubbleGestureController.refreshBubbles and matchesBubble):
 * a bubble set or a bubble request made under another key belongs to an earlier document.
 */
public final class HostKeys {
    private HostKeys() {
    }

    /** The open document's epoch (SessionUtils.currentEpoch), null while no document file is open. */
    public static Long viewKey(CanvasHost host) {
        return SessionUtils.currentEpoch(host);
    }
}
