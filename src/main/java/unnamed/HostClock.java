package unnamed;

import art.capycanvas.CanvasHost;

/**
 * The key of the document the host shows, under the name ActionCallback's bubble grab reads it by
 * before it asks for the bubble (the same key as HostKeys.viewKey).
 */
public final class HostClock {
    private HostClock() {
    }

    public static Long getTimeMillisOf(CanvasHost host) {
        return HostKeys.viewKey(host);
    }
}
