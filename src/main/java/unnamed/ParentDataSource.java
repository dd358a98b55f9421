package unnamed;

/**
 * A modifier node that gives its layout child's parent data (the parent data modifier node): it
 * takes the parent data that the nodes after it gave, or null, and returns what the parent layout
 * reads (StateBindingFactory sets the child's cross-axis alignment in a RowColumnParentData).
 */
public interface ParentDataSource {
    Object prepareState(Object parentData);
}
