package unnamed;

/**
 * A selection laid out across its selectables while a handle is dragged: how many selectables it
 * spans, the selectables and slots of its start and end, which handle is dragged, whether the
 * handles crossed, and the selection before the drag. EditorUtils reads the same members under
 * its short names (a, f, g, j, k, l).
 */
public interface SelectionModel {
    int size();

    /** 1 when the handles crossed; 3 when start and end lie in the same selectable. */
    int crossStatus();

    boolean isStartHandle();

    int startSlot();

    int endSlot();

    SelectableInfo startInfo();

    SelectableInfo endInfo();

    /** The selectable under the dragged handle. */
    SelectableInfo currentInfo();

    /** The first selectable the selection spans (in layout order). */
    SelectableInfo boundaryInfo();

    RangeSpan previousSelection();

    /** Runs the block on each selectable strictly between start and end. */
    void forEachMiddleInfo(Transformer block);

    default boolean a() {
        return isStartHandle();
    }

    default SelectionBounds f() {
        return startInfo();
    }

    default int g() {
        return startSlot();
    }

    default int j() {
        return endSlot();
    }

    default SelectionBounds k() {
        return endInfo();
    }

    default int l() {
        return crossStatus();
    }
}
