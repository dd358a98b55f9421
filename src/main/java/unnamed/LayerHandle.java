package unnamed;

/** A graphics layer as a draw context and a node hold it: GraphicsLayer (and so sh0) is one. */
public interface LayerHandle {
}
