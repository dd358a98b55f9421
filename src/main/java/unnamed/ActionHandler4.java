/*
 * Bound function reference whose kind byte picks both the type of the stored receiver and the
 * action applied to the single argument. Kinds 1 and 2 pass a JSON response to a waiting deferred,
 * kind 4 tests for a key, kind 6 starts a print coroutine, kind 7 observes an action, and kind 5
 * routes palette commands into Compose state or outgoing requests. Every handled kind returns Unit
 * except kind 4, which returns a Boolean. Any Throwable, including checked org.json exceptions,
 * leaves transform unchanged through rethrow.
 */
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
 * Implements Transformer, so one instance serves as a one-argument callback. The receiver
 * inherited from FunctionReferenceImpl is the object each case casts and acts on.
 */
public final class ActionHandler4 extends FunctionReferenceImpl implements Transformer {
    /**
     * Selects the branch in transform. It must match the receiver's type, or the cast in that
     * branch fails with ClassCastException.
     */
    public final byte kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps receiver for
     * transform; b becomes kind.
     */
    public ActionHandler4(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = b;
    }

    @Override
    public final Object transform(Object obj) {
        // The try covers every branch, so a JSONException from getString, getLong or getJSONObject
        // is passed on by rethrow instead of being declared.
        try {
            Object result;
            switch (this.kind) {
                case 1:
                    JSONObject response = (JSONObject) obj;
                    ImportController importController = (ImportController) this.receiver;
                    CompletableDeferred asyncHandle = importController.task;
                    // A null task means no caller is awaiting a response, so the response is
                    // dropped. Otherwise complete hands it to the awaiting side.
                    if (asyncHandle != null) {
                        asyncHandle.complete(response);
                    }
                    // Selection is cleared whether or not a task was waiting. It is cleared only
                    // after completion is requested, so the response is delivered before the
                    // selection state changes.
                    importController.selection.setValue(null);
                    result = Unit.INSTANCE;
                    break;
                case 2:
                    JSONObject response2 = (JSONObject) obj;
                    UriImporter uriImporter = (UriImporter) this.receiver;
                    CompletableDeferred pendingTask = uriImporter.pendingTask;
                    // Same hand-off as kind 1, but no other importer state is touched. With no
                    // pending task the response is ignored.
                    if (pendingTask != null) {
                        pendingTask.complete(response2);
                    }
                    result = Unit.INSTANCE;
                    break;
                case 4:
                    // Tests whether the bound JSONObject has the argument as a key.
                    return Boolean.valueOf(((JSONObject) this.receiver).has((String) obj));
                case 6:
                    JSONObject printRequest = (JSONObject) obj;
                    // getClass serves only as a null check on the request.
                    printRequest.getClass();
                    PrintSession printSession = (PrintSession) this.receiver;
                    // Launch does not wait: transform returns Unit straight away. The SuspendCall,
                    // carrying both the request and the session, runs in the scope tied to the
                    // session's canvas host.
                    CoroutineLauncher.launch(ScopeUtils.getScope(printSession.canvasHost), null, new SuspendCall(printRequest, printSession, null, (byte) 22), 3);
                    result = Unit.INSTANCE;
                    break;
                case 7:
                    Action action = (Action) obj;
                    ObservedState observedState = (ObservedState) this.receiver;
                    // The flag starts false and is handed to the ActionDispatch callback. Release
                    // is called only if the flag reads true after observe returns, so a callback
                    // that runs later has no effect on this decision.
                    Ref.BooleanRef booleanHolder = new Ref.BooleanRef();
                    observedState.observerHost.observe(action, observedState.observeReporter, new ActionDispatch(booleanHolder, action, (byte) 18));
                    if (booleanHolder.element) {
                        observedState.release();
                        result = Unit.INSTANCE;
                        break;
                    } else {
                        result = Unit.INSTANCE;
                        break;
                    }
                case 5:
                    JSONObject message = (JSONObject) obj;
                    message.getClass();
                    PaletteState paletteState = (PaletteState) this.receiver;
                    // Both holders are read once up front. new_palette, remove_palette and
                    // rename_palette write the selected palette, while import_palette moves the
                    // step selector.
                    StepSelector stepSelector = paletteState.swatchOrder;
                    MutableState mutableFlag = paletteState.selectedPalette;
                    // getString throws JSONException when command is absent, and that exception
                    // leaves through rethrow. Any command not listed below changes nothing and
                    // still returns Unit.
                    String command = message.getString("command");
                    if (command != null) {
                        // Each case compares the hash first and confirms with equals. A different
                        // string with the same hash reaches break and has no effect.
                        switch (command.hashCode()) {
                            case -1543551268:
                                if (command.equals("new_palette")) {
                                    // A new palette has no id yet, so the state carries an empty
                                    // name, a null id and the mode new.
                                    mutableFlag.setValue(new SharedState("", null, "new", (byte) 12));
                                    result = Unit.INSTANCE;
                                    break;
                                }
                                break;
                            case -99782208:
                                if (command.equals("remove_palette")) {
                                    // With a null panel no palette data is available, and the
                                    // command is ignored.
                                    JSONObject palettePanel = paletteState.getPalettePanel();
                                    if (palettePanel != null) {
                                        ArrayList palettes = JsonBuilder.toList(JsonBuilder.field("palettes", palettePanel));
                                        int paletteCount = palettes.size();
                                        Object found = null;
                                        int index = 0;
                                        // Linear search for the first palette whose id equals the
                                        // message id. For a message id of 7 and palettes with ids
                                        // 3 and 7, the loop stops at the second. message.getLong
                                        // runs on every pass, so a missing id throws on the first
                                        // comparison, while an empty list never reads it.
                                        while (index < paletteCount) {
                                            Object candidate = palettes.get(index);
                                            index++;
                                            if (((JSONObject) candidate).getLong("id") == message.getLong("id")) {
                                                found = candidate;
                                                break;
                                            }
                                        }
                                        JSONObject palette = (JSONObject) found;
                                        // No match leaves the selected palette untouched. A match
                                        // fills it with that palette's name, its id and the mode
                                        // remove; the rename branch below does the same with the
                                        // mode rename.
                                        if (palette != null) {
                                            Long paletteId = Long.valueOf(palette.getLong("id"));
                                            String paletteName = palette.getString("name");
                                            paletteName.getClass();
                                            mutableFlag.setValue(new SharedState(paletteName, paletteId, "remove", (byte) 12));
                                            result = Unit.INSTANCE;
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 166208699:
                                if (command.equals("library")) {
                                    // getJSONObject throws if action is missing or is not an
                                    // object. The nested object, not the whole message, is what
                                    // sendRequest receives, along with a ValueConverter.
                                    JSONObject jsonObject = message.getJSONObject("action");
                                    jsonObject.getClass();
                                    paletteState.sendRequest(jsonObject, new ValueConverter((byte) 1));
                                    result = Unit.INSTANCE;
                                    break;
                                }
                                break;
                            case 306963234:
                                if (command.equals("rename_color")) {
                                    JSONObject palettePanel2 = paletteState.getPalettePanel();
                                    if (palettePanel2 != null) {
                                        // The id is matched against the panel's swatches, not its
                                        // palettes, using the same first-match search.
                                        ArrayList swatches = JsonBuilder.toList(JsonBuilder.field("swatches", palettePanel2));
                                        int swatchCount = swatches.size();
                                        Object foundSwatch = null;
                                        int swatchIndex = 0;
                                        while (swatchIndex < swatchCount) {
                                            Object candidate2 = swatches.get(swatchIndex);
                                            swatchIndex++;
                                            if (((JSONObject) candidate2).getLong("id") == message.getLong("id")) {
                                                foundSwatch = candidate2;
                                                break;
                                            }
                                        }
                                        JSONObject swatch = (JSONObject) foundSwatch;
                                        if (swatch != null) {
                                            // For a found swatch it sends a two-field request, op
                                            // use plus the swatch's id, e.g. {op: use, id: 12} for
                                            // swatch 12. An OrderUpdateHandler holding the palette
                                            // state is passed along with it.
                                            JsonPair[] pairs = new JsonPair[2];
                                            pairs[0] = new JsonPair("op", "use");
                                            Long swatchId = Long.valueOf(swatch.getLong("id"));
                                            pairs[1] = new JsonPair("id", swatchId);
                                            paletteState.sendRequest(JsonBuilder.build(pairs), new OrderUpdateHandler(paletteState, (byte) 0));
                                            result = Unit.INSTANCE;
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 729111792:
                                if (command.equals("export_palette")) {
                                    // The whole message, not just one field of it, is stored in
                                    // hoverSlot.
                                    paletteState.hoverSlot.setValue(message);
                                    result = Unit.INSTANCE;
                                    break;
                                }
                                break;
                            case 1185437306:
                                if (command.equals("rename_palette")) {
                                    JSONObject palettePanel3 = paletteState.getPalettePanel();
                                    if (palettePanel3 != null) {
                                        ArrayList palettes2 = JsonBuilder.toList(JsonBuilder.field("palettes", palettePanel3));
                                        int paletteCount2 = palettes2.size();
                                        Object found2 = null;
                                        int index2 = 0;
                                        while (index2 < paletteCount2) {
                                            Object candidate3 = palettes2.get(index2);
                                            index2++;
                                            if (((JSONObject) candidate3).getLong("id") == message.getLong("id")) {
                                                found2 = candidate3;
                                                break;
                                            }
                                        }
                                        JSONObject palette2 = (JSONObject) found2;
                                        if (palette2 != null) {
                                            Long paletteId2 = Long.valueOf(palette2.getLong("id"));
                                            String paletteName2 = palette2.getString("name");
                                            paletteName2.getClass();
                                            mutableFlag.setValue(new SharedState(paletteName2, paletteId2, "rename", (byte) 12));
                                            result = Unit.INSTANCE;
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 1934310369:
                                if (command.equals("import_palette")) {
                                    // Moves the step selector forward by one from its current
                                    // value, e.g. from step 0 to step 1. No upper bound is applied
                                    // here.
                                    stepSelector.setCurrent(stepSelector.getCurrent() + 1);
                                    result = Unit.INSTANCE;
                                    break;
                                }
                                break;
                        }
                    }
                    // Reached by every palette command, matched or not, so kind 5 always yields
                    // Unit unless an exception escapes.
                    result = Unit.INSTANCE;
                    break;
                case 0:
                case 3:
                case 9:
                case 8:
                default:
                    // Built by nothing: these bodies stand in ActionHandler4Uncalled.
                    throw new IllegalStateException("ActionHandler4 kind " + this.kind + " is built by nothing");
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement never executes. It only marks the
            // catch block as ending for Java's flow rules.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at run time. The original
        // Throwable, checked or not, is thrown with its type and stack trace intact.
        throw (T) thrown;
    }
}
