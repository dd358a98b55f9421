package unnamed;

public final class StateBindingFactory extends ModifierNode implements ParentDataSource {
    public BiasAlignment nodeState;

    @Override
    public final Object prepareState(Object obj) {
        // Existing row/column parent data is reused and a new one is created otherwise. Its cross-axis
        // alignment is always overwritten.
        RowColumnParentData rowColumnParentData = obj instanceof RowColumnParentData ? (RowColumnParentData) obj : null;
        RowColumnParentData rowColumnParentData2 = rowColumnParentData;
        if (rowColumnParentData == null) {
            rowColumnParentData2 = new RowColumnParentData();
        }
        rowColumnParentData2.crossAxisAlignment = new CrossAxisAlignmentImpl(this.nodeState, (byte) 0);
        return rowColumnParentData2;
    }
}
