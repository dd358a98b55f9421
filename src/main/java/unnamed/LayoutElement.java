package unnamed;

/**
 * The conditional container (TagHolder) under the name the view-box containers' base,
 * PendingLayoutBase, extends.
 */
public abstract class LayoutElement extends TagHolder {
}
