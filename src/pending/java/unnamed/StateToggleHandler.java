/*
 * Acts as a Kotlin function reference, and its receiver from FunctionReferenceImpl is cast
 * differently for each kind. Kind 0 finishes a pending import on an ImportController. It stores
 * the new session and result JSON, clears the pending error, renames the request and publishes an
 * ImageSource. Kind 1 and the default kind respond when a node's hasFocus flips. Both pin a handle
 * when focus is gained and release it when focus is lost. The default kind also notifies a
 * listener, launches a task, updates observers and emits focus interactions. Checked exceptions
 * escape unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.foundation.interaction.FocusInteraction;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StateToggleHandler extends FunctionReferenceImpl implements BinaryFunction {

    public final byte kind;

    public StateToggleHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        try {
            switch (this.kind) {
                case 0 -> {
                    JSONObject getContent = (JSONObject) p1;
                    JSONObject getter2 = (JSONObject) p2;

                    ImportController p = (ImportController) this.receiver;
                    var pendingError = p.pendingError;
                    JSONObject pendingErrorValue = (JSONObject) pendingError.getValue();
                    // Nothing happens unless an error is pending. The pending value is read once
                    // and cleared before its request is rewritten, so a repeat call with nothing
                    // pending does nothing.
                    if (pendingErrorValue != null) {
                        p.sessionJson = getContent;
                        p.resultJson = getter2;
                        pendingError.setValue(null);

                        // The pending JSON is changed in place. Its request name becomes baseName
                        // plus a dot plus the first part of the parsed format, so base name photo
                        // with first part jpg gives photo.jpg. getJSONObject and getString throw
                        // JSONException when a key is missing.
                        JSONObject current = pendingErrorValue.getJSONObject("kind").getJSONObject("request");
                        String requestId = getContent.getString("format");
                        String suffix = (String) ListUtils.first((List) JsonBuilder.parseFormat(requestId).parts);

                        String name = current.getString("name");
                        name = NameUtils.baseName(name);
                        current.put("name", new StringBuilder(name).append(".").append(suffix).toString());

                        // The two values of currentPair are unboxed as Numbers to longs and
                        // passed, with the rewritten JSON, to the new ImageSource.
                        p.setPendingSource(new ImageSource(pendingErrorValue, ((Number) p.currentPair.getFirst()).longValue(), ((Number) p.currentPair.getSecond()).longValue()));
                    }
                }
                case 1 -> {
                    var oldState = (FocusState) p1;
                    var newState = (FocusState) p2;
                    // Changes are ignored while the node is detached, and the code acts only when
                    // hasFocus flips, not on other focus-state changes.
                    if (((FocusTrackingNode) this.receiver).isAttached) {
                        boolean oldVisibility;
                        oldVisibility = newState.getHasFocus();
                        if (oldVisibility != oldState.getHasFocus()) {
                            if (oldVisibility) {
                                Ref.ObjectRef ref = new Ref.ObjectRef();
                                // observeSnapshotReads runs the Options with the ref. Any handle
                                // left in the ref is acquired and stored on the node, and a null
                                // result is stored as null.
                                ComposeHelpers2.observeSnapshotReads((FocusTrackingNode) this.receiver, new Options(ref, (FocusTrackingNode) this.receiver, (byte) 24));
                                PinnedHandle handle = (PinnedHandle) ref.element;
                                if (handle != null) {
                                    handle.acquire();
                                }
                                ((FocusTrackingNode) this.receiver).handle = handle;
                            } else {
                                // On focus loss, the stored handle is released and the field is
                                // cleared, so a later loss finds null and releases nothing.
                                PinnedHandle handle5 = ((FocusTrackingNode) this.receiver).handle;
                                if (handle5 != null) {
                                    handle5.release();
                                }
                                ((FocusTrackingNode) this.receiver).handle = null;
                            }
                        }
                    }
                }
                default -> {
                    var oldState = (FocusState) p1;
                    var newState = (FocusState) p2;
                    if (((FocusableNode) this.receiver).isAttached) {
                        var wasVisible = newState.getHasFocus();
                        if (wasVisible != oldState.getHasFocus()) {
                            boolean isVisible = wasVisible;

                            // The listener gets the new hasFocus value before any pinning,
                            // observer or interaction work.
                            FocusCallback watcher = ((FocusableNode) this.receiver).focusListener;
                            if (watcher != null) {
                                watcher.onFocusChanged(isVisible);
                            }

                            if (isVisible) {
                                // Gaining focus first launches a CanvasSessionTask on the node's
                                // coroutine scope and then pins a handle the same way kind 1 does.
                                BuildersKt.launch(((FocusableNode) this.receiver).coroutineScope(), null, new CanvasSessionTask((FocusableNode) this.receiver, null, (byte) 25), 1);
                                Ref.ObjectRef reference = new Ref.ObjectRef();
                                ComposeHelpers2.observeSnapshotReads((FocusableNode) this.receiver, new Options(reference, ((FocusableNode) this.receiver), (byte) 26));
                                PinnedHandle pinned = (PinnedHandle) reference.element;
                                if (pinned != null) {
                                    pinned.acquire();
                                }
                                ((FocusableNode) this.receiver).pinHandle = pinned;
                                var pending = ((FocusableNode) this.receiver).observer;
                                // On gaining focus, observers are notified only if an observer
                                // exists and its node is attached. On losing focus,
                                // notifyObservers is always called.
                                if (pending != null && pending.node().isAttached) {
                                    ((FocusableNode) this.receiver).notifyObservers();
                                }
                            } else {
                                PinnedHandle throwable = ((FocusableNode) this.receiver).pinHandle;
                                if (throwable != null) {
                                    throwable.release();
                                }

                                ((FocusableNode) this.receiver).pinHandle = null;
                                ((FocusableNode) this.receiver).notifyObservers();
                            }

                            // refresh runs on every hasFocus flip, after the pin work and before
                            // any interaction is emitted.
                            EditorUtils.refresh(((FocusableNode) this.receiver));

                            // Without an interaction source, no Focus or Unfocus is emitted and
                            // focusInteraction is left as it was.
                            var elements = ((FocusableNode) this.receiver).interactionSource;
                            if (elements != null) {
                                var migrationInfo = ((FocusableNode) this.receiver).focusInteraction;
                                // Any open focus interaction ends before a new FocusInteraction.Focus is
                                // emitted, so at most one is open at a time. Losing focus ends the
                                // open one and clears it.
                                if (isVisible) {
                                    if (migrationInfo != null) {
                                        ((FocusableNode) this.receiver).emitInteraction(elements, new FocusInteraction.Unfocus(migrationInfo));
                                        ((FocusableNode) this.receiver).focusInteraction = null;
                                    }

                                    // The Focus instance is kept on the node so that the later
                                    // Unfocus can refer to it.
                                    FocusInteraction.Focus workflowTest = new FocusInteraction.Focus();
                                    ((FocusableNode) this.receiver).emitInteraction(elements, workflowTest);
                                    ((FocusableNode) this.receiver).focusInteraction = workflowTest;
                                } else if (migrationInfo != null) {
                                    ((FocusableNode) this.receiver).emitInteraction(elements, new FocusInteraction.Unfocus(migrationInfo));
                                    ((FocusableNode) this.receiver).focusInteraction = null;
                                }
                            }
                        }
                    }
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // JSONException from kind 0's JSON getters passes through here unwrapped, as do other
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
