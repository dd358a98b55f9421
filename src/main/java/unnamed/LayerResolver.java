package unnamed;

/** The graphics context a LayerNode is handed with its layer (the node only holds it); no member is called through this type. */
public interface LayerResolver {
}
