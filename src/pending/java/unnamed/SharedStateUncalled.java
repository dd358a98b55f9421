package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.os.Trace;
import android.util.SparseArray;
import android.view.View;
import art.capycanvas.editor.R;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * SharedState members that no file calls, moved here unchanged (first-commit text) and kept out of
 * the build: copyWithDefaults (a lazy-layout copy over a node-coordinator copy), resolveCached (a
 * transition animation's cached entry: ResolvedTransition, TransitionEntry), applyChanges (the
 * composition's change-list replay onto an applier: RecyclableNode, ApplyException; the applyChanges
 * the files call are other classes'), hasPendingRemoval and dispatchToSlots (kind-4 node sets).
 * Copies of Compose internals naming types and members no file defines.
 */
final class SharedStateUncalled {
    public byte kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Each set bit in defaults takes that slot from sharedState instead of the argument: 1 takes
     * first, 2 takes second, 4 takes third. For example, defaults = 5 keeps first and third from
     * sharedState and uses indices as second. The result is always kind 1.
     */
    public static SharedState copyWithDefaults(
            SharedState sharedState,
            Cursor2 index,
            LayoutState indices,
            ContentSpec transform,
            int defaults
    ) {
        if ((defaults & 1) != 0) {
            index = (Cursor2) sharedState.first;
        }
        if ((defaults & 2) != 0) {
            indices = (LayoutState) sharedState.second;
        }
        if ((defaults & 4) != 0) {
            transform = (ContentSpec) sharedState.third;
        }
        return new SharedState(transform, indices, index, (byte) 1);
    }

    public final ResolvedTransition resolveCached(
            Transformer converter,
            Object fromValue,
            AnimationValue targetValue,
            Transformer valueConverter
    ) {
        Variant variant = (Variant) this.first;
        TransitionNode transition = (TransitionNode) this.third;
        MutableFlag state = (MutableFlag) this.second;
        ResolvedTransition value = (ResolvedTransition) state.getValue();
        // Built once per instance: the entry is added to the transition only on this first call.
        // Later calls reuse it and only swap converters and retarget.
        if (value == null) {
            Object initial = valueConverter.transform(transition.getCurrentValue());
            Object current = valueConverter.transform(transition.getCurrentValue());
            AnimationValue vector = (AnimationValue) ((Transformer) variant.first).transform(
                    current);
            vector.reset();
            TransitionEntry entry = new TransitionEntry(
                    transition,
                    initial,
                    vector,
                    variant
            );
            value = new ResolvedTransition(this, entry, converter,
                    valueConverter);
            state.setValue(value);
            transition.animations.add(entry);
        }
        value.targetConverter = valueConverter;
        value.sourceConverter = converter;
        value.update(transition.getSegment(), fromValue,
                targetValue);
        return value;
    }

    /**
     * Replays the recorded opcodes on applier. Each case must read exactly the ints and nodes its
     * recorder wrote, or every later operation is misread. Both buffers are cleared only after a
     * full successful pass. On failure, the exception carries the buffers and the failing opcode
     * position, and applier.reset runs in every case.
     */
    public final void applyChanges(
            NodeApplier applier,
            LayoutConstraints updater
    ) {
        OpList ops = (OpList) this.first;
        int size = ops.size;
        Box objects = (Box) this.second;
        Box released = new Box();
        try {
            // i always points past the last value read, so i - 1 is the failing position
            int i = 0;
            int objectIndex = 0;
            try {
                while (i < size) {
                    switch (ops.get(i++)) {
                        case 0:
                            applier.flush();
                            break;
                        case 1:
                            applier.add2(objects.get(objectIndex));
                            objectIndex++;
                            break;
                        case 2: {
                            int start = ops.get(i++);
                            applier.remove(start, ops.get(i++));
                            break;
                        }
                        case 3: {
                            int from = ops.get(i++);
                            int to = ops.get(i++);
                            applier.move(from, to, ops.get(i++));
                            break;
                        }
                        case 4:
                            applier.reset2();
                            break;
                        case 5:
                            applier.insert(ops.get(i++), objects.get(objectIndex));
                            objectIndex++;
                            break;
                        case 6:
                            // bottom-up insert: its index and node are consumed without being applied
                            ops.get(i++);
                            objects.get(objectIndex);
                            objectIndex++;
                            break;
                        case 7: {
                            Object function = objects.get(objectIndex);
                            Object argument = objects.get(objectIndex + 1);
                            objectIndex += 2;
                            applier.dispatch((BinaryFunction) function, argument);
                            break;
                        }
                        case 8: {
                            // The current node is released only if updater still tracks it, but it
                            // goes into the released list either way.
                            Object node = applier.current;
                            if (node instanceof RecyclableNode) {
                                RecyclableNode recyclable = (RecyclableNode) node;
                                if (updater.trackedNodes.contains(recyclable)) {
                                    recyclable.release();
                                }
                            }
                            released.add(node);
                            applier.clear2();
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Every recorded node should have been consumed; a count mismatch is reported
                // rather than thrown.
                if (objectIndex != objects.size) {
                    RuntimeChecks.report("Applier operation size mismatch");
                }
                objects.clear();
                ops.size = 0;
            } catch (Exception e) {
                throw new ApplyException(objects, released, ops, i - 1, e);
            }
        } finally {
            applier.reset();
        }
    }

    public final boolean hasPendingRemoval(ModifierDefaults range) {
        boolean ot = (range.parent == null);
        boolean pr = false;
        if (((NodeSet) ((TaggedValue) this.first).value).contains(range)
                || ((NodeSet) ((TaggedValue) this.second).value).contains(range)) {
            pr = true;
        }
        // A node without a parent never counts, even if it is in the first or second set.
        return !ot && pr;
    }

    public final void dispatchToSlots(int n, ModifierDefaults node) {
        TaggedValue firstSlots =
                (TaggedValue) this.first;
        TaggedValue secondSlots =
                (TaggedValue) this.second;
        TaggedValue thirdSlots =
                (TaggedValue) this.third;
        // Ordinals 0 and 1 always go into the third set as well. For 2 and 3, nodes with a parent
        // go only to the third set and root nodes to the first or second.
        switch (ValueUtil.ordinalOf(n)) {
            case 0:
                firstSlots.addNode(node);
                thirdSlots.addNode(node);
                break;
            case 1:
                secondSlots.addNode(node);
                thirdSlots.addNode(node);
                break;
            case 2:
                if (node.parent != null) {
                    thirdSlots.addNode(node);
                } else {
                    firstSlots.addNode(node);
                }
                break;
            case 3:
                if (node.parent != null) {
                    thirdSlots.addNode(node);
                } else {
                    secondSlots.addNode(node);
                }
                break;
            default:
                Failures.unexpectedBranch();
                break;
        }
    }

    /**
     * The kind constructor (moved by H128; built only by ComposeHelpers2Uncalled): kind 4's three
     * depth-sorted node sets (TaggedValue kind 16), a Compose layout copy no file builds.
     */
    static class SharedState {
    public byte kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 4 gets three TaggedValue sets, which hasPendingWork, hasPendingRemoval and
     * dispatchToSlots use. Kind 10 fills only first, and 17 gets three weak maps. Every other kind
     * gets two paths and a path measure.
     */
    public SharedState(byte kind) {
        this.kind = kind;
        if (kind != 4) {
            if (kind != 10) {
                if (kind != 17) {
                    PlatformPath path = PathFactory.create();
                    PlatformPathMeasure measure = new PlatformPathMeasure(new PathMeasure());
                    PlatformPath path2 = PathFactory.create();
                    this.first = path;
                    this.second = measure;
                    this.third = path2;
                } else {
                    this.first = new WeakHashMap<>();
                    this.second = new WeakHashMap<>();
                    this.third = new WeakHashMap<>();
                }
            } else {
                this.first = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
        } else {
            this.first = new TaggedValue((byte) 16);
            this.second = new TaggedValue((byte) 16);
            this.third = new TaggedValue((byte) 16);
        }
    }
    }

    /**
     * Moved by H128 (built or called by no file in the build): the kind 11 constructor (reset counter;
     * built only by ItemOffsetIndex, which nothing builds), the kind 6 constructor (a view's platform
     * holder), getComposableLambda and lookupCached (the lazy table's content slots and keys).
     */
    static class SharedStateMore {
    static class SharedState {
    public byte kind;
    public Object first;
    public Object second;
    public Object third;

    // kind=11: resets
    public SharedState(ResetAction timeout) {
        this.kind = 11;
        this.first = new AtomicInteger(0);
        this.second = new ActionDispatcher5();
        this.third = new ActionDispatch(this, timeout, (byte) 8);
    }

    // kind=6: view
    public SharedState(View view) {
        this.kind = 6;
        this.first = view;
        this.second = CanvasHelpers.lazyOf(new DispatchCallable(this, (byte) 20));
        this.third = new PlatformHolder(view);
    }

    public final BinaryFunction getComposableLambda(
            int i,
            Object obj,
            Object obj2
    ) {
        KeyValueMap slots = (KeyValueMap) this.third;
        TableSlot slot = (TableSlot) slots.get(obj);
        ContentSlot content;
        // An existing slot is reused only when both the index and the value match; otherwise it is
        // replaced, and its content is built on first use.
        if (slot == null || slot.slotIndex != i || !EqualityUtils.areEqual(
                slot.valueRef,
                obj2
        )) {
            slot = new TableSlot(this, i, obj, obj2);
            slots.put(obj, slot);
            content = slot.nextNode;
            if (content == null) {
                LazyListMeasureLambda measureLambda = new LazyListMeasureLambda(
                        this,
                        slot,
                        (byte) 19
                );
                ContentSlot created = new ContentSlot(818252804, true, measureLambda);
                slot.nextNode = created;
                content = created;
            }
        } else {
            content = slot.nextNode;
            if (content == null) {
                LazyListMeasureLambda measureLambda = new LazyListMeasureLambda(
                        slot.owner,
                        slot,
                        (byte) 19
                );
                ContentSlot created = new ContentSlot(818252804, true, measureLambda);
                slot.nextNode = created;
                content = created;
            }
        }
        return content;
    }

    public final Object lookupCached(Object key) {
        Object obj = null;
        if (key != null) {
            TableSlot slot = (TableSlot) ((KeyValueMap) this.third).get(key);
            if (slot != null) {
                obj = slot.valueRef;
            } else {
                LazyListItemRenderer renderer = (LazyListItemRenderer) ((BooleanStateAction) this.second).invoke();
                int index = renderer.itemCache.indexOf(key);
                if (index != -1) {
                    obj = renderer.getItemKey(index);
                }
            }
        }
        return obj;
    }
    }
    }
}
