/*
 * Runs when an entry described by a JSON object is clicked. Entries with a non-empty "sections"
 * array only add their (start, end) pair to the list state. Others try a "command" object first
 * and fall back to an "action" object; an entry with neither does nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONObject;
import kotlin.Pair;

/**
 * Entry click: with sections, appends the (start, end) pair to the state list;
 * otherwise runs the entry's command or performs its action.
 */
public final class SectionsAction implements Action {
    public final JSONObject data;
    public final int start;
    public final int end;
    public final MutableState state;
    public final Transformer commandHandler;
    public final Action onDismiss;
    public final CanvasHost host;
    public final Action onKeep;

    public SectionsAction(JSONObject data, int start, int end, MutableState state, Transformer commandHandler, Action onDismiss, CanvasHost host, Action onKeep) {
        this.data = data;
        this.start = start;
        this.end = end;
        this.state = state;
        this.commandHandler = commandHandler;
        this.onDismiss = onDismiss;
        this.host = host;
        this.onKeep = onKeep;
    }

    @Override
    public Object perform() {
        JSONObject abstractSheetState = this.data;
        // A zero-length sections array sends control to the command and action branches.
        if (JsonBuilder.arrayOf("sections", abstractSheetState).length() > 0) {
            MutableState mutableState = this.state;
            List list = (List) mutableState.getValue();
            Integer start = this.start;
            Integer end = this.end;
            mutableState.setValue(ListUtils.plus(list, new Pair(start, end)));
        } else {
            JSONObject optJSONObject = abstractSheetState.optJSONObject("command");
            Action onDismiss = this.onDismiss;
            if (optJSONObject != null) {
                Transformer func = this.commandHandler;
                // Without a handler the command is ignored and control falls through to the action
                // branch.
                if (func == null) {
                    optJSONObject = null;
                }
                if (optJSONObject != null) {
                    // The sheet is dismissed before the command runs, and any action is then
                    // skipped.
                    onDismiss.perform();
                    func.transform(optJSONObject);
                    return rb2.a;
                }
            }
            JSONObject optJSONObject2 = abstractSheetState.optJSONObject("action");
            if (optJSONObject2 != null) {
                // keep_open decides both whether the sheet is dismissed before sending the action
                // and whether onKeep runs after it; a missing flag reads as false, so the sheet
                // closes.
                if (!abstractSheetState.optBoolean("keep_open")) {
                    onDismiss.perform();
                }
                CanvasHost.sendCanvasCommand(host, optJSONObject2, false, null, 6);
                if (abstractSheetState.optBoolean("keep_open")) {
                    this.onKeep.perform();
                }
            }
        }
        return rb2.a;
    }
}
