package unnamed;

import androidx.compose.ui.state.ToggleableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.view.KeyEvent;
import art.capycanvas.CanvasHost;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.Pair;
import androidx.compose.ui.node.DelegatingNode;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * The first commit's ComposeHelpers2 statics that nothing calls (the focus restorer's save and restore of the
 * focused child, and the continuation resume of a cancellable continuation copy), moved here unchanged and kept
 * out of the build.
 */
public abstract class ComposeHelpers2Uncalled extends ComposeHelpers2 {
    /**
     * Restores focus to the child whose compositeKeyHash was saved under "pfc" plus this node's
     * own hash, the same key isPlainValue registers. Returns true when that child took focus,
     * either through its own saved child or through requestFocus(7). Returns false when nothing
     * was saved, no child matches, or the child refuses.
     */
    public static final boolean isFocusedChildAttached(Component component) {
        // The store is consulted only while savedFocusId is still null; once set, the field is
        // kept.
        if (component.savedFocusId == null) {
            SavedStateStore savedStateStore = (SavedStateStore) ContextUtils.currentValueOf(component, Defaults3.LOCAL);
            if (savedStateStore != null) {
                Object restored = savedStateStore.consumeRestored("pfc" + ContextUtils.requireLayoutNode(component).compositeKeyHash);
                if (restored != null) {
                    component.savedFocusId = (Integer) restored;
                }
            }
        }
        Integer savedFocusId = component.savedFocusId;
        if (savedFocusId == null) {
            return false;
        }
        if (!component.node.isAttached) {
            Diagnostics.throwIllegalState("visitChildren called on an unattached node");
        }
        // Depth-first walk with an explicit stack of initial capacity 16; the last node added is
        // visited first.
        ObjectArrayList objectArrayList = new ObjectArrayList(new ModifierNode[16]);
        ModifierNode modifierNode = component.node;
        ModifierNode modifierNode2 = modifierNode.child;
        if (modifierNode2 == null) {
            ContextUtils.addLayoutNodeChildren(objectArrayList, modifierNode);
        } else {
            objectArrayList.add(modifierNode2);
        }
        while (true) {
            int size = objectArrayList.size;
            if (size == 0) {
                return false;
            }
            ModifierNode modifierNode3 = (ModifierNode) objectArrayList.removeAt(size - 1);
            // A node whose subtree has no bit 1024 in aggregateChildKindSet is not examined
            // further; only its layout children are queued.
            if ((modifierNode3.aggregateChildKindSet & 1024) == 0) {
                ContextUtils.addLayoutNodeChildren(objectArrayList, modifierNode3);
                continue;
            }
            // Once a node in this chain carries bit 1024, the walk of this branch stops there.
            // Deeper levels are reached only through the recursive call on a match.
            for (; modifierNode3 != null; modifierNode3 = modifierNode3.child) {
                if ((modifierNode3.kindSet & 1024) != 0) {
                    ObjectArrayList objectArrayList2 = null;
                    while (modifierNode3 != null) {
                        if (modifierNode3 instanceof Component) {
                            Component component2 = (Component) modifierNode3;
                            if (component2.isAttached) {
                                int keyHash = ContextUtils.requireLayoutNode(component2).compositeKeyHash;
                                Integer expectedId = component.savedFocusId;
                                // The first attached child whose hash equals the saved id decides
                                // the result; later children with the same hash are never tried.
                                if (expectedId != null && keyHash == expectedId.intValue()) {
                                    // The child's own saved focus is tried first. Only if that
                                    // fails, and the child can focus, is requestFocus(7) called.
                                    if (!isFocusedChildAttached(component2) && (!component2.focusProperties().canFocus || !component2.requestFocus(7))) {
                                        return false;
                                    }
                                    return true;
                                }
                            }
                        } else if ((modifierNode3.kindSet & 1024) != 0 && modifierNode3 instanceof DelegatingNode) {
                            // A delegating node with exactly one matching delegate is replaced by
                            // that delegate in place. With two or more, all of them go onto the
                            // second stack and are popped in turn.
                            ModifierNode modifierNode4 = ((DelegatingNode) modifierNode3).delegate;
                            int count = 0;
                            for (; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                                if ((modifierNode4.kindSet & 1024) != 0) {
                                    if (++count == 1) {
                                        modifierNode3 = modifierNode4;
                                    } else {
                                        if (objectArrayList2 == null) {
                                            objectArrayList2 = new ObjectArrayList(new ModifierNode[16]);
                                        }
                                        if (modifierNode3 != null) {
                                            objectArrayList2.add(modifierNode3);
                                            modifierNode3 = null;
                                        }
                                        objectArrayList2.add(modifierNode4);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        modifierNode3 = ContextUtils.pop(objectArrayList2);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Resumes continuation with the observer's result, wrapping a failure in kotlin.Result.Failure. When z
     * is set, continuation must be a ParentContinuation, and its delegate runs with the thread
     * context installed from countOrElement.
     */
    public static final void resumeWith(Observer observer, Continuation continuation, boolean z) {
        // takeState is called once, and both getters read that same state.
        Object state = observer.takeState();
        Throwable exception = observer.getExceptionalResult(state);
        Object result;
        if (exception != null) {
            result = new kotlin.Result.Failure(exception);
        } else {
            result = observer.getSuccessfulResult(state);
        }
        if (z) {
            ParentContinuation parentContinuation = (ParentContinuation) continuation;
            ResumableContinuation delegate = parentContinuation.continuation;
            Object countOrElement = parentContinuation.countOrElement;
            CoroutineContext context = delegate.getContext();
            Object oldValue = EmptyValueArray.updateThreadContext(context, countOrElement);
            ThreadLocalContinuation threadLocalContinuation;
            // A caller frame to hold the saved context is looked for only when the update actually
            // installed something.
            if (oldValue != EmptyValueArray.NO_THREAD_ELEMENTS) {
                threadLocalContinuation = findNotifyingParent(delegate, context, oldValue);
            } else {
                threadLocalContinuation = null;
            }
            try {
                delegate.resumeWith(result);
            } finally {
                // The finally block puts the old context back even when resumeWith throws. When a
                // caller frame took the saved context, it is restored here only if
                // clearThreadContext returns true.
                if (threadLocalContinuation == null || threadLocalContinuation.clearThreadContext()) {
                    EmptyValueArray.restoreThreadContext(context, oldValue);
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }

    /**
     * Records which child found by the walk holds focus. Its compositeKeyHash is saved in
     * savedFocusId and in the saved state store under "pfc" plus this node's hash. Returns false
     * when this node has no focus or no such child has it.
     */
    public static final boolean isPlainValue(Component component) {
        if (!component.focusState().hasFocus()) {
            return false;
        }
        if (!component.node.isAttached) {
            Diagnostics.throwIllegalState("visitChildren called on an unattached node");
        }
        ObjectArrayList objectArrayList = new ObjectArrayList(new ModifierNode[16]);
        ModifierNode modifierNode2 = component.node;
        ModifierNode modifierNode3 = modifierNode2.child;
        if (modifierNode3 == null) {
            ContextUtils.addLayoutNodeChildren(objectArrayList, modifierNode2);
        } else {
            objectArrayList.add(modifierNode3);
        }
        while (true) {
            int size = objectArrayList.size;
            if (size == 0) {
                return false;
            }
            ModifierNode modifierNode4 = (ModifierNode) objectArrayList.removeAt(size - 1);
            if ((modifierNode4.aggregateChildKindSet & 1024) == 0) {
                ContextUtils.addLayoutNodeChildren(objectArrayList, modifierNode4);
                continue;
            }
            for (; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                if ((modifierNode4.kindSet & 1024) != 0) {
                    ObjectArrayList objectArrayList2 = null;
                    while (modifierNode4 != null) {
                        if (modifierNode4 instanceof Component) {
                            Component focused = (Component) modifierNode4;
                            if (focused.focusState().hasFocus()) {
                                int keyHash = ContextUtils.requireLayoutNode(focused).compositeKeyHash;
                                component.savedFocusId = keyHash;
                                SavedStateStore savedStateStore = (SavedStateStore) ContextUtils.currentValueOf(component, Defaults3.LOCAL);
                                PendingHandle pendingHandle = component.restoreHandle;
                                // The previous provider is removed first, so each node keeps at
                                // most one registration under its key.
                                if (pendingHandle != null) {
                                    ((SharedState) pendingHandle).removeFromList();
                                }
                                // The provider returns the hash captured now, not any later value
                                // of savedFocusId. Without a store only the field is set, and the
                                // handle becomes null.
                                component.restoreHandle = savedStateStore != null ? savedStateStore.registerProvider(Helpers.concatStringInt("pfc", ContextUtils.requireLayoutNode(component).compositeKeyHash), () -> Integer.valueOf(keyHash)) : null;
                                return true;
                            }
                        } else if ((modifierNode4.kindSet & 1024) != 0 && modifierNode4 instanceof DelegatingNode) {
                            ModifierNode modifierNode5 = ((DelegatingNode) modifierNode4).delegate;
                            int count = 0;
                            for (; modifierNode5 != null; modifierNode5 = modifierNode5.child) {
                                if ((modifierNode5.kindSet & 1024) != 0) {
                                    if (++count == 1) {
                                        modifierNode4 = modifierNode5;
                                    } else {
                                        if (objectArrayList2 == null) {
                                            objectArrayList2 = new ObjectArrayList(new ModifierNode[16]);
                                        }
                                        if (modifierNode4 != null) {
                                            objectArrayList2.add(modifierNode4);
                                            modifierNode4 = null;
                                        }
                                        objectArrayList2.add(modifierNode5);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        modifierNode4 = ContextUtils.pop(objectArrayList2);
                    }
                    break;
                }
            }
        }
    }
}
