package unnamed;

import art.capycanvas.CanvasHost;

import java.util.List;

/**
 * The snapshot of the glass regions that CanvasHostTask 0 queues on the engine thread: the host's
 * gathered shapes, boxes and connections and its three bubble lists, sent to the engine by
 * GlassRegionUpdate (kind 0, the only kind CanvasHostTask makes).
 */
public final class RegionsSnapshotTask implements Action {
    public final byte kind;
    public final GlassRegionUpdate update;

    public RegionsSnapshotTask(List shapes, List boxes, List connections, List bubbleBoxes, List bubbleArcs,
                               List bubbleColors, CanvasHost host, byte kind) {
        this.kind = kind;
        this.update = new GlassRegionUpdate(shapes, boxes, connections, bubbleBoxes, bubbleArcs, bubbleColors, host);
    }

    @Override
    public final Object run() {
        return update.run();
    }
}
