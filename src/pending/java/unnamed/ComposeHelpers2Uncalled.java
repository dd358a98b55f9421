package unnamed;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import androidx.compose.ui.state.ToggleableState;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SnapSpec;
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
 * focused child, and the continuation resume of a cancellable continuation copy; later, in their first-commit text,
 * the material checkbox copy AnimatedBox/SizedAnimatedBox/AnimatedSwitch and the coroutine internals
 * handleSuppressedExceptions, plusContext, collectWithCancel, getMonotonicFrameClock and findNotifyingParent, and
 * OptionalContent, a text field's context-menu area; applyChoiceAction, a choice message modifier on
 * canvas bindings and click/effect lambdas no file defines, which no file calls; ListSection, a lazy list section,
 * and ConditionalSection with BoundSection, a lifecycle start effect, each called only by its own restart:
 * ComposeSwitchLambda kind 6 and DispatchingLambda kind 3, which they alone build),
 * moved here unchanged and kept out of the build.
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
            SaveableStateRegistry savedStateStore = (SaveableStateRegistry) ContextUtils.currentValueOf(component, SaveableStateRegistryKt.getLocalSaveableStateRegistry());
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
     * is set, continuation must be a DispatchedContinuation, and its delegate runs with the thread
     * context installed from countOrElement.
     */
    public static final void resumeWith(CancellableContinuationImpl observer, Continuation continuation, boolean z) {
        // takeState is called once, and both getters read that same state.
        Object state = observer.takeState$kotlinx_coroutines_core();
        Throwable exception = observer.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result;
        if (exception != null) {
            result = new kotlin.Result.Failure(exception);
        } else {
            result = observer.getSuccessfulResult$kotlinx_coroutines_core(state);
        }
        if (z) {
            DispatchedContinuation parentContinuation = (DispatchedContinuation) continuation;
            Continuation delegate = parentContinuation.continuation;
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
                                SaveableStateRegistry savedStateStore = (SaveableStateRegistry) ContextUtils.currentValueOf(component, SaveableStateRegistryKt.getLocalSaveableStateRegistry());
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

    public static final void AnimatedBox(boolean checked, Modifier modifier, boolean enabled, ColorPalette colorPalette, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1406741137);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(checked) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // Slot 4 is marked unchanged when the caller gave no flag for it. Both bits of slot 5 are
        // always set; SizedAnimatedBox receives that slot as slot 7.
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | 0x2000 : dirty) | 0x30000;
        ColorPalette colors;
        // The masked value equals 9362 exactly when bit 0 is clear and slots 0 to 4 each carry
        // only their unchanged bit (2, 16, 128, 1024, 8192). Any other pattern counts as a change.
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            composer.startDefaults();
            int dirty3;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = dirty2 & ~0xe000;
                colors = colorPalette;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // As with configProvider elsewhere, the colorPalette argument is used only on the
                // skip path; otherwise default colors are taken. enabled is forced to true only
                // when bit 8 of defaults is set.
                colors = LayoutKeys.defaultColors(composer);
                dirty3 = dirty2 & ~0xe000;
            }
            composer.endDefaults();
            // The stroke is floored to whole pixels. For example, 2 units at a factor of 2.75
            // gives 5.5, which is drawn as 5.
            float strokeWidth = (float) Math.floor(((Density) composer.consume(MainDispatcher.localDensity)).toPx(2.0f));
            ToggleableState toggleState = ComposeUtilsKt.toToggleState(checked);
            composer.startReplaceGroup(2066218639);
            composer.endReplaceGroup();
            // The << 6 moves each flag two slots along, so modifier (slot 2), enabled (slot 3) and
            // slot 5 become slots 4, 5 and 7 of SizedAnimatedBox. The mask 0x1c7e000 keeps only
            // those three. Slot 4 was cleared just before, so the callee compares colors itself.
            SizedAnimatedBox(toggleState, null, new Paint2(strokeWidth, 0.0f, 2, 0, null, 26), new Paint2(strokeWidth, 0.0f, 0, 0, null, 30), modifier, enabled, colors, composer,
                    dirty3 << 6 & 0x1c7e000);
        } else {
            composer.skipToGroupEnd();
            colors = colorPalette;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new AnimatedBoxRestartLambda(checked, modifier, enabled, colors, changed, defaults));
        }
    }

    public static final void SizedAnimatedBox(ToggleableState toggleState, Action action, Paint2 paint2, Paint2 paint22, Modifier modifier, boolean enabled, ColorPalette colorPalette, Composer composer, int changed) {
        composer.startRestartGroup(-406243761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(toggleState.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(paint2) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(paint22) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(colorPalette) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(null) ? 8388608 : 4194304;
        }
        // The same test over eight slots, whose unchanged bits run from 2 to 4194304.
        if (composer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Modifier toggleModifier;
            Modifier touchTargetModifier;
            // Without an action, neither toggle handling nor a minimum touch target is added. With
            // one, the touch target is applied before the toggle, and padding of 2 wraps both.
            if (action != null) {
                toggleModifier = BackgroundModifier.toggleable(toggleState, StrokeDefaults.createStroke(false, Sizes.layerSize / 2.0f, 4), enabled, new ClickableParams(1), action);
                ExtendedHandler extendedHandler = ShapeStyles.DEFAULT;
                touchTargetModifier = MinimumTouchTarget.MODIFIER;
            } else {
                toggleModifier = Modifier.Companion;
                touchTargetModifier = toggleModifier;
            }
            Modifier modifier2 = EmptyValueArray.padding(modifier.then(touchTargetModifier).then(toggleModifier), 2.0f);
            int shifted = dirty << 6;
            // The flags are remapped slot by slot into AnimatedSwitch's parameter order, with
            // three bits per slot. Slot 5 (enabled, 0x70000) >> 15 becomes slot 0, and slot 0
            // (toggleState) << 3 becomes slot 1. Slot 6 (colorPalette, 0x380000) >> 9 becomes slot
            // 3. After the << 6 shift, slot 2 (paint2) lands in 0xe000 and slot 3 (paint22) in
            // 0x70000. The modifier slot carries no flags because modifier2 is a new value.
            AnimatedSwitch(enabled, toggleState, modifier2, colorPalette, paint2, paint22, composer,
                    dirty >> 15 & 0xe | dirty << 3 & 0x70 | dirty >> 9 & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SizedBoxRestartLambda(toggleState, action, paint2, paint22, modifier, enabled, colorPalette, changed, (byte) 0));
        }
    }

    public static final void AnimatedSwitch(boolean enabled, ToggleableState toggleState, Modifier modifier, ColorPalette colorPalette, Paint2 paint2, Paint2 paint22, Composer composer, int changed) {
        composer.startRestartGroup(-891330208);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(toggleState.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(colorPalette) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(paint2) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(paint22) ? 131072 : 65536;
        }
        // 74899 covers bit 0 plus the unchanged bit of all six slots (2, 16, 128, 1024, 8192,
        // 65536). A result of 74898 means every slot is unchanged.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            TransitionNode transition = CanvasComposeKt.rememberStateOf(toggleState, null, composer, (dirty >> 3) & 14, 2);
            ScopeMarker target = transition.target;
            FiniteAnimationSpec defaultSpec = SpecFactory.defaultSpec(1, composer);
            ToggleableState currentState = (ToggleableState) transition.getCurrentState();
            composer.startReplaceGroup(-768316570);
            int ordinal = currentState.ordinal();
            float centerTarget = 0.0f;
            float drawStart;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    drawStart = 0.0f;
                } else {
                    if (ordinal != 2) {
                        ExceptionThrower.throwKsPlain();
                        return;
                    }
                    drawStart = 1.0f;
                }
            } else {
                drawStart = 1.0f;
            }
            composer.endReplaceGroup();
            Float valueOf = drawStart;
            ToggleableState value = (ToggleableState) target.getValue();
            composer.startReplaceGroup(-768316570);
            int ordinal2 = value.ordinal();
            float drawTarget;
            if (ordinal2 != 0) {
                if (ordinal2 == 1) {
                    drawTarget = 0.0f;
                } else {
                    if (ordinal2 != 2) {
                        ExceptionThrower.throwKsPlain();
                        return;
                    }
                    drawTarget = 1.0f;
                }
            } else {
                drawTarget = 1.0f;
            }
            composer.endReplaceGroup();
            Float valueOf2 = drawTarget;
            KeyPair pairHolder = transition.getSegment();
            composer.startReplaceGroup(1780794470);
            Object initialState = pairHolder.initialState();
            ToggleableState off = ToggleableState.Off;
            // Only a move into Off from another state uses SnapSpec(100), a snap after 100 ms; every
            // other move uses the default spec.
            FiniteAnimationSpec drawSpec = initialState != off && pairHolder.targetState() == off ? new SnapSpec(100) : defaultSpec;
            composer.endReplaceGroup();
            State rememberAnimateState = CanvasComposeKt.rememberAnimateState(transition, valueOf, valueOf2, drawSpec, composer);
            ToggleableState toggleState3 = (ToggleableState) transition.getCurrentState();
            composer.startReplaceGroup(1840054703);
            int ordinal3 = toggleState3.ordinal();
            float centerStart;
            // The second fraction is 1 only for ordinal 2.
            if (ordinal3 != 0 && ordinal3 != 1) {
                if (ordinal3 != 2) {
                    ExceptionThrower.throwKsPlain();
                    return;
                }
                centerStart = 1.0f;
            } else {
                centerStart = 0.0f;
            }
            composer.endReplaceGroup();
            Float valueOf3 = centerStart;
            ToggleableState value2 = (ToggleableState) target.getValue();
            composer.startReplaceGroup(1840054703);
            int ordinal4 = value2.ordinal();
            if (ordinal4 != 0 && ordinal4 != 1) {
                if (ordinal4 != 2) {
                    ExceptionThrower.throwKsPlain();
                    return;
                }
                centerTarget = 1.0f;
            }
            composer.endReplaceGroup();
            Float valueOf4 = centerTarget;
            KeyPair pairHolder2 = transition.getSegment();
            composer.startReplaceGroup(630790831);
            // Leaving Off uses SnapSpec(0) and entering Off uses 100. This
            // overwrites defaultSpec, which the first animation has already received.
            if (pairHolder2.initialState() == off) {
                defaultSpec = new SnapSpec(0);
            } else if (pairHolder2.targetState() == off) {
                defaultSpec = new SnapSpec(100);
            }
            composer.endReplaceGroup();
            State rememberAnimateState2 = CanvasComposeKt.rememberAnimateState(transition, valueOf3, valueOf4, defaultSpec, composer);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerStatics.EMPTY;
            if (remembered == empty) {
                remembered = new SharedState((byte) 3);
                composer.updateRememberedValue(remembered);
            }
            SharedState sharedState = (SharedState) remembered;
            if (sharedState != null) {
                Checks.check(sharedState.value, 3);
            }
            // The checkmark color depends only on whether toggleState is Off.
            long checkmarkColor = toggleState == off ? colorPalette.uncheckedCheckmarkColor : colorPalette.checkedCheckmarkColor;
            ColorState checkmarkState = ColorAnimator.animateColor(checkmarkColor, ColorPalette.colorAnimationSpec(toggleState, composer), composer);
            long boxColor;
            if (enabled) {
                int boxOrdinal = toggleState.ordinal();
                if (boxOrdinal != 0) {
                    if (boxOrdinal == 1) {
                        boxColor = colorPalette.uncheckedBoxColor;
                    } else {
                        if (boxOrdinal != 2) {
                            ExceptionThrower.throwKsPlain();
                            return;
                        }
                        boxColor = colorPalette.checkedBoxColor;
                    }
                } else {
                    boxColor = colorPalette.checkedBoxColor;
                }
            } else {
                int boxOrdinal = toggleState.ordinal();
                if (boxOrdinal != 0) {
                    if (boxOrdinal != 1) {
                        if (boxOrdinal != 2) {
                            ExceptionThrower.throwKsPlain();
                            return;
                        }
                        boxColor = colorPalette.disabledIndeterminateBoxColor;
                    } else {
                        boxColor = colorPalette.disabledUncheckedBoxColor;
                    }
                } else {
                    boxColor = colorPalette.disabledCheckedBoxColor;
                }
            }
            ColorState boxState;
            if (enabled) {
                composer.startReplaceGroup(496051715);
                boxState = ColorAnimator.animateColor(boxColor, ColorPalette.colorAnimationSpec(toggleState, composer), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(496141925);
                // Disabled box and border colors switch at once through rememberUpdatedState; only
                // enabled colors animate. Each branch has its own replace group key.
                boxState = SnapshotStateKt.rememberUpdatedState(new Color2(boxColor), composer, 0);
                composer.endReplaceGroup();
            }
            long borderColor;
            if (enabled) {
                int borderOrdinal = toggleState.ordinal();
                if (borderOrdinal != 0) {
                    if (borderOrdinal == 1) {
                        borderColor = colorPalette.uncheckedBorderColor;
                    } else {
                        if (borderOrdinal != 2) {
                            ExceptionThrower.throwKsPlain();
                            return;
                        }
                        borderColor = colorPalette.checkedBorderColor;
                    }
                } else {
                    borderColor = colorPalette.checkedBorderColor;
                }
            } else {
                int borderOrdinal = toggleState.ordinal();
                if (borderOrdinal != 0) {
                    if (borderOrdinal != 1) {
                        if (borderOrdinal != 2) {
                            ExceptionThrower.throwKsPlain();
                            return;
                        }
                        borderColor = colorPalette.disabledIndeterminateBorderColor;
                    } else {
                        borderColor = colorPalette.disabledUncheckedBorderColor;
                    }
                } else {
                    borderColor = colorPalette.disabledBorderColor;
                }
            }
            ColorState borderState;
            if (enabled) {
                composer.startReplaceGroup(633231558);
                borderState = ColorAnimator.animateColor(borderColor, ColorPalette.colorAnimationSpec(toggleState, composer), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(633321768);
                borderState = SnapshotStateKt.rememberUpdatedState(new Color2(borderColor), composer, 0);
                composer.endReplaceGroup();
            }
            Modifier sizedModifier = SizeModifiers.requiredSize(SizeModifiers.wrapContent(modifier, 2), 20.0f);
            // The drawer is rebuilt when any state or paint it captures changes; the remembered
            // sharedState is reused across rebuilds.
            boolean h = composer.changed(boxState) | composer.changed(borderState) | composer.changedInstance(paint22) | composer.changed(checkmarkState) | composer.changed(rememberAnimateState) | composer.changed(rememberAnimateState2) | composer.changedInstance(paint2);
            Object drawer = composer.rememberedValue();
            if (h || drawer == empty) {
                drawer = new SelectionDrawer(boxState, borderState, paint22, checkmarkState, rememberAnimateState, rememberAnimateState2, paint2, sharedState, (byte) 0);
                composer.updateRememberedValue(drawer);
            }
            DrawSurface(sizedModifier, (Transformer) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SwitchRestartLambda(toggleState, colorPalette, paint22, modifier, enabled, paint2, changed, (byte) 2));
        }
    }

    /**
     * Runs action, and when the returned state has unhandled entries, attaches a new LeakException
     * to th as suppressed and returns true. If action throws, that throwable is attached instead
     * and false is returned.
     */
    public static final boolean handleSuppressedExceptions(Throwable th, Action action) {
        try {
            Integer sdkInt = SdkInfo.sdkInt;
            Throwable th3 = null;
            List list;
            // Throwable.getSuppressed exists only from API 19, so older releases reach it by
            // reflection. An unknown SDK level (null) takes the direct call.
            if (sdkInt != null && sdkInt.intValue() < 19) {
                Method method = SuppressedExceptionAccess.getSuppressedMethod;
                if (method != null) {
                    Object invoke = method.invoke(th, (Object[]) null);
                    if (invoke != null) {
                        list = Arrays.asList((Throwable[]) invoke);
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }
            } else {
                Throwable[] suppressed = th.getSuppressed();
                list = Arrays.asList(suppressed);
            }
            int size = list.size();
            boolean z = false;
            for (int i = 0; i < size; i++) {
                // If th already carries a LeakException, action is not run at all, so one
                // throwable never gets two.
                if ((Throwable) list.get(i) instanceof LeakException) {
                    return z;
                }
            }
            try {
                SafeCheckState safeCheckState = (SafeCheckState) action.invoke();
                if (safeCheckState != null) {
                    Checks.check(safeCheckState.id, 0);
                }
                if (safeCheckState != null) {
                    List list2 = (List) safeCheckState.entries;
                    if (safeCheckState.handled) {
                        int size2 = list2.size();
                        // getClass on each entry throws NullPointerException for a null entry;
                        // that exception is caught below and attached to th.
                        for (int i2 = 0; i2 < size2; i2++) {
                            ((Entry) list2.get(i2)).getClass();
                        }
                    } else if (!list2.isEmpty()) {
                        z = true;
                    }
                }
                if (z) {
                    // requireNonNull always holds here, because z is set only when safeCheckState
                    // is non-null.
                    th3 = new LeakException(Objects.requireNonNull(safeCheckState));
                }
            } catch (Throwable th4) {
                th3 = th4;
            }
            if (th3 != null) {
                ContextUtils.addSuppressed(th, th3);
            }
            return z;
        } catch (Throwable undeclared) {
            // Exceptions from reflection or getSuppressed leave the method as they are, without
            // wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * If neither context folds to true under ComposeNode(2), they are simply added. Otherwise the
     * left context is refolded with ComposeNode(3), and the right with ComposeNode(4) only when it
     * folded to true, both starting from EmptyCoroutineContext.INSTANCE. The right-hand side is always
     * added last.
     */
    public static final CoroutineContext plusContext(CoroutineContext coroutineContext, CoroutineContext coroutineContext2) {
        boolean booleanValue = ((Boolean) coroutineContext.fold(new ComposeNode((byte) 2), Boolean.FALSE)).booleanValue();
        boolean booleanValue2 = ((Boolean) coroutineContext2.fold(new ComposeNode((byte) 2), Boolean.FALSE)).booleanValue();
        if (booleanValue || booleanValue2) {
            EmptyCoroutineContext contextHolder = EmptyCoroutineContext.INSTANCE;
            CoroutineContext coroutineContext3 = (CoroutineContext) coroutineContext.fold(new ComposeNode((byte) 3), contextHolder);
            if (booleanValue2) {
                coroutineContext2 = (CoroutineContext) coroutineContext2.fold(new ComposeNode((byte) 4), contextHolder);
            }
            coroutineContext = coroutineContext3.plus(coroutineContext2);
        } else {
            coroutineContext = coroutineContext.plus(coroutineContext2);
        }

        return coroutineContext;
    }

    public static final Object collectWithCancel(NodeHost nodeHost, Function2 function2, TypedLayoutNode typedLayoutNode) {
        boolean z = FlowDefaults.$assertionsOff;
        ScopeBlock scopeBlock = new ScopeBlock(function2, null, (byte) 1);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        Object a = new CoroutineBuilder(scopeBlock, nodeHost, emptyContext, -2, 1).fuse(emptyContext, 0, 1).collect(AnimationSpecs2.NOOP, typedLayoutNode);
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Anything but COROUTINE_SUSPENDED is replaced by Unit, so callers see only those two
        // values.
        if (a != coroutineSingletons) {
            a = unit;
        }
        return a == coroutineSingletons ? a : unit;
    }

    public static final FrameAwaiter getMonotonicFrameClock(CoroutineContext coroutineContext) {
        FrameAwaiter frameAwaiter = (FrameAwaiter) coroutineContext.get(MonotonicFrameClock.Key);
        if (frameAwaiter != null) {
            return frameAwaiter;
        }
        ExceptionThrower.throwIllegalStateMessage("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Walks up caller frames from continuation to the first ThreadLocalContinuation, stopping at a
     * RootContinuation or the end of the chain, and hands that frame the context and old value
     * obj. Returns null when continuation is not a CoroutineStackFrame, the context lacks
     * ContextElement.MARKER, or no such frame exists.
     */
    public static final ThreadLocalContinuation findNotifyingParent(Continuation continuation, CoroutineContext coroutineContext, Object obj) {
        boolean isFrame = continuation instanceof CoroutineStackFrame;
        ThreadLocalContinuation threadLocalContinuation = null;
        if (isFrame && coroutineContext.get(ContextElement.MARKER) != null) {
            CoroutineStackFrame stackFrame = (CoroutineStackFrame) continuation;
            // The starting frame itself is never a candidate; if it is a RootContinuation, the
            // walk does not begin.
            while (!(stackFrame instanceof RootContinuation)) {
                stackFrame = stackFrame.getCallerFrame();
                if (stackFrame == null) {
                    break;
                }
                if (stackFrame instanceof ThreadLocalContinuation) {
                    threadLocalContinuation = (ThreadLocalContinuation) stackFrame;
                    break;
                }
            }
            if (threadLocalContinuation != null) {
                threadLocalContinuation.saveThreadContext(coroutineContext, obj);
            }
            return threadLocalContinuation;
        }
        return threadLocalContinuation;
    }

    public static final void OptionalContent(PointerSource pointerSource, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(1533506138);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(pointerSource) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startReplaceGroup(-885604480);
            // A disabled pointerSource gets IdentityModifier, so no effects are attached.
            ResultUtil.Container(!pointerSource.isEnabled() ? Modifier.Companion
                    : EffectModifiers.attachEffect(BackgroundModifier.flowFrom(new SessionCoroutine(pointerSource, null, (byte) 27)), pointerSource.source, new MenuCoroutine(pointerSource, null, (byte) 2),
                    new MenuCoroutine(pointerSource, null, (byte) 3), new ContentLambda(pointerSource, (byte) 2)), content, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new OptionalContentLambda(pointerSource, content, changed, (byte) 0));
        }
    }

    public static final Modifier applyChoiceAction(Modifier modifier, JSONObject jSONObject, Composer composer) {
        // The replace group is ended on every return path. The three remembered values are read in
        // a fixed order, so the sequence of remember calls must stay the same on every pass.
        composer.startReplaceGroup(-407321810);
        CanvasBindings bindings = (CanvasBindings) composer.consume(CanvasLocals.BINDINGS);
        if (bindings == null) {
            composer.endReplaceGroup();
            return modifier;
        }
        ActionDispatcher dispatcher = bindings.dispatcher;
        if (dispatcher == null) {
            composer.endReplaceGroup();
            return modifier;
        }
        Object effectKey = composer.rememberedValue();
        Object empty = ComposerStatics.EMPTY;
        // effectKey is created once and then kept; its identity ties the disposable effect and the
        // click handler to this call site.
        if (effectKey == empty) {
            effectKey = new Object();
            composer.updateRememberedValue(effectKey);
        }
        // Changes are detected on the serialized string, so a new JSONObject with the same content
        // does not rebuild the choice.
        boolean actionChanged = composer.changed(jSONObject.toString());
        Object remembered = composer.rememberedValue();
        if (actionChanged || remembered == empty) {
            Object json = JsonValues.toJson(MapBuilders.mapOf(new KeyValue("type", "choice"), new KeyValue("action", jSONObject)));
            // If toJson yields anything but a JSONObject, null is remembered and the modifier is
            // returned unchanged.
            remembered = json instanceof JSONObject ? (JSONObject) json : null;
            composer.updateRememberedValue(remembered);
        }
        JSONObject choice = (JSONObject) remembered;
        if (choice == null) {
            composer.endReplaceGroup();
        } else {
            boolean effectChanged = composer.changedInstance(dispatcher) | composer.changedInstance(effectKey);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ChoiceEffectLambda(dispatcher, effectKey, (byte) 12);
                composer.updateRememberedValue(effect);
            }
            CanvasComposeUtils.disposableEffect(dispatcher, effectKey, (Transformer) effect, composer);
            boolean clickChanged = composer.changedInstance(dispatcher) | composer.changedInstance(effectKey) | composer.changedInstance(choice) | composer.changedInstance(bindings);
            Object click = composer.rememberedValue();
            if (clickChanged || click == empty) {
                ChoiceClickLambda clickLambda = new ChoiceClickLambda(dispatcher, effectKey, choice, bindings, (byte) 0);
                composer.updateRememberedValue(clickLambda);
                click = clickLambda;
            }
            modifier = EffectModifiers.onPointer(modifier, (Transformer) click);
            composer.endReplaceGroup();
        }
        return modifier;
    }

    // ObservedContent: nothing calls it but its own restart (ActionRouter kind 0); EditorSession is defined by no file.
    public static final void ObservedContent(EditorSession editorSession, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-614342087);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(editorSession) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startReplaceGroup(-1009319487);
            ResultUtil.Container(EffectModifiers.attachEffect(BackgroundModifier.flowFrom(new SessionCoroutine(editorSession, null, (byte) 11)), editorSession.source, new MenuCoroutine(editorSession, null, (byte) 0), null,
                    new ContentLambda2(editorSession, (byte) 3)), content, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionRouter((byte) 0, changed, editorSession, content));
        }
    }

    public static final void ListSection(ListSource listSource, Modifier modifier, ListItemStyle listItemStyle, LazyListMeasureParams lazyListMeasureParams, Composer composer, int changed) {
        composer.startRestartGroup(1055276397);
        int dirty = changed | (composer.changedInstance(listSource) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(listItemStyle) ? 256 : 128)
                | (composer.changed(lazyListMeasureParams) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The lambda reads listSource through updated state, so it sees the newest source
            // without being recreated.
            State state = SnapshotStateKt.rememberUpdatedState(listSource, composer, 0);
            CanvasHelpers.invokeContent(CanvasHelpers.rememberComposableLambda(-933153643, new ComposableSwitchLambda(listItemStyle, modifier, lazyListMeasureParams, state, (byte) 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeSwitchLambda(modifier, listSource, listItemStyle, lazyListMeasureParams, (byte) 6));
        }
    }

    public static final void ConditionalSection(Boolean bool, SectionCondition sectionCondition, ConfigProvider configProvider, Transformer transformer, Composer composer, int changed) {
        composer.startRestartGroup(696924721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(bool) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(sectionCondition) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(transformer) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Except on the skip path, the passed configProvider is discarded in favour of the
                // local value. The restart lambda then receives that resolved provider.
                configProvider = (ConfigProvider) composer.consume(ConfigDefaults.LOCAL);
            }
            int dirty2 = dirty & ~0x380;
            composer.endDefaults();
            boolean h = composer.changed(bool) | composer.changed(sectionCondition) | composer.changed(configProvider);
            Object remembered = composer.rememberedValue();
            // ConfigValues snapshots currentValues only when bool, sectionCondition or the
            // provider change.
            if (h || remembered == ComposerStatics.EMPTY) {
                remembered = new ConfigValues(configProvider.currentValues());
                composer.updateRememberedValue(remembered);
            }
            // dirty2 >> 3 & 0x380 moves slot 3 (transformer) into slot 2, where BoundSection takes
            // transformer. Its slots 0 and 1 get no flags, so BoundSection compares those values
            // itself.
            BoundSection(configProvider, (ConfigValues) remembered, transformer, composer, dirty2 >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ConfigProvider configProvider2 = configProvider;
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RenderLambda(bool, sectionCondition, configProvider2, transformer, changed, (byte) 3));
        }
    }

    public static final void BoundSection(ConfigProvider configProvider, ConfigValues configValues, Transformer transformer, Composer composer, int changed) {
        composer.startRestartGroup(228371534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(configProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(configValues) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(transformer) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128, the unchanged test over three slots.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // (dirty & 896) == 256 reads slot 2's own bits. A value of 256 means transformer was
            // reported changed, so the lambda is rebuilt without asking the composer again.
            boolean changedAny = composer.changedInstance(configValues) | ((dirty & 896) == 256) | composer.changedInstance(configProvider);
            Object remembered = composer.rememberedValue();
            if (changedAny || remembered == ComposerStatics.EMPTY) {
                remembered = new SwitchLambda(configProvider, transformer, configValues, (byte) 18);
                composer.updateRememberedValue(remembered);
            }
            CanvasComposeUtils.disposableEffect(configProvider, configValues, (Transformer) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartSwitchLambda((byte) 11, changed, configProvider, configValues, transformer));
        }
    }
}
