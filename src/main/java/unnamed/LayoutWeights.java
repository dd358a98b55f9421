package unnamed;

/**
 * Reads a row or column child's weight: its parent data when that is a RowColumnParentData, and
 * the weight it holds, 0 (a fixed child) when it has none.
 */
public final class LayoutWeights {
    private LayoutWeights() {
    }

    public static RowColumnParentData rowColumnData(IntrinsicMeasurable child) {
        Object data = child.getParentData();
        return data instanceof RowColumnParentData ? (RowColumnParentData) data : null;
    }

    public static float weightOf(RowColumnParentData data) {
        return data != null ? data.weight : 0.0f;
    }
}
