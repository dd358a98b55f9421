package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.ui.semantics.ScrollAxisRange;


import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.graphics.Rect;
import android.view.DragAndDropPermissions;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
/**
 * SwitchAction's kinds 0 to 28 but 10, 18, 19 and 20, moved unchanged out of SwitchAction.invoke: the
 * files that build a SwitchAction are SuspendWorker.kt (kind 29, the drop's permission release, which
 * stays as the default branch), DialogScreens and NewDrawingUi (18 and 19, back in SwitchAction),
 * ShortcutHandler (10, the canvas restart, back in SwitchAction) and ImportController.kt (20, two
 * callbacks run in turn, its ChainedCleanup, back in SwitchAction), so no built file builds these kinds
 * (1, 7 and 17 only the waiting ViewEventDispatcher and SwitchLambdaUncalled, under the first commit's
 * name ChainedCleanup; 23, the visible entries' ids, only CanvasTaskCoroutine2Uncalled 12, under the name
 * EventTaskHelper). The wrapper lines only hold them.
 */
final class SwitchActionUncalled {
    byte kind;
    Object target;
    Object argument;

    Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return Pipeline.handleKeyEvent((Pipeline) this.target, (KeyEvent) this.argument);
                case 1: {
                    ScrollObservationScope scope = (ScrollObservationScope) this.target;
                    AccessibilityDelegate delegate = (AccessibilityDelegate) this.argument;
                    ScrollAxisRange horizontalRange = scope.horizontalRange;
                    ScrollAxisRange verticalRange = scope.verticalRange;
                    Float oldX = scope.oldXValue;
                    Float oldY = scope.oldYValue;
                    float deltaY = 0.0f;
                    float deltaX = (horizontalRange == null || oldX == null) ? 0.0f : ((Number) horizontalRange.getValue().invoke()).floatValue() - oldX.floatValue();
                    if (verticalRange != null && oldY != null) {
                        deltaY = ((Number) verticalRange.getValue().invoke()).floatValue() - oldY.floatValue();
                    }
                    if (deltaX != 0.0f || deltaY != 0.0f) {
                        int virtualViewId = delegate.toVirtualViewId(scope.semanticsNodeId);
                        SemanticsNodeWithAdjustedBounds focusedNode = (SemanticsNodeWithAdjustedBounds) delegate.currentSemanticsNodes().get(delegate.focusedViewId);
                        if (focusedNode != null) {
                            try {
                                NodeInfo nodeInfo = delegate.focusedNodeInfo;
                                if (nodeInfo != null) {
                                    Rect bounds = delegate.boundsInScreen(focusedNode);
                                    nodeInfo.info.setBoundsInScreen(bounds);
                                }
                            } catch (IllegalStateException ignored) {
                            }
                        }
                        SemanticsNodeWithAdjustedBounds accessibilityFocusedNode = (SemanticsNodeWithAdjustedBounds) delegate.currentSemanticsNodes().get(delegate.accessibilityFocusedViewId);
                        if (accessibilityFocusedNode != null) {
                            try {
                                NodeInfo nodeInfo2 = delegate.accessibilityFocusedNodeInfo;
                                if (nodeInfo2 != null) {
                                    Rect bounds2 = delegate.boundsInScreen(accessibilityFocusedNode);
                                    nodeInfo2.info.setBoundsInScreen(bounds2);
                                }
                            } catch (IllegalStateException ignored) {
                            }
                        }
                        delegate.view.invalidate();
                        SemanticsNodeWithAdjustedBounds scrolledNode = (SemanticsNodeWithAdjustedBounds) delegate.currentSemanticsNodes().get(virtualViewId);
                        if (scrolledNode != null) {
                            LayoutNode layoutNode = scrolledNode.getSemanticsNode().layoutNode;
                            if (layoutNode != null) {
                                if (horizontalRange != null) {
                                    delegate.pendingHorizontalScrollEvents.set(virtualViewId, horizontalRange);
                                }
                                if (verticalRange != null) {
                                    delegate.pendingVerticalScrollEvents.set(virtualViewId, verticalRange);
                                }
                                delegate.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                    if (horizontalRange != null) {
                        scope.oldXValue = (Float) horizontalRange.getValue().invoke();
                    }
                    if (verticalRange != null) {
                        scope.oldYValue = (Float) verticalRange.getValue().invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Ref.ObjectRef animatableRef = (Ref.ObjectRef) this.target;
                    animatableRef.element = ((Action) this.argument).invoke();
                    return Unit.INSTANCE;
                }
                case 3:
                    ((CancellableJob) this.target).complete(this.argument);
                    return Unit.INSTANCE;
                case 4:
                    ((ActionTask) this.target).action = (Action) this.argument;
                    return Unit.INSTANCE;
                case 5: {
                    OutlineNode outlineNode = (OutlineNode) this.target;
                    DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) this.argument;
                    outlineNode.outline = outlineNode.shape.createOutline(delegatingDrawScope.drawScope.size(), delegatingDrawScope.getLayoutDirection(), delegatingDrawScope);
                    return Unit.INSTANCE;
                }
                case 6: {
                    NodeApplier nodeApplier = (NodeApplier) this.target;
                    AnnotatedString annotatedString = (AnnotatedString) this.argument;
                    if (nodeApplier != null) {
                        SnapshotStateList snapshotStateList = (SnapshotStateList) nodeApplier.transforms;
                        boolean empty = snapshotStateList.isEmpty();
                        AnnotatedString current = (AnnotatedString) nodeApplier.current;
                        if (!empty) {
                            ViewStateHolder viewStateHolder = new ViewStateHolder(current);
                            int size = snapshotStateList.size();
                            for (int i = 0; i < size; i++) {
                                ((Transformer) snapshotStateList.get(i)).transform(viewStateHolder);
                            }
                            current = (AnnotatedString) viewStateHolder.cache;
                        }
                        nodeApplier.current = current;
                        return current;
                    }
                    return annotatedString;
                }
                case 7:
                    BuildersKt.launch((CoroutineScope) this.target, null, new CoroutineStep((NodeApplier) this.argument, null, (byte) 6), 3);
                    return Boolean.TRUE;
                case 8: {
                    Action action = (Action) this.target;
                    Cursor2 cursor2 = (Cursor2) this.argument;
                    if (action != null) {
                        Rect2 rect = (Rect2) action.invoke();
                        if (rect != null) {
                            return rect;
                        }
                    }
                    if (!cursor2.node().isAttached) {
                        cursor2 = null;
                    }
                    if (cursor2 != null) {
                        return ComposeHelpers.rectOf(0L, ContextUtils.toSize(cursor2.coordinates));
                    }
                    return null;
                }
                case 9:
                    ((DrawNode) this.target).drawFunction.transform((LayoutNode2) this.argument);
                    return Unit.INSTANCE;
                case 11: {
                    CanvasHost canvasHost2 = (CanvasHost) this.target;
                    canvasHost2.pendingStrings = (String[]) this.argument;
                    canvasHost2.refresh(true);
                    canvasHost2.requestRender(true);
                    return Unit.INSTANCE;
                }
                case 12: {
                    CanvasHost canvasHost3 = (CanvasHost) this.target;
                    PendingResult pendingResult = (PendingResult) this.argument;
                    canvasHost3.requestRender(true);
                    canvasHost3.scheduleFrame(0L);
                    canvasHost3.mainHandler.post(new PostedTask(pendingResult, (byte) 7));
                    return Unit.INSTANCE;
                }
                case 13: {
                    BridgeChannel channel = (BridgeChannel) this.target;
                    String str = (String) this.argument;
                    channel.send(JsonBuilder.jsonOf(new Pair[]{new Pair("op", "anchor"), new Pair("anchor", str)}), channel.target);
                    return Unit.INSTANCE;
                }
                case 14: {
                    View view = (View) this.target;
                    View view2 = (View) this.argument;
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int[] location2 = new int[2];
                    view2.getLocationOnScreen(location2);
                    float dx = location[0] - location2[0];
                    float dy = location[1] - location2[1];
                    return new Offset(((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 4294967295L));
                }
                case 15: {
                    Composer composer = ((ComposerWrapper) this.target).composer;
                    Object obj = this.argument;
                    SlotTable slotTable = composer.slotTable;
                    SlotReader reader = slotTable.openReader();
                    GroupTarget found = null;
                    try {
                        int group = 0;
                        search:
                        while (group < slotTable.getGroupsSize()) {
                            if (reader.isNode(group)) {
                                Object node = reader.node(group);
                                Object nodeKey = (node instanceof IndexedHolder) ? ((IndexedHolder) node).key : null;
                                if (node == obj || nodeKey == obj) {
                                    found = new GroupTarget((byte) 3, group, null);
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            int slotStart = SlotTables.slotAnchor(groups, group);
                            int next = group + 1;
                            int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - slotStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = reader.slot(group, slot);
                                Object valueKey = (value instanceof IndexedHolder) ? ((IndexedHolder) value).key : null;
                                if (value == obj || valueKey == obj) {
                                    found = new GroupTarget((byte) 3, group, Integer.valueOf(slot));
                                    break search;
                                }
                            }
                            group = next;
                        }
                    } finally {
                        reader.close();
                    }
                    List list;
                    if (found != null) {
                        int groupIndex = found.group;
                        Integer slotIndex = (Integer) found.slot;
                        SlotReader traceReader = slotTable.openReader();
                        ArrayList trace;
                        try {
                            trace = JsonBuilder.collectTrace(traceReader, groupIndex, slotIndex);
                        } finally {
                            traceReader.close();
                        }
                        list = ListUtils.plus(trace, composer.currentTrace());
                    } else {
                        list = EmptyState3.INSTANCE;
                    }
                    return new TraceInfo(list, composer.traceFlags);
                }
                case 16:
                    return new PackedOffset(BuildersKt.roundToPacked(((RenderSource) this.target).positionOf((DrawScope2) ((Action) this.argument).invoke())));
                case 17: {
                    TextContextMenuEntry entry = (TextContextMenuEntry) this.target;
                    CloseableHandle handle = (CloseableHandle) this.argument;
                    ((Transformer) entry.icon).transform(handle);
                    return Unit.INSTANCE;
                }
                case 21: {
                    ImportController importController = (ImportController) this.target;
                    JSONObject jSONObject = (JSONObject) this.argument;
                    int id = jSONObject.getInt("id");
                    importController.selection.setValue(null);
                    importController.open(null, id);
                    return Unit.INSTANCE;
                }
                case 22: {
                    PanelContentSize panelContentSize = (PanelContentSize) this.target;
                    Transformer transformer = (Transformer) this.argument;
                    if (panelContentSize != null) {
                        transformer.transform(panelContentSize);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    LazyListState gesture = (LazyListState) this.target;
                    State state = (MutableState) this.argument;
                    Iterable iterable = gesture.layoutInfo().visibleItems;
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((ItemInfo) it.next()).key);
                    }
                    Set keys = ListUtils.toSet(arrayList);
                    Iterable iterable2 = (List) state.getValue();
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(((JSONObject) it2.next()).getString("id"));
                    }
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        if (keys.contains((String) next)) {
                            arrayList3.add(next);
                        }
                    }
                    return arrayList3;
                }
                case 24:
                    ((Ref.ObjectRef) this.target).element = ContextUtils.resolve((OffsetSource) this.argument, Defaults.DEFAULT);
                    return Unit.INSTANCE;
                case 25:
                    ((Ref.ObjectRef) this.target).element = ((Component) this.argument).currentValue();
                    return Unit.INSTANCE;
                case 26:
                    ((Ref.ObjectRef) this.target).element = ContextUtils.resolve((SizeSource) this.argument, Defaults.DEFAULT);
                    return Unit.INSTANCE;
                case 27: {
                    Composer composer2 = (Composer) this.target;
                    ContentReference reference = (ContentReference) this.argument;
                    composer2.insertContent(reference.content, reference.owner, reference.state, true);
                    return Unit.INSTANCE;
                }
                case 28:
                    ((SnapshotObserver) this.target).invalidate((ModifierNode) this.argument);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
        return null;
    }
}
