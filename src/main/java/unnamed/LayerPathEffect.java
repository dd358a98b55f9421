package unnamed;

/** A path effect a graphics layer keeps (GraphicsLayer.pathEffect); nothing reads a member of it. */
public interface LayerPathEffect extends androidx.compose.ui.graphics.PathEffect {
}
