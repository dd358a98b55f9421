package unnamed;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The drawing list's channel to the engine's open drawings, as the list views (rows, drag and
 * drop, keys, steps) call it. ApiClient is the one.
 */
public interface ChannelHolder {
    CanvasHost getHost();

    /** Runs a tabs op and returns the engine's answer. */
    Object request(JSONObject op);

    Object sendAndAwait(JSONObject op);

    /** Runs a tabs op given as text; the answer is "null" when there is none. */
    String query(String op);

    /** Runs a tabs op and shows the view that follows it. */
    String send(JSONObject op);

    void post(JSONObject op);

    void sendOp(JSONObject op);

    /** Switches to a drawing, closing it when asked (close true). */
    void stepTo(long drawingId, boolean close);

    void selectEntry(long drawingId, boolean close);

    /** The same switch under the name ToggleAction calls it by (its kind 0 without closing, the others closing). */
    default void setValue(long drawingId, boolean close) {
        stepTo(drawingId, close);
    }

    /** The open drawings, as shown. */
    ArrayList entries();

    /** The last view of the open drawings (tabs, selected, can_undo, can_redo, storage_error, ...). */
    JSONObject stateJson();

    /** Opens (true) or closes (false) the drawing selector, the drop-down list of the open drawings. */
    void setFlag(boolean open);

    /** The open drawings of that view. */
    default ArrayList getDrawings() {
        return entries();
    }

    /** The id of the drawing the view has selected; 0 when none. */
    default long getCurrentDrawingId() {
        return stateJson().optLong("selected");
    }
}
