package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * The child layers a GraphicsLayer draws: the one child or the set of children recorded in the
 * current draw, those of the previous draw (released when no longer drawn), and whether a draw is
 * recording.
 */
public class ChildLayerRefs {
    public GraphicsLayer child;
    public GraphicsLayer previousChild;
    public MutableScatterSet children;
    public MutableScatterSet previousChildren;
    public boolean recording;
}
