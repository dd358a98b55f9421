package unnamed;

/**
 * The outline a glass bubble takes (a Compose Shape), held by the glass-vector values (GlassVector,
 * ShapeScale kind 0) that are compared by reference.
 */
public interface GlassShape extends androidx.compose.ui.graphics.Shape {
}
