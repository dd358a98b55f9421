package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CompletableDeferred;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The ActionHandler4 kinds that no file builds, moved here unchanged (first-commit text): 0, 3 and 9;
 * and 8 (built only by PointerEventCoroutine 6, itself moved out: DrawModifierHost is built by nothing)
 * and the default kind (built only by KeyEventHandlerComposable, which only TaskDispatcherUncalled
 * builds). Built are 5 (PalettePanel), 6 (PrintControlsComposable) and 7 (ObservedState); these name types and members no file defines. ActionHandler4
 * throws for them.
 */
public final class ActionHandler4Uncalled extends FunctionReferenceImpl implements Transformer {
    public final byte kind;

    public ActionHandler4Uncalled(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = b;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            Object result;
            switch (this.kind) {
                case 0:
                    boolean clearAll = ((Boolean) obj).booleanValue();
                    Editor editor = (Editor) this.receiver;
                    HighlightSet highlightSet = editor.highlights;
                    // true clears everything through the editor. false launches a task for each
                    // highlighted node and for the active node, then resets local state.
                    if (clearAll) {
                        editor.clearAllHighlights();
                        result = Unit.INSTANCE;
                    } else {
                        // Tasks are launched only when an owner is set, but the set, the active
                        // node and the notification below are reset either way.
                        if (editor.owner != null) {
                            Object[] keys = (Object[]) highlightSet.keys;
                            long[] control = highlightSet.control;
                            int lastGroup = control.length - 2;
                            // Walk the control bytes group by group and handle every occupied slot
                            if (lastGroup >= 0) {
                                for (int group = 0; group <= lastGroup; group++) {
                                    long word = control[group];
                                    // ((~word) << 7) moves each byte's inverted bit 0 into that
                                    // byte's bit 7. A byte therefore passes the mask only when its
                                    // bit 7 is set and its bit 0 is clear. The group is scanned
                                    // unless all eight bytes pass.
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Slot count is 8 for every group before the last and 7
                                        // for the last one. This is because (~(group - lastGroup))
                                        // >>> 31 is 1 only when group equals lastGroup. With 3
                                        // control words, lastGroup is 1, so group 0 scans 8 slots
                                        // and group 1 scans 7.
                                        int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A control byte below 128 marks a filled slot. Its
                                            // key sits at group * 8 + slot, so group 1 slot 2 is
                                            // key 10.
                                            if ((255 & word) < 128) {
                                                Node node = (Node) keys[(group << 3) + slot];
                                                CoroutineLauncher.launch(editor.getScope(), null, new SuspendPresetTask(node, editor, null, (byte) 5), 3);
                                            }
                                            // Bytes are read lowest first, one slot per byte.
                                            word >>= 8;
                                        }
                                        // Only the last group scans fewer than 8 slots, so this
                                        // ends the walk there. The check below does the same when
                                        // the last group was skipped.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                }
                            }
                            Node activeNode = editor.activeNode;
                            if (activeNode != null) {
                                CoroutineLauncher.launch(editor.getScope(), null, new SuspendPresetTask(activeNode, editor, null, (byte) 6), 3);
                            }
                        }
                        // Cleared after the launches, which already hold their node references.
                        highlightSet.clear();
                        editor.activeNode = null;
                        editor.notifyCleared();
                        result = Unit.INSTANCE;
                    }
                    break;
                case 3:
                    ((ContinuationBase) this.receiver).onCancelled((Throwable) obj);
                    result = Unit.INSTANCE;
                    break;
                case 9:
                    Transformer transformer = (Transformer) obj;
                    DualStore dualStore = (DualStore) this.receiver;
                    dualStore.second.register(transformer);
                    result = Unit.INSTANCE;
                    break;
                case 8:
                    long packedOffset = ((Offset) obj).packedOffset;
                    DrawModifierHost drawModifierHost = (DrawModifierHost) this.receiver;
                    drawModifierHost.getClass();
                    DataResolver dataResolver = (DataResolver) ContextUtils.findFirst(drawModifierHost, Predicate2.INSTANCE);
                    // Without a DataResolver the offset is ignored.
                    if (dataResolver != null) {
                        AnchorPositionProvider anchorPositionProvider = new AnchorPositionProvider(drawModifierHost, packedOffset);
                        CoroutineLauncher.launch(drawModifierHost.getScope(), null, new CanvasTaskCoroutine(dataResolver, anchorPositionProvider, packedOffset, drawModifierHost, null, (byte) 4), 3);
                        result = Unit.INSTANCE;
                        break;
                    } else {
                        result = Unit.INSTANCE;
                        break;
                    }
                default:
                    KeyEvent keyEvent = ((KeyInput) obj).event;
                    KeyProcessor keyProcessor = (KeyProcessor) this.receiver;
                    DeadKeyState textState = keyProcessor.textState;
                    boolean editable = keyProcessor.editable;
                    TextInput textInput;
                    // Only key-down events (action 0) with a non-control character become typed
                    // text. Every other event goes to the command path.
                    if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        DeadKeyState deadKeyState = keyProcessor.deadKeyState;
                        deadKeyState.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // Bit 31 is the KeyCharacterMap combining-accent flag, and masking with
                        // MAX_VALUE leaves the accent itself. A press like this produces no text.
                        if ((unicodeChar & Integer.MIN_VALUE) != 0) {
                            // A dead key: keep its accent for the next key press
                            deadKeyState.pending = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                            codePoint = null;
                        } else {
                            Integer pendingAccent = (Integer) deadKeyState.pending;
                            if (pendingAccent != null) {
                                deadKeyState.pending = null;
                                // getDeadChar returns 0 when the accent and the character have no
                                // composed form. In that case the plain character is typed and the
                                // accent is dropped.
                                int deadChar = KeyCharacterMap.getDeadChar(pendingAccent.intValue(), unicodeChar);
                                Integer combined = deadChar != 0 ? Integer.valueOf(deadChar) : null;
                                codePoint = Integer.valueOf(combined != null ? combined.intValue() : unicodeChar);
                            } else {
                                codePoint = Integer.valueOf(unicodeChar);
                            }
                        }
                        if (codePoint != null) {
                            textInput = new TextInput((byte) 0, 1, new StringBuilder().appendCodePoint(codePoint.intValue()).toString());
                        } else {
                            textInput = null;
                        }
                    } else {
                        textInput = null;
                    }
                    if (textInput != null) {
                        // Typed text is consumed only in an editable field. Otherwise no command
                        // is tried and the event reports false.
                        if (editable) {
                            keyProcessor.emit(CollectionUtils.singletonListOf(textInput));
                            textState.pending = null;
                            return Boolean.TRUE;
                        }
                    } else if (JsonBuilder.keyAction(keyEvent) == 2) {
                        int keyCommand = KeyCodes.kindOf(keyEvent);
                        // Command 0 means no mapping and returns false.
                        if (keyCommand != 0) {
                            switch (keyCommand) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 18:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 42:
                                case 43:
                                case 44:
                                    break;
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 25:
                                case 26:
                                case 45:
                                case 46:
                                case 47:
                                case 48:
                                case 49:
                                    // Commands that modify the text need an editable field
                                    if (editable) {
                                        break;
                                    }
                                    return Boolean.FALSE;
                                default:
                                    // Any command outside the listed values throws
                                    // NullPointerException, so a new command value must be added
                                    // to one of the groups.
                                    throw null;
                            }
                            Ref.BooleanRef handled = new Ref.BooleanRef();
                            // Starts as true. The dispatcher receives the holder, and its final
                            // value is what gets returned.
                            handled.element = true;
                            TaskDispatcher taskDispatcher = new TaskDispatcher((byte) 11, keyCommand, keyProcessor, handled);
                            TextFieldValue textFieldValue = keyProcessor.value;
                            Direction direction = keyProcessor.direction;
                            Environment environment = keyProcessor.host.current();
                            TextQuery textQuery = new TextQuery(textFieldValue, direction, environment, textState);
                            taskDispatcher.transform(textQuery);
                            boolean sameSelection = SelectionKey.isSameSelection(textQuery.selection, textFieldValue.selection);
                            AnnotatedString newText = textQuery.annotated;
                            // The new value is published only when the text or the selection
                            // actually changed. The flag below is set either way.
                            if (!sameSelection || !Objects2.equal(newText, textFieldValue.text)) {
                                keyProcessor.output.transform(TextFieldValue.copyWith(textFieldValue, newText, textQuery.selection, 4));
                            }
                            keyProcessor.flag.value = true;
                            return Boolean.valueOf(handled.element);
                        }
                    }
                    return Boolean.FALSE;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only marks that this branch ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable leaves unwrapped. No
        // value is ever returned.
        throw (T) thrown;
    }
}
