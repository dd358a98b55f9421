package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.ui.node.NodeChain;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.view.textclassifier.TextClassification;

import art.capycanvas.CanvasHost;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * ActionDispatch's bodies that no file builds (kinds 1, 2, 3, 9, 10, 11, 12, 13, 19, 20, 23, 24, 25, 26, 27, 28, default), moved here unchanged in their first-commit
 * text; and (moved by H128) 8, built only by SharedState's kind 11 constructor (now in SharedStateUncalled; built only by ItemOffsetIndex,
 * which nothing builds), and 17, built only by HistoryActionLambda kind 0, which nothing builds. Only kinds
 * 0 (ActionHandler2), 5 (DrawingBrowserContent), 7 (DrawingPapersPanel), 15 (SuspendWorker 8, a dialog's
 * measured size), 16 (PreviewPanel), 18 (ActionHandler4,
 * ObservedState) and 21 (CanvasStateLambda) are built; 4, 6, 14 (EditorUtilsUncalled) and 22
 * (SwitchLambdaUncalled) stay in ActionDispatch, built by no built line. This file stays out of the build; ActionDispatch throws for the others.
 */
public final class ActionDispatchUncalled implements Action {

    public final byte kind;
    public final Object target;
    public final Object payload;

    public ActionDispatchUncalled(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object execute() {
        try {
            Offset offset;
            switch (kind) {
                case 8: {
                    SharedState shared = (SharedState) target;
                    ResetAction reset = (ResetAction) payload;
                    // Reset runs only once the shared counter has dropped to zero.
                    if (((RefCounter) shared.counter).get() == 0) {
                        reset.reset();
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    PackedSet set = (PackedSet) target;
                    ObjectConsumer consumer = (ObjectConsumer) payload;
                    Object[] array = set.keys;
                    long[] array2 = set.controlBytes;
                    // Control words are scanned in groups of 8 slots, and arrays shorter than 2
                    // words visit nothing. The expression below gives 8 slots for every group
                    // before arrayIndex and 7 for the group at arrayIndex. For example, with
                    // arrayIndex 2, groups 0 and 1 each yield 8 slots and group 2 yields 7, after
                    // which the loop stops.
                    int arrayIndex = array2.length - 2;
                    if (arrayIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long singleControlByte = array2[group];
                            // Groups that fail this mask test are skipped without looking at their
                            // slots.
                            if ((((~singleControlByte) << 7) & singleControlByte & -9187201950435737472L) != -9187201950435737472L) {
                                int count = 8 - (~(group - arrayIndex) >>> 31);
                                for (int slot = 0; slot < count; ++slot) {
                                    // Only slots whose low control byte is below 128 count as
                                    // occupied. Slot index = group * 8 + slot, and the word is
                                    // shifted one byte per slot.
                                    if ((singleControlByte & 0xFFL) < 128L) {
                                        consumer.accept(array[(group << 3) + slot]);
                                    }
                                    singleControlByte >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == arrayIndex) {
                                break;
                            }
                            ++group;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    MutableIntState counter = (MutableIntState) target;
                    MutableState state = (MutableState) payload;
                    // The counter is bumped before the state is cleared, so anything observing the
                    // counter sees the change even though the state goes back to null.
                    counter.setIntValue(counter.getIntValue() + 1);
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ModifierDefaults defaults = (ModifierDefaults) target;
                    Ref.ObjectRef ref = (Ref.ObjectRef) payload;
                    NodeChain chain = defaults.nodeChain;
                    // Walk the chain and every delegate carrying kind bit 8, collecting their semantics.
                    if ((chain.tail.aggregateKinds & 8) != 0) {
                        for (ChainNode node = chain.head; node != null; node = node.next) {
                            if ((node.kindSet & 8) != 0) {
                                ChainNode current = node;
                                NodeVector stack = null;
                                // Depth-first walk with an explicit stack: the first matching
                                // delegate is followed at once, and further matches push the
                                // current node and themselves. The stack is created only on a
                                // second match, starting with room for 16.
                                while (current != null) {
                                    if (current instanceof SemanticsSource) {
                                        SemanticsSource source = (SemanticsSource) current;
                                        // A clearing source replaces ref.value with a fresh
                                        // config, which drops whatever earlier sources had
                                        // applied.
                                        if (source.clearsDescendants()) {
                                            SemanticsConfig config = new SemanticsConfig();
                                            ref.element = config;
                                            config.clearDescendants = true;
                                        }
                                        // This cast needs ref.value to already hold a
                                        // SemanticsConfig. A merging source that comes before any
                                        // clearing one relies on ref.value having been set
                                        // beforehand.
                                        if (source.mergesDescendants()) {
                                            ((SemanticsConfig) ref.element).mergeDescendants = true;
                                        }
                                        source.applyTo((SemanticsPropertyReceiver) ref.element);
                                    } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingChainNode) {
                                        ChainNode delegate = ((DelegatingChainNode) current).firstDelegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.nextDelegate) {
                                            if ((delegate.kindSet & 8) != 0) {
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeVector(new ChainNode[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one match, current already points at that
                                        // delegate, so the loop continues without popping.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    current = ContextUtils.popOrNull(stack);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3:
                    return new ContentBinding((ContentHolder) target, ContentMode.DEFAULT, (ActionSource) payload);
                case 9: {
                    String key = (String) target;
                    MutableState state = (MutableState) payload;
                    // getString throws if the key is missing, and a null result fails
                    // requireNonNull.
                    return SnapshotStateKt.mutableStateOf(new TextFieldValue(0L, 6,
                            Objects.requireNonNull(((JSONObject) state.getValue()).getString(key))), SnapshotStateKt.structuralEqualityPolicy());
                }
                case 10: {
                    PaletteState palette = (PaletteState) target;
                    String text = ((TextFieldValue) ((MutableState) payload).getValue()).annotated.text;
                    palette.inputState.setValue(text);
                    return Unit.INSTANCE;
                }
                case 11: {
                    PaletteState palette = (PaletteState) target;
                    Pair[] pairs = new Pair[2];
                    Pair[] actionPairs = new Pair[2];
                    // The message nests the definition. For example,
                    // {"type":"color","action":{"op":"definition","color":{...}}}.
                    JSONObject color = ((JSONObject) payload).getJSONObject("color");
                    CanvasHost host = palette.host;
                    Pair type = new Pair("type", "color");
                    actionPairs[0] = new Pair("op", "definition");
                    actionPairs[1] = new Pair("color", color);
                    pairs[0] = type;
                    pairs[1] = new Pair("action", JsonBuilder.build(actionPairs));
                    CanvasHost.sendCanvasCommand(host, JsonBuilder.build(pairs), false, null, 6);
                    return Unit.INSTANCE;
                }
                case 12: {
                    CapyBarController controller = (CapyBarController) target;
                    JSONObject object = (JSONObject) payload;
                    // Once the controller is closed, the message is dropped.
                    if (!controller.ended) {
                        CanvasComposeUtils.post(controller.host, object);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    MenuInputSession session = (MenuInputSession) target;
                    MenuOptions options = (MenuOptions) payload;
                    // A null session is tolerated and the options are simply not stored.
                    if (session != null) {
                        session.options = options;
                    }
                    return Unit.INSTANCE;
                }
                case 19:
                    ((Ref.ObjectRef) target).element = ContextUtils.resolveValue((ValueSource) payload, Defaults.NONE);
                    return Unit.INSTANCE;
                case 20: {
                    Gallery gallery = (Gallery) target;
                    long packedValue = ((PackedSize) ((MutableState) payload).getValue()).packedValue;
                    SelectionRange currentSelection = gallery.currentSelection();
                    long packedValue2;
                    if (currentSelection != null) {
                        // Only START and END handles can be snapped. CURSOR is rejected here.
                        CursorKind cursorKind = gallery.cursorKind();
                        if (cursorKind == null) {
                            // unspecified offset
                            packedValue2 = 9205357640488583168L;
                        } else {
                            switch (cursorKind) {
                                case START:
                                    packedValue2 = CanvasComposeUtils.computeSnapOffset(gallery, packedValue, currentSelection.start);
                                    break;
                                case END:
                                    packedValue2 = CanvasComposeUtils.computeSnapOffset(gallery, packedValue, currentSelection.end);
                                    break;
                                case CURSOR:
                                    Failures.illegalState("SelectionContainer does not support cursor");
                                    return null;
                                default:
                                    Failures.unreachable();
                                    return null;
                            }
                        }
                    } else {
                        packedValue2 = 9205357640488583168L;
                    }
                    // This case leaves the switch instead of returning, so the Offset is returned
                    // after it.
                    offset = new Offset(packedValue2);
                    break;
                }
                case 23:
                    SharedUtils.launch((CoroutineScope) target, null, new ResumableTask((Transformer) payload, null, (byte) 0), 1);
                    return Unit.INSTANCE;
                case 24: {
                    TextSelectionState selectionState = (TextSelectionState) target;
                    long packedSize = ((PackedSize) ((MutableState) payload).getValue()).packedValue;
                    Offset handlePosition = selectionState.handlePosition();
                    long packed;
                    resolve: {
                        if (handlePosition != null) {
                            long position = handlePosition.packedValue;
                            RichText text = selectionState.text();
                            if (text != null && text.text.length() != 0) {
                                // With no dragged handle, the result falls through to the
                                // unspecified offset.
                                CursorKind handle = (CursorKind) selectionState.draggedHandle.getValue();
                                if (handle != null) {
                                    long offsetBits;
                                    switch (handle) {
                                        case CURSOR:
                                        case START:
                                            // START and CURSOR take the upper 32 bits of the
                                            // packed range, and END takes the lower 32 bits.
                                            offsetBits = selectionState.selection().range >> 32;
                                            break;
                                        case END:
                                            offsetBits = selectionState.selection().range & 0xffffffffL;
                                            break;
                                        default:
                                            Failures.unreachable();
                                            return null;
                                    }
                                    int charOffset = (int) offsetBits;
                                    TextLayoutState layout = selectionState.layout;
                                    if (layout != null) {
                                        LayoutSnapshot snapshot = layout.snapshot();
                                        if (snapshot != null) {
                                            TextLayoutState currentLayout = selectionState.layout;
                                            if (currentLayout != null) {
                                                RichText layoutText = currentLayout.input.text;
                                                if (layoutText != null) {
                                                    selectionState.offsetMapper.checkOffset(charOffset);
                                                    // The offset is clamped into the layout text. For
                                                    // example, offset 12 in an 8-character text becomes
                                                    // 8.
                                                    int clampedOffset = ComposeUtils.clampInt(charOffset, 0, layoutText.text.length());
                                                    float x = Float.intBitsToFloat((int) (snapshot.toLocal(position) >> 32));
                                                    TextLayoutData layoutData = (TextLayoutData) snapshot.result;
                                                    ParagraphSet paragraphs = layoutData.paragraphs;
                                                    int line = paragraphs.lineIndexAt(clampedOffset);
                                                    float lineStart = layoutData.lineStartX(line);
                                                    float lineEnd = layoutData.lineEndX(line);
                                                    float clampedX = ComposeUtils.clampFloat(x, Math.min(lineStart, lineEnd),
                                                            Math.max(lineStart, lineEnd));
                                                    // A zero size skips the distance check. Otherwise a
                                                    // drag farther from the line than half the upper
                                                    // 32-bit size field (integer halved, so 101 gives
                                                    // 50) gives the unspecified offset.
                                                    if (PackedSize.isEqual(packedSize, 0L) || !(Math.abs(x - clampedX)
                                                            > (int) (packedSize >> 32) / 2)) {
                                                        float top = paragraphs.lineTop(line);
                                                        // y is the line's vertical middle. For example, top
                                                        // 10 and bottom 30 give 20.
                                                        float centerY = (paragraphs.lineBottom(line) - top) / 2.0F + top;
                                                        // Packs x into the upper 32 bits and y into the
                                                        // lower 32 bits.
                                                        packed = (long) Float.floatToRawIntBits(clampedX) << 32
                                                                | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                        break resolve;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // unspecified offset
                        packed = 9205357640488583168L;
                    }
                    offset = new Offset(packed);
                    break;
                }
                case 25: {
                    final TaggedRange taggedRange = (TaggedRange) target;
                    final BackgroundEmojiInitializer backgroundEmojiInitializer = (BackgroundEmojiInitializer) payload;
                    final ContentSource contentSource = (ContentSource) taggedRange.item;
                    // Non-URL content is ignored. If no activity can open the URL, the failure
                    // becomes an IllegalArgumentException that is caught right away, so the call
                    // just returns.
                    if (contentSource instanceof UrlContent) {
                        try {
                            final String url = ((UrlContent) contentSource).url;
                            try {
                                backgroundEmojiInitializer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                return Unit.INSTANCE;
                            } catch (ActivityNotFoundException ex) {
                                throw new IllegalArgumentException(TextHelpers.concat3("Can't open ", url, "."), ex);
                            }
                        } catch (IllegalArgumentException ex2) {
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    final Selection selection = (Selection) target;
                    final MutableState state = (MutableState) payload;
                    final Selection value = (Selection) state.getValue();
                    if (value != null) {
                        // A stored selection must be of kind 2 before it is compared.
                        Checks.requireKind(value.kind, 2);
                    }
                    // The state is written only when the selection differs, so an equal selection
                    // triggers no state update.
                    if (!StringUtils.sameAs(value, selection)) {
                        state.setValue(selection);
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    final Transformer sf = (Transformer) target;
                    final Pair[] array3 = new Pair[2];
                    array3[0] = new Pair((Object) "type", (Object) "reset_tool_setting");
                    array3[1] = new Pair((Object) "id", (Object) ((String) payload));
                    sf.transform(JsonBuilder.build(array3));
                    return Unit.INSTANCE;
                }
                case 28: {
                    final MutableState readableState = (MutableState) target;
                    final CanvasState canvasState = (CanvasState) payload;
                    float floatValue;
                    // Without a scale state, the scale defaults to 1.0.
                    if (readableState != null) {
                        floatValue = ((Number) readableState.getValue()).floatValue();
                    } else {
                        floatValue = 1.0f;
                    }
                    final Float value2 = floatValue;
                    // The items are copied so the returned pair does not follow later changes to
                    // the document.
                    final List copyOf = ListUtils.copyOf(canvasState.document.items);
                    return new Pair(value2, copyOf);
                }
                default: {
                    final DragController controller = (DragController) target;
                    final CanvasHost canvasHost = (CanvasHost) payload;
                    // Handled in priority order, each step stopping the rest: finish an active
                    // drag, then clear the last index, and only then send "cancel" to the host.
                    if (controller.getActivePointer() != null) {
                        controller.finish(true);
                        return Unit.INSTANCE;
                    }
                    if ((Integer) controller.lastIndex.getValue() != null) {
                        controller.setLastIndex(null);
                        return Unit.INSTANCE;
                    }
                    HostMessages.sendToHost(canvasHost, JsonBuilder.build(new Pair[] { new Pair((Object) "type", (Object) "cancel") }));
                    return Unit.INSTANCE;
                }
            }
            return offset;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
