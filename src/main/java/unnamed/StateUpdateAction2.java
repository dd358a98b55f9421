/*
 * Transformer whose kind byte picks how its argument updates two MutableStates: producing a
 * cleanup for a disposable effect, recording a layout's root bounds and window origin, storing an
 * offset relative to a remembered one, or forwarding a JSON object to a stored transformer and
 * clearing a flag. Kind 0 returns the cleanup; every other kind returns Unit.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import org.json.JSONObject;
import kotlin.Unit;

public final class StateUpdateAction2 implements Transformer {
    public final byte kind;
    public final MutableState valueState;
    public final MutableState offsetState;

    public StateUpdateAction2(MutableState valueState, MutableState offsetState, byte kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object transform(Object obj) {
        MutableState j = this.valueState;
        MutableState j2 = this.offsetState;
        byte b = this.kind;
        Object objTransform = Unit.INSTANCE;
        switch (b) {
            // Kind 0 returns a kind-5 CleanupTask3 over both states instead of Unit, so the caller
            // receives the effect's disposal action.
            case 0:
                ((DisposableEffectScope) obj).getClass();
                objTransform = new CleanupTask3(j, j2, (byte) 5);
                break;
            case 1:
                DrawScope2 coordinates = (DrawScope2) obj;
                coordinates.getClass();
                // Stores the node's top-left in the root minus the offset held in valueState; for
                // example a top-left of (40, 100) and a stored (10, 20) put (30, 80) into
                // offsetState.
                long jD = Offset.minus(Closeables.rootOf(coordinates).boundsOf(coordinates, true).topLeft(), ((Offset) j.getValue()).packed);
                j2.setValue(new Offset(jD));
                break;
            case 2:
                DrawScope2 coordinates2 = (DrawScope2) obj;
                coordinates2.getClass();
                // Kinds 2 and 3 run identical steps: the bounds in the root go to valueState, and
                // the window position of the local origin (0L is a packed zero offset) goes to
                // offsetState.
                j.setValue(Closeables.rootOf(coordinates2).boundsOf(coordinates2, true));
                long jN = coordinates2.toWindow(0L);
                j2.setValue(new Offset(jN));
                break;
            case 3:
                DrawScope2 coordinates3 = (DrawScope2) obj;
                coordinates3.getClass();
                j.setValue(Closeables.rootOf(coordinates3).boundsOf(coordinates3, true));
                long jN2 = coordinates3.toWindow(0L);
                j2.setValue(new Offset(jN2));
                break;
            default:
                // Kinds 4 and above take a JSONObject; both branches call the transformer held in
                // valueState with it and then set offsetState to false.
                JSONObject jSONObject = (JSONObject) obj;
                if (b == 4) {
                    jSONObject.getClass();
                    ((Transformer) j.getValue()).transform(jSONObject);
                    j2.setValue(Boolean.FALSE);
                    break;
                } else {
                    jSONObject.getClass();
                    ((Transformer) j.getValue()).transform(jSONObject);
                    j2.setValue(Boolean.FALSE);
                    break;
                }
        }
        return objTransform;
    }
}
