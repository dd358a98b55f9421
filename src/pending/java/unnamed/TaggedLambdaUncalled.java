package unnamed;
import androidx.compose.ui.focus.FocusInvalidationManager;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusStateImpl;

import androidx.compose.runtime.MutableState;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.focus.FocusTargetNode;

/**
 * Function reference whose body is chosen by a single byte {@code kind}.
 */
/**
 * TaggedLambda's bodies that no file builds (kinds 0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14), moved here unchanged in their first-commit
 * text. Only kinds 15 (the palette panel's menu dismiss, PalettePanel), 22 and 23 (the action-error dialog's clearActionError, back in TaggedLambda: HostComposables)
 * and 24 (the default branch, CanvasScreen) are built; 1 (FrameExecutor) and 16-20 (ComposeUtilsKtUncalled) stay in
 * TaggedLambda, built only by waiting files, as does 21 (its one-argument constructor's closeMenu). This file stays out of the build; TaggedLambda throws for the others.
 */
public final class TaggedLambdaUncalled extends kotlin.jvm.internal.FunctionReferenceImpl implements Action {
    /**
     * Selects which body invoke() runs; values outside 0–23 fall to the default branch.
     */
    public final byte kind;

    public TaggedLambdaUncalled(
            int arity, Object receiver,
            Class<?> owner, String name, String signature, int flags, byte kind
    ) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Fixed to kind 21 with arity 0, so invoke() casts the receiver to DragController and calls
     * closeMenu().
     */
    public TaggedLambdaUncalled(Object receiver) {
        super(0, receiver, DragController.class, "closeMenu", "closeMenu()V", 0);
        kind = (byte) 21;
    }

