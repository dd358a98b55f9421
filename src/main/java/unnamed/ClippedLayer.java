package unnamed;

/**
 * A placed box that draws clipped or not as its PlacementScope says.
 */
public interface ClippedLayer {
    void applyClipped(boolean clipped);
}
