/*
 * ActionDispatcher4 is one Transformer whose behaviour is picked by the kind byte. Kind 0 turns a
 * DisposableEffectScope into a CanvasDisposable, and kind 1 reacts to an ActionResult by setting
 * or clearing canvasHost.activeAnnouncer. Any other kind launches a RecipeLoadJob for a Uri on a
 * coroutine scope. Kinds 0 and 1 hand the same host, announcer and five MutableStates along, and
 * kind 1 writes the active-announcer field that decides whether a later failure releases those
 * states.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.net.Uri;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The generic fields are cast differently in each kind.
 */
public final class ActionDispatcher4 implements Transformer {
    /**
     * Only 0 and 1 have their own branches, so every other value, including negative bytes, takes
     * the default branch.
     */
    public final byte kind;
    public final CanvasHost canvasHost;
    /**
     * These Object fields are cast only inside transform, so a mismatched value for a kind throws
     * ClassCastException at that call rather than at construction.
     */
    public final Object context;
    public final MutableState onEnd;
    public final MutableState onStart;
    public final Object payload;
    public final Object state;
    public final Object uri;

    /**
     * The constructor only stores its arguments and checks nothing, so a null or wrongly typed
     * value shows up only when transform runs.
     */
    public ActionDispatcher4(CanvasHost canvasHost, Object state, MutableState onStart, MutableState onEnd, Object payload, Object context, Object uri, byte kind) {
        this.kind = kind;
        this.canvasHost = canvasHost;
        this.state = state;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.payload = payload;
        this.context = context;
        this.uri = uri;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object input) {
        Transformer transformer;
        Object uriValue = this.uri;
        Object contextValue = this.context;
        Object payloadValue = this.payload;
        Object stateValue = this.state;
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Announcer announcer = (Announcer) stateValue;
                MutableState firstState = (MutableState) payloadValue;
                MutableState secondState = (MutableState) contextValue;
                MutableState thirdState = (MutableState) uriValue;
                ((DisposableEffectScope) input).getClass();
                // The Router input is only null-checked. The returned disposable gets the captured
                // host and states.
                return new CanvasDisposable(this.canvasHost, announcer, this.onStart, this.onEnd, firstState, secondState, thirdState);
            }
            case 1: {
                Announcer announcer = (Announcer) stateValue;
                MutableState firstState = (MutableState) payloadValue;
                MutableState secondState = (MutableState) contextValue;
                MutableState thirdState = (MutableState) uriValue;
                // Calling getClass on the cast input makes a null ActionResult throw
                // NullPointerException before the success check.
                ActionResult actionResult = (ActionResult) input;
                actionResult.getClass();
                // A success makes this announcer the active one.
                if (actionResult.isSuccess()) {
                    this.canvasHost.activeAnnouncer = announcer;
                    return unit;
                }
                // A failure clears and releases state only if this announcer is still active. A
                // failure from a replaced announcer leaves the newer one alone.
                if (this.canvasHost.activeAnnouncer == announcer) {
                    this.canvasHost.activeAnnouncer = null;
                    // Both callbacks and all three captured states are passed to release together,
                    // matching the set given to CanvasDisposable in kind 0.
                    EmptyValueArray.release(this.onStart, this.onEnd, firstState, secondState, thirdState);
                    return unit;
                }
                return unit;
            }
            default:
                CoroutineScope coroutineScope = (CoroutineScope) stateValue;
                transformer = (Transformer) payloadValue;
                Context context = (Context) contextValue;
                JSONObject json = (JSONObject) uriValue;
                Uri uri = (Uri) input;
                // A null uri launches nothing.
                if (uri != null) {
                    // The job gets the uri, context, both callback states, transformer, host and
                    // JSON. It runs asynchronously, so transform returns Unit before loading
                    // finishes.
                    BuildersKt.launch(coroutineScope, null, new RecipeLoadJob(uri, context, this.onStart, transformer, this.canvasHost, this.onEnd, json, null, (byte) 1), 3);
                    break;
                } else {
                    break;
                }
        }
        return unit;
    }
}
