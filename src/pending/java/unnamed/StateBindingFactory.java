package unnamed;

public final class StateBindingFactory extends ModifierNode implements ParentDataSource {
    public ComponentHolder nodeState;

    @Override
    public final Object prepareState(Object obj) {
        // Existing co1 parent data is reused and a new one is created otherwise. Field c is always
        // overwritten.
        co1 rowColumnParentData = obj instanceof co1 ? (co1) obj : null;
        co1 rowColumnParentData2 = rowColumnParentData;
        if (rowColumnParentData == null) {
            rowColumnParentData2 = new co1();
        }
        rowColumnParentData2.c = new CrossAxisAlignmentImpl(this.nodeState, (byte) 0);
        return rowColumnParentData2;
    }
}
