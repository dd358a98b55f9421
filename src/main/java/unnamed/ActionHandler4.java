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
                case 0:
                case 3:
                case 5:
                case 9:
                case 8:
                default:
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
