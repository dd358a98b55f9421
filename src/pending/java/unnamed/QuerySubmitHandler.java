/*
 * Handles one query field's events for the host, with mode chosen by constructor. The
 * five-argument constructor fixes mode 0. Mode 0 handles text edits, mode 1 builds a disposable
 * from the same captured values, and any other mode handles focus changes. Edits and focus loss
 * report to the host using the captured token.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.ui.focus.FocusState;

public final class QuerySubmitHandler implements Function {
    public final int mode;

    public final CanvasHost viewModel;
    public final Releaser token;
    public final JSONObject payload;
    public final MutableState queryState;
    public final MutableState sendingState;

    public QuerySubmitHandler(CanvasHost viewModel, Releaser token, MutableState queryState, MutableState sendingState, JSONObject payload) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.token = token;
        this.payload = payload;
        this.queryState = queryState;
        this.sendingState = sendingState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                TextFieldValue selection = (TextFieldValue) obj;
                this.queryState.setValue(selection);
                // The tracker receives the value just stored together with the current sending
                // flag, read as a Boolean.
                this.viewModel.queryTracker.update(this.token, (TextFieldValue) this.queryState.getValue(), (Boolean) this.sendingState.getValue());
                // Only a handler without a payload dispatches a query message carrying the new
                // text.
                if (this.payload == null) {
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("type", "query");
                    pairs[1] = new Pair("text", selection.query.text);
                    JsonUtils.dispatch(this.viewModel, JsonUtils.jsonOf(pairs));
                }
                return Unit.INSTANCE;
            case 1:
                // The argument is ignored; the disposable gets this handler's host, token, states
                // and payload.
                return new QueryDisposable(this.viewModel, this.token, this.queryState, this.sendingState, this.payload);
            default:
                FocusState result = (FocusState) obj;
                // Gaining focus claims the host's active token. Losing focus releases it and
                // restores the query only if this token still holds the claim, so a field that
                // lost focus after another gained it does not clear the other field's claim.
                if (result.isFocused()) {
                    this.viewModel.activeToken = this.token;
                } else if (this.viewModel.activeToken == this.token) {
                    this.viewModel.activeToken = null;
                    StateUtil.restoreQuery(this.viewModel, this.queryState, this.sendingState, this.payload);
                }
                return Unit.INSTANCE;
        }
    }

    public QuerySubmitHandler(CanvasHost actionHost, Releaser releaser, MutableState mutableState, MutableState mutableState2, JSONObject jSONObject, int mode) {
        this.mode = mode;
        this.viewModel = actionHost;
        this.token = releaser;
        this.queryState = mutableState;
        this.sendingState = mutableState2;
        this.payload = jSONObject;
    }
}
