package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import androidx.compose.ui.node.DelegatingNode;

/**
 * SavedStateRegistry members that nothing calls, moved here unchanged (first-commit text):
 * dispatchDrawNodes, sortAndDispatch (a draw-node dispatch pass over ModifierDefaults, a Compose
 * layout-node copy) and enableAutoRecreate, with the kind-1 constructor (an animation spec from
 * MutatorSupportKt, a holder no file defines). No file calls these members or builds that kind,
 * and they name members no file defines (ModifierDefaults.drawCount/nodeSpec/drawChain, NodeComparator,
 * AutoRecreatedComponent, SavedStateController.allowRestore).
 */
final class SavedStateRegistryUncalled {
    public byte kind;
    public Object state;
    public Object cache;

    SavedStateRegistryUncalled(TaggedValue cache) {
        this.kind = 1;
        AnimationSpec spec = MutatorSupportKt.animationSpec;
        this.cache = cache;
        this.state = spec;
    }

    /**
     * Recursive walk. A node with drawCount 0 is skipped together with its whole subtree, and its
     * dirty flag is left as it was.
     */
    public static void dispatchDrawNodes(ModifierDefaults node) {
        if (node.drawCount > 0) {
            // Only placed-capable kind 5 nodes that are active, valid, placed and have a
            // draw chain get their callbacks. Their children are still visited either way.
            if (node.nodeSpec.kind == 5 && !node.isDeactivated() && !node.isInvalid() && node.isPlaced && node.hasDrawChain()) {
                ModifierNode head = node.drawChain.head;
                // aggregateMask covers the rest of the chain, so a clear 256 bit means no node
                // from here on needs a callback.
                if ((head.aggregateMask & 256) != 0) while (head != null) {
                    if ((head.kindMask & 256) != 0) {
                        ModifierNode current = head;
                        ObjectArrayList pending = null;
                        while (true) {
                            if (current == null) {
                                break;
                            }
                            if (current instanceof FrameCallback) {
                                ((FrameCallback) current).onLayoutChanged(ContextUtils.argsFor((FrameCallback) current, 256));
                            } else if ((current.kindMask & 256) != 0 && current instanceof DelegatingNode) {
                                int matches = 0;
                                for (ModifierNode delegate = ((DelegatingNode) current).delegateHead; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindMask & 256) != 0) {
                                        // The first matching delegate is kept in current with no
                                        // allocation. From the second match on, both go onto the
                                        // pending stack.
                                        if (++matches == 1) current = delegate;
                                        else {
                                            if (pending == null) pending = new ObjectArrayList(new ModifierNode[16]);
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                // a single matching delegate is visited directly
                                if (matches == 1) continue;
                            }
                            // Takes the next queued node. The inner loop ends once this yields
                            // null.
                            current = ContextUtils.nextNode(pending);
                        }
                    }
                    if ((head.aggregateMask & 256) == 0) break;
                    head = head.child;
                }
            }
            // Cleared before the children are visited, so a later sortAndDispatch pass skips a
            // node already handled here.
            node.dirty = false;
            ObjectArrayList children = node.children();
            Object[] elements = children.elements;
            int size = children.size;
            for (int index = 0; index < size; index++) {
                dispatchDrawNodes((ModifierDefaults) elements[index]);
            }
        }
    }

    /**
     * Sorts the pending nodes, moves them into a reusable buffer and dispatches them from last to
     * first in sorted order.
     */
    public final void sortAndDispatch() {
        ObjectArrayList pending = (ObjectArrayList) state;
        NodeComparator comparator = NodeComparator.INSTANCE;
        Object[] elements = pending.elements;
        int size = pending.size;
        Arrays.sort(elements, 0, size, comparator);
        size = pending.size;
        ModifierDefaults[] buffer = (ModifierDefaults[]) cache;
        if (buffer == null || buffer.length < size) {
            // At least 16 slots. For example, size 3 gives 16 and size 20 gives 20.
            buffer = new ModifierDefaults[Math.max(16, size)];
        }

        int index = 0;
        // Detached while in use, so a nested call made during dispatch allocates its own buffer
        // instead of overwriting this one.
        cache = null;

        while (index < size) {
            buffer[index] = (ModifierDefaults) pending.elements[index];
            ++index;
        }

        // Cleared before dispatching, so nodes queued during dispatch stay for the next pass.
        pending.clear();
        index = size - 1;

        while (-1 < index) {
            ModifierDefaults node = buffer[index];
            node.getClass();
            // A node already handled by an earlier recursive dispatch in this pass has dirty false
            // and is skipped.
            if (node.dirty) dispatchDrawNodes(node);
            // Emptied slot by slot so the kept buffer holds no node references between passes.
            buffer[index] = null;
            --index;
        }

        cache = buffer;
    }

    public final void enableAutoRecreate() {
        // Only allowed while allowRestore is set. The registry is created at most once and then
        // kept in cache.
        if (((SavedStateController) state).allowRestore) {
            RestorableClassRegistry existing = (RestorableClassRegistry) cache;
            RestorableClassRegistry registry = existing;
            if (existing == null) {
                registry = new RestorableClassRegistry(this);
            }

            cache = registry;

            try {
               // The default constructor is checked before the class name is recorded, so a
               // failure records nothing.
               AutoRecreatedComponent.class.getDeclaredConstructor();
            } catch (NoSuchMethodException exception) {
               String message = "Class " + AutoRecreatedComponent.class.getSimpleName() + " must have default constructor in order to be automatically recreated";
               throw new IllegalArgumentException(message, exception);
            }

            RestorableClassRegistry current = (RestorableClassRegistry) cache;
            if (current != null) {
               current.classesToRestore.add(AutoRecreatedComponent.class.getName());
            }
        } else {
            ExceptionThrower.throwIllegalStateMessage("Can not perform this action after onSaveInstanceState");
        }
    }

}
