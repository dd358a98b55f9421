/*
 * A one-argument callback whose work is chosen by a kind byte together with the object it
 * captures. The jobs are unrelated: semantics setup, collection element text, event dispatch,
 * effect disposables, JSON building, cancellation, drag teardown, edit-command text and a one-time
 * resume. invoke casts the target and the argument to the types that kind expects, so a kind
 * paired with the wrong target fails with ClassCastException. The card constructor sets a separate
 * flag that is checked before the kind switch and replaces it.
 */
package unnamed;
import androidx.compose.ui.layout.AlignmentLine;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.DisposableEffectScope;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;

public final class SwitchFunction implements Transformer {
    /**
     * Picks the branch in invoke; any value not listed in the switch goes to the default
     * layer-drawing branch.
     */
    public final byte switching_field;
    /**
     * Captured object, cast to a different type by each kind; it is null in card form.
     */
    public final Object target;

    public SwitchFunction(Object switchContext, byte kind) {
        this.switching_field = kind;
        this.target = switchContext;
    }

    /** The card form (below): whether this is one, the card's label and whether it is chosen. */
    public boolean cardForm;
    public String cardLabel;
    public boolean cardSelected;

    /**
     * The semantics block of the new drawing's paper colour card, in the form CanvasPaperContent kind 0 builds
     * (kind, label, chosen): the card is described by its label and marked selected while chosen.
     */
    public SwitchFunction(byte kind, Object label, boolean selected) {
        // The null target is never read, because invoke returns from the card branch before it
        // reaches the switch on kind.
        this((Object) null, kind);
        this.cardForm = true;
        // The label must be a String or null; any other type throws ClassCastException here.
        this.cardLabel = (String) label;
        this.cardSelected = selected;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        if (this.cardForm) {
            SemanticsPropertyReceiver card = (SemanticsPropertyReceiver) obj;
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(card, this.cardLabel);
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(card, this.cardSelected);
            return unit;
        }
        switch (this.switching_field) {
            case 0:
                // Gives an element's text; if the element is the collection itself, it becomes
                // "(this Collection)" instead of calling its toString again.
                return obj == ((BaseCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
            case 2: {
                DispatchNode dispatchNode = (DispatchNode) this.target;
                DispatchEvent event = (DispatchEvent) obj;
                // Sends the event to the node's dispatcher, together with the coordinator that
                // requireCoordinator returns for the LAYOUT kind of this node.
                dispatchNode.dispatcher.dispatch(event, ContextUtils.requireCoordinator(dispatchNode, NodeKinds.LAYOUT));
                return unit;
            }
            case 7:
                return ResourceMatcher.matches((ResourceItem) obj, (Resources) this.target);
            case 8: {
                HandlePositionProvider positionProvider = (HandlePositionProvider) this.target;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                SemanticsPropertyKey key = SelectionSemantics.HANDLE_INFO;
                long position = positionProvider.getPosition();
                HandleType handle = HandleType.Cursor;
                // Sets HANDLE_INFO to a Cursor handle at the position read from the provider at
                // this moment; the other two arguments are the same on every call.
                receiver.set(key, new HandleInfo(handle, position, 2, true));
                return unit;
            }
            case 10: {
                EffectOwner owner = (EffectOwner) this.target;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The scope is not used here; disposal behaviour is in SwitchDisposable, which
                // captures the owner with kind 4.
                return new SwitchDisposable(owner, (byte) 4);
            }
            case 11: {
                DrawContext drawContext = (DrawContext) this.target;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                return new SwitchDisposable(drawContext, (byte) 5);
            }
            case 14: {
                boolean[] flags = (boolean[]) this.target;
                ((DisposableEffectScope) obj).getClass();
                return new SwitchDisposable(flags, (byte) 6);
            }
            case 15: {
                SnapshotHandle snapshotHandle = (SnapshotHandle) this.target;
                ((DisposableEffectScope) obj).getClass();
                return new SwitchDisposable(snapshotHandle, (byte) 7);
            }
            case 16: {
                kotlinx.coroutines.channels.SendChannel registry = (kotlinx.coroutines.channels.SendChannel) this.target;
                ((DisposableEffectScope) obj).getClass();
                return new SwitchDisposable(registry, (byte) 8);
            }
            case 17: {
                Iterable iterable = (List) this.target;
                // The argument must be a non-null Long; unboxing null throws.
                long longValue = ((Long) obj).longValue();
                // Builds an object with two pairs, type first and then entries, and passes it to
                // JsonHelper.build with the Long argument.
                KeyValue typePair = new KeyValue("type", "profile_entries_copy");
                int count = Collections2.sizeOf(iterable);
                ArrayList list = new ArrayList<>(count);
                // Every element must be a JSONObject, or the cast throws; each one goes through
                // copyJson, and the results fill a list sized to the source.
                for (JSONObject object : (Iterable<JSONObject>) iterable) {
                    list.add(ContextUtils.copyJson(object));
                }
                KeyValue[] pairs = new KeyValue[2];
                pairs[0] = typePair;
                JSONArray array = new JSONArray(list);
                pairs[1] = new KeyValue("entries", array);
                return JsonHelper.build(JsonBuilder.of(pairs), longValue);
            }
            case 18:
                // The captured signal is cancelled only when a non-null throwable is passed; a
                // null argument leaves it alone.
                if (((Throwable) obj) != null) {
                    ((CancellationSignal) this.target).cancel();
                }
                return unit;
            case 19: {
                ViewHolder viewHolder = (ViewHolder) this.target;
                CompositionRef compositionRef = (CompositionRef) obj;
                Object handle = viewHolder.compositionHandle;
                // Creates the composition handle on first use and caches it on the holder, so
                // later calls return the same object; the CompositionRef argument is ignored.
                if (handle == null) {
                    View view = viewHolder.view;
                    return viewHolder.compositionHandle = new ViewCompositionHandle(view);
                }
                return handle;
            }
            case 20: {
                PageNavigator navigator = (PageNavigator) this.target;
                FloatCell floatCell = (FloatCell) obj;
                float floatValue = ((Number) navigator.progress.getValue()).floatValue();
                // Reads the low 32 bits of packedSize as a float and scales it by the navigator's
                // current progress; low bits holding 200f with progress 0.5 give update(100f).
                floatCell.update(Float.intBitsToFloat((int) (floatCell.packedSize & 0xffffffffL)) * floatValue);
                return unit;
            }
            case 21: {
                DragEventHolder dragEventHolder = (DragEventHolder) this.target;
                TraversalNode traversalNode = (TraversalNode) obj;
                // A detached node is skipped with its whole subtree. An attached node tells its
                // child listener that the drag ended, then clears its child and sibling before
                // traversal goes on.
                if (!traversalNode.isAttached()) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                DragListener dragListener = traversalNode.child;
                if (dragListener != null) {
                    dragListener.onEnded(dragEventHolder);
                }
                traversalNode.child = null;
                traversalNode.sibling = null;
                return TraversalAction.ContinueTraversal;
            }
            case 22: {
                ContentHolder contentHolder = (ContentHolder) this.target;
                DragEventHolder event = (DragEventHolder) obj;
                // Returns the listener's result cast to Boolean; null passes through, and any
                // other type throws ClassCastException.
                Boolean accepted = (Boolean) contentHolder.listener.invoke(event);
                return accepted;
            }
            case 23: {
                CancelCallback cancelCallback = (CancelCallback) this.target;
                DisposeEvent event = (DisposeEvent) obj;
                // The dispose event is ignored; every call cancels the captured callback.
                cancelCallback.cancel();
                return unit;
            }
            case 25: {
                EditCommand editCommand = (EditCommand) this.target;
                EditCommand editCommand2 = (EditCommand) obj;
                // The command held in target is compared by identity; it gets " > " and every
                // other command gets three spaces, so listing commands through this marks that
                // one.
                String str = editCommand == editCommand2 ? " > " : "   ";
                boolean isTextInput = editCommand2 instanceof TextInput;
                String str2;
                // The cast runs only after instanceof succeeds; otherwise the condition is false
                // and control moves to the next check. Type 0 prints as a commit and type 1 as
                // composing text.
                if (isTextInput ? ContinuationUtil.hasType(((TextInput) editCommand2).type, 0) : isTextInput) {
                    TextInput textInput = (TextInput) editCommand2;
                    str2 = Helpers.join("CommitTextCommand(text.length=", textInput.content.text.length(),
                            ", newCursorPosition=", textInput.newCursorPosition, ")");
                } else if (isTextInput ? ContinuationUtil.hasType(((TextInput) editCommand2).type, 1) : isTextInput) {
                    TextInput textInput = (TextInput) editCommand2;
                    str2 = Helpers.join("SetComposingTextCommand(text.length=", textInput.content.text.length(),
                            ", newCursorPosition=", textInput.newCursorPosition, ")");
                } else {
                    boolean isTextRange = editCommand2 instanceof TextRange;
                    // All four TextRange type checks give the same toString text; a TextRange
                    // matching none of them falls through to the later checks and prints as
                    // Unknown.
                    if (isTextRange ? ContinuationUtil.hasType(((TextRange) editCommand2).type, 2) : isTextRange) {
                        str2 = ((TextRange) editCommand2).toString();
                    } else if (isTextRange ? ContinuationUtil.hasType(((TextRange) editCommand2).type, 0) : isTextRange) {
                        str2 = ((TextRange) editCommand2).toString();
                    } else if (isTextRange ? ContinuationUtil.hasType(((TextRange) editCommand2).type, 1) : isTextRange) {
                        str2 = ((TextRange) editCommand2).toString();
                    } else if (isTextRange ? ContinuationUtil.hasType(((TextRange) editCommand2).type, 3) : isTextRange) {
                        str2 = ((TextRange) editCommand2).toString();
                    } else if (editCommand2 instanceof FinishComposingTextCommand) {
                        str2 = "FinishComposingTextCommand()";
                    } else if (editCommand2 instanceof DeleteAllCommand) {
                        str2 = "DeleteAllCommand()";
                    } else {
                        // An unrecognised command shows its simple class name, or a placeholder
                        // when that name is null.
                        String name = ClassNames.forClass(editCommand2.getClass()).getSimpleName();
                        str2 = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                    }
                }
                return str.concat(str2);
            }
            case 28: {
                ResumeTarget resumeTarget = (AnimationFlow) this.target;
                // started is a static flag shared by every instance; compareAndSet lets only the
                // first call that finds it false resume the target, and later calls just return
                // Unit.
                if (StartGuard.started.compareAndSet(false, true)) {
                    resumeTarget.resume(unit);
                }
                return unit;
            }
            case 1: case 3: case 4: case 5: case 6: case 9: case 12: case 13: case 24: case 26: case 27:
                // Built by nothing: these bodies stand in SwitchFunctionUncalled.
                throw new IllegalStateException("SwitchFunction kind " + this.switching_field + " is built by nothing");
            default: {
                LayerNode layerNode = (LayerNode) this.target;
                DrawScope drawScope = (DrawScope) obj;
                // Takes the canvas and the current layer from the scope's draw context and passes
                // both to the block held in the node's density field; a null block means nothing
                // is drawn.
                Canvas canvas = drawScope.getDrawContext().getCanvas();
                BinaryFunction drawBlock = layerNode.density;
                if (drawBlock != null) {
                    drawBlock.apply2(canvas, (GraphicsLayer) drawScope.getDrawContext().current);
                }
                return unit;
            }
        }
    }
}
