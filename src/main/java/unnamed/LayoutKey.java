package unnamed;

/**
 * Nothing builds a LayoutKey: the text layout cache key it held stands in LayoutKeyUncalled. The name stays
 * for the type SubcomposeLayoutStateHolder declares.
 */
public final class LayoutKey {
}
