package unnamed;

import art.capycanvas.CanvasHost;

/** Host reads that the Kotlin jobs call through a holder (OwnershipSyncJob). */
public final class CanvasHostExt {
    private CanvasHostExt() {
    }

    /** The revision of the engine state the host shows now (it changes with every edit). */
    public static Long version(CanvasHost host) {
        return host.currentRevision;
    }
}
