package unnamed;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.DerivedState;
import androidx.collection.MutableScatterMap;

import kotlin.Result.Failure;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.app.Application;
import android.os.Handler;
import android.os.LocaleList;
import android.util.Log;
import android.view.Choreographer;
import android.view.KeyCharacterMap;
import android.view.ViewConfiguration;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The ActionTask3 kinds that no file builds, moved here unchanged (first-commit text): 0, 1, 2, 11,
 * 14, 15, 18 and the default kind, 20 (built only by StepBuffer.execute, now in StepBufferUncalled) and
 * 9 (a bring-into-view step, built only by SelectionCoroutine, which no file constructs). Built are 4 and 5
 * (GestureCoroutine), 6 (CanvasSessionTask), 7 (CanvasTask), 8 (DeferredCallback), 10 (FilterPanelContent), 16
 * (qd) and 17 (DrawingPapersPanel); these name types and
 * members no file defines. ActionTask3 throws for them.
 */
public final class ActionTask3Uncalled implements Action {
    public final byte opcode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The opcode comes last in the parameter list, after the three arguments.
     */
    public ActionTask3Uncalled(Object obj, Object obj2, Object obj3, byte b) {
        this.opcode = b;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final Object invoke() {
        // Every throwable, checked or not, is rethrown unchanged, so JSON errors from getString,
        // getInt or the JSONObject constructor reach the caller as they are.
        try {
            byte op = this.opcode;
            switch (op) {
                case 9: {
                    LayoutNode node = (LayoutNode) this.arg1;
                    Ref.ObjectRef state = (Ref.ObjectRef) this.arg2;
                    OffsetClamper offset = (OffsetClamper) this.arg3;
                    Unit unit = Unit.INSTANCE;
                    CancellableRequests cancellableRequests = node.requestQueue;
                    // Requests are drained from the newest end. Draining stops at the first
                    // request that cannot be placed, leaving it and all older ones queued. A
                    // request whose provider returns null is completed without placing.
                    while (cancellableRequests.requests.size != 0) {
                        if (cancellableRequests.requests.size == 0) {
                            ExceptionThrower.throwNoSuchElement("MutableVector is empty.");
                            return null;
                        }
                        boolean tryPlace = true;
                        Rect2 rect2 = (Rect2) ((RequestEntry) cancellableRequests.requests.elements[cancellableRequests.requests.size - 1]).provider.invoke();
                        if (rect2 != null) {
                            tryPlace = LayoutNode.tryPlace(node, rect2, 0L, 0L, 3);
                        }
                        if (!tryPlace) {
                            break;
                        } else {
                            ((RequestEntry) cancellableRequests.requests.removeAt(cancellableRequests.requests.size - 1)).completion.complete(unit);
                        }
                    }
                    // The dirty flag is cleared only when the lookup yields a rect and placement
                    // succeeds.
                    if (node.dirty) {
                        Rect2 rect3 = (Rect2) node.lookup.invoke();
                        if (rect3 != null && LayoutNode.tryPlace(node, rect3, 0L, 0L, 3)) {
                            node.dirty = false;
                        }
                    }
                    state.element = node.resolveValue(offset, 0L);
                    return unit;
                }
                case 20: {
                    Anchor anchor20 = (Anchor) this.arg1;
                    MeasureScope measureScope = (MeasureScope) this.arg2;
                    ItemSource3 measurables20 = (ItemSource3) this.arg3;
                    if (anchor20 != null) {
                        // This scrolls by the distance to the anchor. For example, an anchor at
                        // 300 with a scroll offset of 120 scrolls by 180.
                        measureScope.scrollBy(measureScope.offsetOf(anchor20) - measureScope.scrollOffset);
                    }
                    List collected = JsonBuilder.collect(measureScope, null, measureScope.scrollOffset, null);
                    VisibleItem localVisibleItem = (VisibleItem) ListUtils.first(collected);
                    Integer localItemIndex = null;
                    if (localVisibleItem != null) {
                        localItemIndex = localVisibleItem.index;
                    }
                    List items = measurables20.itemsAt(localItemIndex);
                    if (localItemIndex != null && !items.isEmpty()) {
                        // The first item is replaced by one keyed like the last item but placed at
                        // the local index. For example, [a, b, c] at index 5 becomes [(c, 5), b,
                        // c].
                        items = ListUtils.concat(CollectionUtils.singletonListOf(new VisibleItem(((VisibleItem) ListUtils.last(items)).key, localItemIndex)), ListUtils.drop(1, items));
                    }
                    // Collected items come first, followed by the source items.
                    return new LazyResult(ListUtils.concat(collected, items), measurables20.isEmpty());
                }
                case 0: {
                    Ranges items = (Ranges) this.arg1;
                    ActionDispatcher5 dispatcher = (ActionDispatcher5) this.arg2;
                    Ref.IntRef intHolder = (Ref.IntRef) this.arg3;
                    // The ranges are released before the counter is touched.
                    items.release();
                    AtomicInteger atomicInteger = dispatcher.counter;
                    int tag = intHolder.element;
                    // Decrement only while bits 27..30 of the counter still hold the expected tag.
                    while (true) {
                        int current = atomicInteger.get();
                        int snapshot = current;
                        // compareAndSet also succeeds when the value is written back unchanged, so
                        // the loop exits after one uncontended attempt even when the tag differs.
                        // It retries only on contention. For example, tag 2 and counter 0x10000005
                        // give (0x10000005 >>> 27) & 15 = 2, so the counter becomes 0x10000004.
                        if (atomicInteger.compareAndSet(current, ((snapshot >>> 27) & 15) == tag ? snapshot - 1 : snapshot)) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                case 1: {
                    StateController controller = (StateController) this.arg1;
                    CoroutineScope scope = (CoroutineScope) this.arg2;
                    MutableState visible = (MutableState) this.arg3;
                    // Nothing happens unless the controller is pending. In that case the task is
                    // launched and the flag is hidden.
                    if (controller.isPending()) {
                        TaskLauncher.launch(scope, null, new ControllerTask(controller, null, (byte) 5), 3);
                        visible.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    BringIntoViewNode bringNode = (BringIntoViewNode) this.arg1;
                    Rect2 bounds = BringIntoViewNode.computeBounds(bringNode, (Cursor2) this.arg2, (BoundsSource) this.arg3);
                    if (bounds != null) {
                        LayoutNode node = bringNode.scrollNode;
                        // A placed size of -1 means the scroll node has not been placed yet.
                        if (PackedSizes.equal(node.placedSize, -1L)) {
                            StateChecks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // The xor flips the sign bit of both packed float components, negating the offset.
                        return bounds.translate(node.offsetFor(bounds, node.currentSize(), 0L) ^ 0x8000000080000000L);
                    }
                    // When no bounds can be computed, there is nothing to bring into view.
                    return null;
                }
                case 11: {
                    DragGestureTracker detector = (DragGestureTracker) this.arg1;
                    final ArrayList<String> ids = (ArrayList) this.arg2;
                    final ChannelHolder runnable11 = (ChannelHolder) this.arg3;
                    detector.targetIds = ids;
                    // Dragging lasts as long as the channel stays open.
                    detector.isDragging = !runnable11.isClosed();
                    return Unit.INSTANCE;
                }
                case 14: {
                    final LazyListState gesture = (LazyListState) this.arg2;
                    final LayoutPair3 measurables = (LayoutPair3) this.arg3;
                    final ContentSlotBinder slotApi = (ContentSlotBinder) ((State) this.arg1).getValue();
                    return new LazyListItemRenderer(gesture, slotApi, measurables, new CanvasBarGeometry((LayoutMetrics) gesture.holder.holder.getValue(), slotApi));
                }
                case 15: {
                    BinaryFunction content15 = (BinaryFunction) this.arg1;
                    Ref.ObjectRef animatableRef = (Ref.ObjectRef) this.arg2;
                    FloatScaler measurable = (FloatScaler) this.arg3;
                    IntrinsicScope scope = (IntrinsicScope) animatableRef.element;
                    ScatterMap scopeMap = scope.scopeMap;
                    // The map is created on first use. After that, each measurable keeps one
                    // SlotScope that is reused across calls.
                    if (scopeMap == null) {
                        long[] emptyGroup = MapSentinels.EMPTY_GROUP;
                        scopeMap = new ScatterMap((byte) 3);
                        scope.scopeMap = scopeMap;
                    }
                    Object existing = scopeMap.get(measurable);
                    if (existing == null) {
                        existing = new SlotScope(scope);
                        scopeMap.set(measurable, existing);
                    }
                    SlotScope slotScope = (SlotScope) existing;
                    // The scope is marked inactive before content runs on each pass.
                    slotScope.active = false;
                    content15.apply2(slotScope, measurable);
                    return Unit.INSTANCE;
                }
                case 18: {
                    Transformer shimTracker = (Transformer) this.arg1;
                    Cursor2 effect = (Cursor2) this.arg2;
                    Ref.BooleanRef cached = (Ref.BooleanRef) this.arg3;
                    Rect2 rect = Rect2.EMPTY;
                    CachedState cachedView18 = Cursor2.cachedState;
                    shimTracker.transform(cachedView18);
                    // crop18 is true when the source is unchanged, and transform18 is true when
                    // the stamp changed.
                    boolean crop18 = StringUtils.equalsNullSafe(effect.source, cachedView18.source);
                    boolean transform18 = effect.lastStamp != cachedView18.stamp;
                    JsonBuilder computedTransform = cachedView18.source.compute(cachedView18.key1, cachedView18.key2, cachedView18.key3);
                    cachedView18.cachedResult = computedTransform;
                    boolean cachedRect18 = StringUtils.equalsNullSafe(effect.lastBounds, computedTransform != null ? computedTransform.resolveRect() : null);
                    // This is true when the resolved bounds differ from the last recorded ones.
                    cached.element = !cachedRect18;
                    // The effect state is updated only when the source, stamp or bounds changed.
                    if (!crop18 || transform18 || !cachedRect18) {
                        effect.source = cachedView18.source;
                        effect.lastStamp = cachedView18.stamp;
                        JsonBuilder layoutRequest = cachedView18.cachedResult;
                        Rect2 resolveRect = layoutRequest != null ? layoutRequest.resolveRect() : null;
                        if (resolveRect == null) {
                            // No resolvable rect falls back to Rect2.EMPTY.
                            resolveRect = rect;
                        }
                        effect.lastBounds = resolveRect;
                        JsonBuilder layoutRequest2 = cachedView18.cachedResult;
                        if (layoutRequest2 != null) {
                            Rect2 resolveRect2 = layoutRequest2.resolveRect();
                            if (resolveRect2 != null) {
                                IntBounds rounded = RectMath.toIntBounds(resolveRect2);
                                float left = rounded.left;
                                float top = rounded.top;
                                float right = rounded.right;
                                float bottom = rounded.bottom;
                                rect = new Rect2(left, top, right, bottom);
                            }
                        }
                        effect.roundedBounds = rect;
                        // No refresh happens before the first completed run, because initialized
                        // is set only afterwards.
                        if (effect.initialized && (transform18 || (effect.lastStamp && !crop18))) {
                            effect.host.refresh();
                        }
                    }
                    effect.initialized = true;
                    return Unit.INSTANCE;
                }
                default: {
                    ViewHost viewHost = (ViewHost) this.arg1;
                    AttachStateListener attachStateChangeListener = (AttachStateListener) this.arg2;
                    DetachCallback runnable29 = (DetachCallback) this.arg3;
                    // The listener is removed first, then the callback is dropped from the view's
                    // listener list.
                    viewHost.removeOnAttachStateChangeListener(attachStateChangeListener);
                    StateFactory.get(viewHost).listeners.remove(runnable29);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions (such as JSON parse errors) without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