    @Override
    public final Object invoke() {
        Object self = this.receiver;
        // Each branch casts the receiver to its own type, so a receiver that does not match the
        // kind throws ClassCastException.
        return switch (kind) {
            case 0 -> { View view = (View) self;
                // ViewApi30.prepare runs only on SDK 30 or later; older devices skip straight to
                // the session lookup.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewApi30.prepare(view);
                }
                ContentCaptureSession session = view.getContentCaptureSession();
                // Yields null when the view has no capture session.
                Object wrapper = null;
                if (session != null) {
                    wrapper = new ContentCaptureWrapper(session, view, (byte) 7);
                }
                yield wrapper; }
            case 2 -> { FileStorage thiz = (FileStorage) self;
                thiz.setCaptureEnabled(true);
                // A zero handle skips the native cancel; capture is still switched on first.
                long handle = thiz.handle;
                if (handle != 0L) {
                    Native.captureCancel(handle);
                }
                yield Unit.INSTANCE; }
            case 3 -> { RenderSource thiz = (RenderSource) self;
                yield thiz.getState(); }
            // Kinds 4–6, 17, 18 and 20 share this cancel body, and kinds 16 and 19 share retry;
            // the kind values keep the references apart.
            case 4 -> { CaptureSession thiz = (CaptureSession) self;
                thiz.cancel();
                yield Unit.INSTANCE; }
            case 5 -> { CaptureSession thiz = (CaptureSession) self;
                thiz.cancel();
                yield Unit.INSTANCE; }
            case 6 -> { CaptureSession thiz = (CaptureSession) self;
                thiz.cancel();
                yield Unit.INSTANCE; }
            case 7 -> { CanvasHost thiz = (CanvasHost) self;
                thiz.onBackHandler.setValue(null);
                yield Unit.INSTANCE; }
            case 8 -> { CanvasHost thiz = (CanvasHost) self;
                thiz.onBackHandler.setValue(null);
                yield Unit.INSTANCE; }
            case 9 -> { UriImporter thiz = (UriImporter) self;
                thiz.close();
                yield Unit.INSTANCE; }
            case 10 -> { UriImporter thiz = (UriImporter) self;
                thiz.close();
                yield Unit.INSTANCE; }
            case 11 -> { CanvasStateHolder thiz = (CanvasStateHolder) self;
                if (thiz != null) {
                    Markers.set(thiz.marker, 0);
                }
                // The recording flag is set before the launch, and a true sig value skips both.
                if (!(Boolean) ((MutableState) thiz.sig).getValue()) {
                    thiz.setRecording(true);
                    Launcher.launch(
                        ScopeUtils.scopeFor((CanvasHost) thiz.owner), null,
                        new SessionCoroutine(thiz, null, (byte) 14), 3);
                }
                yield Unit.INSTANCE; }
            case 12 -> { FocusInvalidationManager manager = (FocusInvalidationManager) self;
                if (manager != null) {
                    Markers.set(manager.marker, 0);
                }
                NodeSet focusTargetNodes = (NodeSet) manager.focusTargetNodes;
                NodeSet focusEventNodes = (NodeSet) manager.focusEventNodes;
                FocusOwner focusOwner = (FocusOwner) manager.focusOwner;
                // Events go either to every pending event node as inactive or along the ancestor
                // path of the active target; a target that is not attached notifies nobody.
                FocusTargetNode activeTarget = focusOwner.getActiveFocusTargetNode();
                FocusStateImpl inactive = FocusStateImpl.Inactive;
                if (activeTarget == null) {
                    // No active target: every pending event node is told it is inactive.
                    Object[] elements = focusEventNodes.elements;
                    long[] metadata = focusEventNodes.metadata;
                    // Groups of 8 metadata bytes are read per long, and a byte below 128 marks an
                    // occupied slot whose element is notified. A metadata array of length 1 gives
                    // lastIndex -1, and nothing is scanned.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long group = metadata[index];
                            // A group whose 8 bytes all have the high bit set and the low bit
                            // clear is skipped whole.
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots for every group but the last and 7 for the last.
                                // With lastIndex 3, index 2 gives 8 and index 3 gives 7.
                                int slotCount = 8 - (~(index - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((group & 0xffL) < 128L) {
                                        ((FocusEventNode) elements[(index << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    group >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so this ends the
                                // scan there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                } else if (activeTarget.isAttached()) {
                    // Only a target still pending in focusTargetNodes is invalidated.
                    if (focusTargetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus$ui();
                    }
                    // Read after the invalidation, so ancestors get the target's updated state.
                    FocusStateImpl activeState = activeTarget.getFocusState();
                    // The walk below needs an attached node; otherwise Checks.fail is called
                    // first.
                    if (!activeTarget.getNode().isAttached()) {
                        Checks.fail("visitAncestors called on an unattached node");
                    }
                    // Walk up the ancestors of the active target and notify the pending event nodes on the way.
                    ModifierNode current = activeTarget.getNode();
                    LayoutNode layoutNode = LayoutNodes.requireLayoutNode(activeTarget);
                    int targetCount = 0;
                    while (layoutNode != null) {
                        // A layout node whose aggregate kind set has none of the 0x1400 bits is
                        // passed without visiting its modifier nodes.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 0x1400) != 0) {
                            for (; current != null; current = current.getParent()) {
                                int kindSet = current.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        // Counts nodes with bit 0x400 on the way up. An event node
                                        // reached after two or more of them gets ActiveParent
                                        // instead of the target's own state.
                                        targetCount++;
                                    }
                                    if (current instanceof FocusEventNode && focusEventNodes.contains(current)) {
                                        if (targetCount <= 1) {
                                            ((FocusEventNode) current).onFocusEvent(activeState);
                                        } else {
                                            ((FocusEventNode) current).onFocusEvent(FocusStateImpl.ActiveParent);
                                        }
                                        // Removal here keeps the inactive sweep below from
                                        // notifying this node a second time.
                                        focusEventNodes.remove(current);
                                    }
                                }
                            }
                        }
                        // The walk continues from the tail of the parent's chain; without a chain,
                        // current is null and that layout node is only passed through.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                current = chain.tail;
                                continue;
                            }
                        }
                        current = null;
                    }
                    // Event nodes that were not on the ancestor path become inactive.
                    Object[] elements = focusEventNodes.elements;
                    // Same group scan as the no-target case, now over the event nodes the ancestor
                    // walk left behind.
                    long[] metadata = focusEventNodes.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long group = metadata[index];
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(index - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((group & 0xffL) < 128L) {
                                        ((FocusEventNode) elements[(index << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    group >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // Focus is reset when no target is active or the root has ended up inactive.
                if (focusOwner.getActiveFocusTargetNode() == null || focusOwner.getRootState() == inactive) {
                    focusOwner.resetFocus();
                }
                // Both pending sets are emptied only after every event has been sent.
                focusTargetNodes.clear();
                focusEventNodes.clear();
                manager.invalidationScheduled = false;
                yield Unit.INSTANCE; }
            // Yields the focus state of the holder's target directly; nothing is unboxed or
            // wrapped.
            case 13 -> FocusTargetNode.focusStateOf(((FocusTargetHolder) self).focusTarget);
            case 14 -> { ClearableState thiz = (ClearableState) self;
                thiz.clear();
                yield Unit.INSTANCE; }
            // Any kind from 24 up lands here and calls dismiss().
            default -> null;
        };
    }
}
