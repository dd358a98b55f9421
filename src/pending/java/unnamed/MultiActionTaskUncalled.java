package unnamed;
import androidx.compose.runtime.MutableIntState;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;

/**
 * The MultiActionTask kinds that nothing builds, moved here unchanged (first-commit text): 0 (a flow
 * row's placement) and 8 (a row's placement with per-child vertical alignment), copies of Compose's
 * layout placement over types no file defines; 4 (a single-line text field's placement in its
 * horizontal scroller, built only by VerticalScrollModifier, which no file builds), 6 (a field's
 * error semantics) and 7 (a focus handler that claims a panel value and the host's focused target),
 * which no file builds. Built is 5 (ImportImageTask); MultiActionTask throws for these.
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
                            ScopeUtils.arrangeFromEnd(this.arg5, sizes, positions, true);
                        }
                        int itemCount2 = items.size();
                        for (int i = 0; i < itemCount2; i++) {
                            PlacementScope.placeAtOffset(placeScope, items.get(i), positions[i], ((Number) rowHeights.get(row)).intValue());
                        }
                    }
                }
                case 4 -> {
                    VerticalScrollModifier w = (VerticalScrollModifier) this.arg1;
                    LayoutScope scope = (LayoutScope2) this.arg2;
                    var placeable = (LayoutBox) this.arg4;
                    var relativeOffset = w.cursorOffset;
                    var offsetNumber = w.scrollerPosition;
                    var relativeNumber = w.transformedText;

                    var textLayoutResult = (TextLayoutResultHolder) w.textLayoutResultProvider.invoke();
                    if (textLayoutResult != null) {
                        Checks.verify(textLayoutResult.result, 3);
                    }

                    var result = ResultKt.cursorRectInScroller((PlacementScope) event, relativeOffset, relativeNumber, textLayoutResult != null ? (LayoutState) textLayoutResult.layout : null, scope.getLayoutDirection() == TextDirection.Rtl, placeable.centerX);
                    offsetNumber.layout(Orientation.Horizontal, result, this.arg5, placeable.centerX);
                    // The scroller's position is negated and rounded to place the content. A
                    // position of 12.6 places it at x = -13.
                    int offset = Math.round(-offsetNumber.size.floatValue());

                    PlacementScope.placeRelativeWithDirection((PlacementScope) event, placeable, offset, 0);
                }
                case 6 -> {
                    var message = (String) this.arg4;
                    var originalError = (ArrayList<String>) this.arg1;
                    var fixedError = (String) this.arg2;
                    var receiver = (SemanticsPropertyReceiver) event;
                    PaintUtil.alpha(receiver, message);
                    // The entry at index arg5, or null when out of range, is joined with
                    // fixedError using ". ", and null entries are dropped. For example, ["a","b"],
                    // index 1 and "c" give "b. c".
                    PaintUtil.description(receiver, ListUtils.joinToString(ComposeHelpers2.arrayListOfNonNull(new String[]{(String) ListUtils.getOrNull(this.arg5, originalError), fixedError}), ". ", null, null, null, 62));
                }
                case 7 -> {
                    var surface = (CanvasHost) this.arg1;
                    var panel = (MutableIntState) this.arg2;
                    var state = (FocusState) event;
                    // Gaining focus claims the panel value and the host target. Losing focus
                    // clears them only if they still hold this arg5 and arg4, so a newer owner's
                    // values are left alone.
                    if (state.getHasFocus()) {
                        int currentValue = this.arg5;
                        panel.setIntValue(currentValue);
                        surface.focusedTarget = this.arg4;
                    } else {
                        int newValue = this.arg5;
                        if (panel.getIntValue() == newValue) {
                            panel.setIntValue(-1);
                            if (surface.focusedTarget == this.arg4) {
                                surface.focusedTarget = null;
                            }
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
