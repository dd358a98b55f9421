package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * The MultiActionTask kinds that nothing builds, moved here unchanged (first-commit text): 0 (a flow
 * row's placement) and 8 (a row's placement with per-child vertical alignment), copies of Compose's
 * layout placement over types no file defines. Built are 4 and 5; MultiActionTask throws for these.
 */
/**
 * One transformer whose taskType selects the behaviour. The three object fields are cast
 * differently in each case, and arg5 is the only int. Any taskType above 10 runs the scroll
 * branch. Cases return Unit unless they return early.
 */
final class MultiActionTaskUncalled implements Transformer {

    public final Object arg1;
    public final Object arg2;
    public final Object arg4;
    public final int arg5;
    public final byte taskType;

    MultiActionTaskUncalled(byte taskType, int arg, Object arg1, Object arg2, Object arg3) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg5 = arg;
        this.arg4 = arg3;
    }

    @Override
    public final Object transform(Object event) {
        try {
            switch (this.taskType) {
                case 0 -> {
                    var rows = (ArrayList<List<LayoutBox>>) this.arg1;
                    var scope = (LayoutScope2) this.arg2;
                    var rowHeights = (ArrayList<Integer>) this.arg4;
                    var placeScope = (PlacementScope) event;
                    int rowCount = rows.size();
                    for (int row = 0; row < rowCount; row++) {
                        List<LayoutBox> items = rows.get(row);
                        int itemCount = items.size();
                        int[] sizes = new int[itemCount];
                        for (int i = 0; i < itemCount; i++) {
                            // A gap of 8dp, rounded to px, follows every item but the last. With
                            // widths of 40 and an 8px gap, three items give sizes 48, 48, 40.
                            sizes[i] = items.get(i).centerX + (i < items.size() - 1 ? scope.roundToPx(8.0f) : 0);
                        }
                        int[] positions = new int[itemCount];
                        // Left-to-right rows are arranged from the start within arg5. Other
                        // directions are arranged from the end. The row's y comes from rowHeights
                        // at the same index, so both lists must have the same length.
                        if (scope.getLayoutDirection() == TextDirection.Ltr) {
                            ScopeUtils.arrangeFromStart(this.arg5, sizes, positions, false);
                        } else {
                            ScopeUtils.arrangeFromEnd(sizes, positions, true);
                        }
                        int itemCount2 = items.size();
                        for (int i = 0; i < itemCount2; i++) {
                            PlacementScope.placeAtOffset(placeScope, items.get(i), positions[i], ((Number) rowHeights.get(row)).intValue());
                        }
                    }
                }
                case 8 -> {
                    var placeables = (LayoutBox[]) this.arg1;
                    var measureResult = (MeasurePolicy) this.arg4;
                    var positions = (int[]) this.arg2;
                    var scope = (PlacementScope) event;
                    int index = 0;
                    for (LayoutBox layoutBox : placeables) {
                        int position = positions[index++];
                        Object parentData = layoutBox.getParentData();
                        ChildData childData = parentData instanceof ChildData ? (ChildData) parentData : null;
                        AlignmentHolder alignmentHolder = childData != null ? childData.alignmentSpec : null;
                        int alignment;
                        // A child's own alignment wins over the default. Both are computed against
                        // arg5 as the container height and always left-to-right. positions must
                        // have at least as many entries as placeables.
                        if (alignmentHolder != null) {
                            alignment = ((BiasAlignment) alignmentHolder.alignment).align(layoutBox.centerY, this.arg5, TextDirection.Ltr);
                        } else {
                            int totalHeight = layoutBox.centerY;
                            int containerHeight = this.arg5;
                            alignment = ((BiasAlignment) measureResult.defaultAlignment).biasedCenter(totalHeight, containerHeight);
                        }
                        PlacementScope.placeAtOffset(scope, layoutBox, position, alignment);
                    }
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
