package unnamed;

import kotlin.jvm.internal.Ref;

import android.view.KeyEvent;

import art.capycanvas.CanvasHost;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The KeyEventHandler7 kinds that nothing builds, moved here unchanged (first-commit text): 0 (a
 * search field's clear on a two-modifier special key), 3 (a workspace request's result) and the
 * default kind (Escape ending a text edit), and 2 (a drag-and-drop traversal's hit test, moved by H128:
 * built only by TraversalNode, which only ContentHolder and DragEventHandler build, and nothing builds those); these name types
 * and members no file defines (KeySets, InputHelpers.keyToChar, PendingRequest, NodeTarget,
 * WorkspaceUtils, the host's key handler, ComposeHelpers.dismissEditing). KeyEventHandler7 throws
 * for them.
 */
/**
 * Key, traversal and result handler whose behaviour is chosen by kind. What scope, state and extra
 * hold depends on kind.
 */
final class KeyEventHandler7Uncalled implements Transformer {
    public final byte kind;
    public final Object scope;
    public final Object state;
    public final Object extra;

    KeyEventHandler7Uncalled(Object scope, Object state, Object extra, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.extra = extra;
    }

    /**
     * JSONException from the lookups escapes unwrapped.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            boolean handled = true;
            byte kind = this.kind;
            Object scope = this.scope;
            Object state = this.state;
            Object extra = this.extra;
            switch (kind) {
                case 0:
                    KeyEvent keyEvent = ((KeyInput) obj).event;
                    // Acts only with exactly two modifiers and a key in SPECIAL_KEYS.
                    if (JsonBuilder.modifierCount(keyEvent) == 2 && KeySets.contains(InputHelpers.keyToChar(keyEvent.getKeyCode()), KeySets.SPECIAL_KEYS)) {
                        // Non-empty text is cleared and the callback receives "". Empty text runs
                        // the scope action instead.
                        if (((TextFieldValue) ((MutableState) state).getValue()).text.value.length() > 0) {
                            ((MutableState) state).setValue(new TextFieldValue(0L, 6, ""));
                            ((Transformer) extra).invoke("");
                        } else {
                            ((Action) scope).invoke();
                        }
                        // The key is consumed whichever branch ran.
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                case 3:
                    PendingRequest request = (PendingRequest) extra;
                    // When the current request is not a NodeTarget, nothing is accepted.
                    if (!(request.current() instanceof NodeTarget)) {
                        return Unit.INSTANCE;
                    }
                    // Gives a result only for the active workspace. A JSONObject passes as is, a
                    // JSONArray is wrapped under "sections", and anything else gives null.
                    JSONObject result = StringUtils.equalsValue(WorkspaceUtils.activeWorkspaceId((CanvasHost) scope), (Long) state) ? obj instanceof JSONObject ? (JSONObject) obj : obj instanceof JSONArray ? JsonBuilder.wrapPairs(new Pair("sections", obj)) : null : null;
                    request.accept(result);
                    return Unit.INSTANCE;
                case 2:
                    TraversalNode traversalNode = (TraversalNode) ((ValueHolder2) obj);
                    // Traversal continues unless the node is a registered listener and contains
                    // the hit point.
                    if (!((DragEventHandler) ContextUtils.getNodeOwner((TraversalNode) scope).getDragAndDropManager()).listeners.contains(traversalNode) || !InputHelpers.containsNode(traversalNode, DelayUtils.toHitTestPoint((DragEventHolder) state))) {
                        return TraversalAction.ContinueTraversal;
                    }
                    ((Ref.ObjectRef) extra).element = traversalNode;
                    // Stores the matched node in extra and stops the traversal.
                    return TraversalAction.CancelTraversal;
                default:
                    KeyEvent keyEvent3 = ((KeyInput) obj).event;
                    CanvasHost host = (CanvasHost) extra;
                    MutableState fieldState = (MutableState) state;
                    // Key code 111 is Escape
                    if (keyEvent3.getKeyCode() == 111) {
                        // The host key handler is consulted only when there is no composition.
                        // Dismissal needs that, an unhandled key and a key down.
                        if (((TextFieldValue) fieldState.getValue()).composition == null && !host.keyHandler.handle(keyEvent3) && keyEvent3.getAction() == 0) {
                            ComposeHelpers.dismissEditing(host, (MutableState) scope, fieldState, true);
                        }
                        // Escape is always consumed, even when nothing is dismissed.
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
