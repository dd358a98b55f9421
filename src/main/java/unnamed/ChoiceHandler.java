package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * The export's colour-profile choice (ColorChoiceBlock, kind 0): the profile at the chosen index of the
 * choices goes to the export dialog as its profile, {"type":"profile","result":{"Ok":profile}} (the event
 * a profile answer is sent as, DeferredAction3 1), on the scope, the reply to resultState, a failure to
 * errorState.
 */
public final class ChoiceHandler implements Transformer {
    public final byte kind;
    public final MutableState choices;
    public final CoroutineScope scope;
    public final CanvasHost host;
    public final int dialog;
    public final MutableState resultState;
    public final MutableState errorState;

    public ChoiceHandler(MutableState choices, CoroutineScope scope, CanvasHost host, int dialog,
            MutableState resultState, MutableState errorState, byte kind) {
        this.kind = kind;
        this.choices = choices;
        this.scope = scope;
        this.host = host;
        this.dialog = dialog;
        this.resultState = resultState;
        this.errorState = errorState;
    }

    @Override
    public final Object transform(Object index) {
        JSONObject profile = (JSONObject) ((List) this.choices.getValue()).get((Integer) index);
        JSONObject event = JsonBuilder.jsonOf(new Pair[]{new Pair("type", "profile"),
                new Pair("result", JsonBuilder.jsonOf(new Pair[]{new Pair("Ok", profile)}))});
        ey0.sendOption(this.scope, this.host, this.dialog, this.resultState, this.errorState, event);
        return Unit.INSTANCE;
    }
}
