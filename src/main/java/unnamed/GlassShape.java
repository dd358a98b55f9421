package unnamed;

import java.util.List;

/**
 * The outline a glass bubble takes (a Compose Shape), held by the glass-vector values (GlassVector,
 * ShapeScale kind 0) that are compared by reference. Its outline is also kept as path segments for
 * the engine's glass regions (GlassRegionUpdate): one float[] each, six coordinates relative to the
 * shape's origin, then one value taken as it is.
 */
public abstract class GlassShape implements androidx.compose.ui.graphics.Shape {
    public final List paths;

    protected GlassShape(List paths) {
        this.paths = paths;
    }
}
