package unnamed;
import androidx.collection.MutableScatterSet;
import androidx.collection.MutableScatterMap;

import androidx.compose.runtime.MutableState;
import android.app.RemoteAction;
import android.os.Bundle;
import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import java.util.Arrays;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

/**
 * DispatchTask's kinds that no file builds (built: 0 by ThemeColors, 1 by FrameTask (and in the
 * request form by PanelDragController), 8 by EntryRegistrar, 20 by MirroredPainter, 21, the default, by BubbleUiKt;
 * 14, held by DispatchTask, only by SwitchLambdaUncalled; 5, 6, 7 and 19 only by the waiting RegistryOwnerImpl,
 * ScrollableLayoutNode and ToggleSwitchNode; 2 and 10 only in the five-argument form that DrawingPanelLambdaUncalled
 * builds), moved here unchanged (in their first-commit
 * text); and 15 (built only by StyleResolverState, the text context menu toolbar node that only
 * PathNodeElement builds, itself built only by CanvasComposeUtilsUncalled). They need names no file defines and stay out of the build; DispatchTask throws for them.
 */
final class DispatchTaskUncalled {

    public final byte kind;
    public final Object payload;

    public final Object call() {
        try {
            switch (kind) {
                case 15:

                    StyleResolverState currentNode2 = (StyleResolverState) payload;
                    if (currentNode2.enabled) {
                        return CanvasDialogs.createSnapshotFilter(currentNode2);
                    } else {
                        return MenuEntries.EMPTY;
                    }
                case 3:
                    PositionDispatcher delegate = (PositionDispatcher) payload;

                    // pending is cleared before dispatching, so it stays null even if dispatch
                    // throws.
                    delegate.pending = null;
                    Trace.beginSection("OnPositionedDispatch");

                    try {
                        delegate.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return Unit.INSTANCE;
                case 4:

                    LazyEntry cache1 = (LazyEntry) payload;
                    EntryFactory currentEntry = cache1.factory;
                    Object key1 = cache1.value;

                    if (key1 != null) {
                        return currentEntry.create(cache1, key1);
                    } else {
                        // A missing value is reported as an error instead of calling the factory
                        // with null.
                        ExceptionThrower.throwIllegalArgumentMessage("Value should be initialized");
                    }

                    return null;
                case 9:
                    GradientTextStyle s = (GradientTextStyle) payload;
                    Object packedComposeFloatValue = s.size.getValue();
                    Object result;

                    // 9205357640488583168L packs two NaN floats
                    if (((FloatPair) packedComposeFloatValue).packed == 9205357640488583168L || FloatPair.isEmpty(((FloatPair) packedComposeFloatValue).packed)) {
                        result = null;
                    } else {
                        long value = ((FloatPair) s.size.getValue()).packed;
                        result = s.brush.createShader(value);
                    }

                    return result;
                case 11:
                    ((Transformer) payload).transform(null);
                    return Unit.INSTANCE;
                case 12:
                    ParentState node = ((StateOwner) payload).getState();
                    ModifierDefaults defaults = node.node;
                    int size = ((ObjectArrayList) ((ChildList) defaults.children()).list).size;

                    // When the child count differs, every entry is marked stale. Then either a
                    // lookahead (if none is pending) or a measure (if attached) is scheduled.
                    if (node.childCount != size) {
                        MutableScatterMap map = node.entries;
                        Object[] values = (Object[]) map.values;
                        long[] array = map.metadata;
                        int last = array.length - 2;

                        if (last >= 0) {
                            int i = 0;
                            while (true) {
                                long g = array[i];
                                if ((~g << 7 & g & -9187201950435737472L) != -9187201950435737472L) {
                                    int n = 8 - (~(i - last) >>> 31);
                                    for (int j = 0; j < n; j++) {
                                        if ((g & 255) < 128) {
                                            ((ChildEntry) values[(i << 3) + j]).stale = true;
                                        }
                                        g >>= 8;
                                    }
                                    if (n != 8) {
                                        break;
                                    }
                                }
                                if (i == last) {
                                    break;
                                }
                                i++;
                            }
                        }

                        if (defaults.lookahead != null) {
                            if (!defaults.measureState.measurePending) {
                                ModifierDefaults.scheduleLookahead(defaults, false, 7);
                            }
                        } else {
                            if (!defaults.isDetached()) {
                                ModifierDefaults.scheduleMeasure(defaults, false, 7);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 13:

                    TextFieldNode specialObj = (TextFieldNode) payload;
                    specialObj.cachedLayout = null;

                    EditorUtils.flushLayout(specialObj);
                    CollectionUtils.invalidateMeasurements(specialObj);
                    CollectionUtils.requestRemeasureIfAttached(specialObj);
                    break;
                case 16:

                    InputTarget thing = (InputTarget) payload;
                    // A new BaseInputConnection with fullEditor false is created on every call.
                    return new BaseInputConnection(thing.view, false);
                case 17:

                    Bounds b1 = (Bounds) payload;
                    long offset = b1.offset();
                    return new PackedOffset(offset);
                case 18:
                    StyledTextNode textModifierStateObj = (StyledTextNode) payload;

                    textModifierStateObj.cachedLayout = null;

                    EditorUtils.flushLayout(textModifierStateObj);
                    CollectionUtils.invalidateMeasurements(textModifierStateObj);
                    CollectionUtils.requestRemeasureIfAttached(textModifierStateObj);
                    break;
                case 2:
                    LayoutHost parent = (LayoutHost) payload;
                    return LayoutHost.resolve(parent);
                case 10:
                    ChangeNotifier observer = (ChangeNotifier) this.payload;
                    // Repeats while processPending reports more work. A pass that finds notifying
                    // already set does nothing, and the flag is reset in finally so an exception
                    // cannot leave it stuck.
                    do {
                        synchronized (observer.lock) {
                            if (!observer.notifying) {
                                observer.notifying = true;

                                try {
                                    ObjectArrayList scopes = observer.scopes;
                                    Object[] elementData = scopes.elements;

                                    for (int x = 0, count = scopes.size; x < count; x++) {
                                        ScopeEntry scope = (ScopeEntry) elementData[x];
                                        MutableScatterSet changed = scope.changed;
                                        Transformer onChanged = scope.onChanged;
                                        Object[] elements = changed.elements;
                                        long[] metadata = changed.metadata;
                                        // Example: with metadata length 5, groups 0 to 3 are
                                        // scanned. Groups before the last cover 8 slots; the last
                                        // covers 7.
                                        int lastGroup = metadata.length - 2;

                                        // visit every full slot of the set
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        // A slot byte below 128 marks a full slot. Only
                                                        // those elements reach onChanged.
                                                        if ((word & 255) < 128) {
                                                            onChanged.transform(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // The set is cleared after each scope, so each change is
                                        // delivered once per pass.
                                        changed.clear();
                                    }
                                } finally {
                                    observer.notifying = false;
                                }
                            }
                        }
                    } while (observer.processPending());
                    return Unit.INSTANCE;
                case 5:
                    StateEntry controller = (StateEntry) payload;
                    Variant key = controller.stateSaver;

                    if (key != null) {
                        Bundle b = DelayUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        key.saveState(b);

                        // An empty bundle becomes null, so nothing empty is saved.
                        if (!b.isEmpty()) {
                            return b;
                        }
                    }

                    return null;
                case 6:
                    // The payload must be a SelfObservingHost, not just any ObserverHost, or the
                    // cast fails.
                    ObserverHost manager = (SelfObservingHost) payload;
                    manager.getConfig().addObserver(new HostObserverAdapter(manager, (byte) 0));
                    return Unit.INSTANCE;
                case 19:

                    ToggleNode focusableNodeWrapper = (ToggleNode) payload;
                    MutableState v = focusableNodeWrapper.toggle;
                    boolean f = focusableNodeWrapper.checked;
                    // The toggle is set from checked, not from its own previous value.
                    v.setValue(!f);
                    return Unit.INSTANCE;
                case 7:
                    CachedNode cache = (CachedNode) payload;
                    CacheKey key2 = (CacheKey) ContextUtils.currentValueOf(cache, LocalKeys.CACHE);

                    // lastValue is overwritten even with null, and alternate then becomes null
                    // too.
                    cache.lastValue = key2;
                    styled entry = key2 != null
                            ? new styled(key2.context, key2.store, key2.timeoutMillis, key2.config)
                            : null;

                    cache.alternate = entry;

                    return Unit.INSTANCE;
            }

            // Only kinds 13 and 18 reach here.
            return true;
        } finally {
            // (the first commit's catch stands in the class this was moved from)
        }
    }
}
