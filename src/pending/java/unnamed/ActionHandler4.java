package unnamed;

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
 * Bound function reference in which kind selects what transform does with the receiver and the
 * argument. Any throwable, checked ones included, propagates unchanged through rethrow.
 */
public final class ActionHandler4 extends FunctionReferenceImpl implements Transformer {
    public final byte kind;

    public ActionHandler4(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = b;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            Object result;
            switch (this.kind) {
                case 1:
                    JSONObject response = (JSONObject) obj;
                    ImportController importController = (ImportController) this.receiver;
                    CompletableDeferred asyncHandle = importController.task;
                    if (asyncHandle != null) {
                        asyncHandle.complete(response);
                    }
                    // The selection is cleared even when no import task is pending.
                    importController.selection.setValue(null);
                    result = Unit.INSTANCE;
                    break;
                case 2:
                    JSONObject response2 = (JSONObject) obj;
                    UriImporter uriImporter = (UriImporter) this.receiver;
                    CompletableDeferred pendingTask = uriImporter.pendingTask;
                    if (pendingTask != null) {
                        pendingTask.complete(response2);
                    }
                    result = Unit.INSTANCE;
                    break;
                case 4:
                    // Reports whether the receiver JSON has the argument as a key.
                    return Boolean.valueOf(((JSONObject) this.receiver).has((String) obj));
                case 6:
                    JSONObject printRequest = (JSONObject) obj;
                    printRequest.getClass();
                    PrintSession printSession = (PrintSession) this.receiver;
                    // Runs the print request in a coroutine on the canvas host's scope.
                    CoroutineLauncher.launch(ScopeUtils.getScope(printSession.canvasHost), null, new SuspendCall(printRequest, printSession, null, (byte) 22), 3);
                    result = Unit.INSTANCE;
                    break;
                case 7:
                    Action action = (Action) obj;
                    ObservedState observedState = (ObservedState) this.receiver;
                    BooleanHolder booleanHolder = new BooleanHolder();
                    observedState.observerHost.observe(action, observedState.observeReporter, new ActionDispatch(booleanHolder, action, (byte) 18));
                    // The holder is read right after observe returns, so only a value set during
                    // that call leads to release.
                    if (booleanHolder.value) {
                        observedState.release();
                        result = Unit.INSTANCE;
                        break;
                    } else {
                        result = Unit.INSTANCE;
                        break;
                    }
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
                            BooleanHolder handled = new BooleanHolder();
                            // Starts as true. The dispatcher receives the holder, and its final
                            // value is what gets returned.
                            handled.value = true;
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
                            return Boolean.valueOf(handled.value);
                        }
                    }
                    return Boolean.FALSE;
                case 0:
                case 3:
                case 5:
                case 9:
                    // Built by nothing: these bodies stand in ActionHandler4Uncalled.
                    throw new IllegalStateException("ActionHandler4 kind " + this.kind + " is built by nothing");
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
