/*
 * Keeps the state of a menu input session against a canvas host. That state is a map of option
 * entries with bounds, the current route, a contact object carried between exchanges, and Compose
 * states for title, progress and visibility. reset begins a new session by bumping sessionId and
 * clearing the contact, title, progress, visibility and pending job. sendMenuInput sends a
 * menu_input message through CanvasComposeUtils.exchange and keeps the contact from the reply for
 * the next call. findNearestEntry hit-tests the options by their bounds.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;

public final class MenuInputSession {
    /**
     * A LinkedHashMap, so findNearestEntry walks the entries in insertion order, and that order
     * decides ties.
     */
    public final LinkedHashMap options;
    public List pending;
    public final CanvasHost canvasHost;
    public final CanvasState bounds;
    /**
     * Changes on every reset, so a value captured earlier no longer matches after a reset.
     */
    public int sessionId;
    /**
     * Null until a reply supplies one. While it is non-null, it is attached to each outgoing menu
     * input.
     */
    public JSONObject contact;
    public long timestamp;
    public Rect2 menuRoute;
    public JSONObject route;
    public boolean canGoBack;
    public kotlinx.coroutines.Job pendingJob;
    public String title;
    public final MutableState titleState;
    public final MutableState titleValue;
    public final FloatHolder progress;
    public final MutableState visibleState;

    public MenuInputSession(CanvasHost versionVal, CanvasState stateVal) {
        this.canvasHost = versionVal;
        this.bounds = stateVal;
        this.options = new LinkedHashMap();
        this.pending = (List) EmptyItems.INSTANCE;
        this.timestamp = 0L;
        this.menuRoute = Rect2.EMPTY;
        this.route = new JSONObject();
        this.titleState = StateFactory.create(null);
        this.titleValue = StateFactory.create(null);
        this.progress = new FloatHolder(0.0F);
        this.visibleState = StateFactory.create(Boolean.FALSE);
    }

    public final void reset() {
        this.sessionId++;
        this.contact = null;
        // setTitle writes titleValue only; titleState is not touched by reset.
        this.setTitle(null);
        this.progress.set(0.0F);
        this.visibleState.setValue(Boolean.FALSE);
        // The job is cancelled and then the field is cleared, so the next reset finds nothing left
        // to cancel.
        kotlinx.coroutines.Job pending = this.pendingJob;
        if (pending != null) {
            pending.cancel(null);
        }
        this.pendingJob = null;
    }

    // Among the entries whose bounds contain the point, returns the one with the smallest area.
    public final Map.Entry findNearestEntry(long x) {
        // The first pass keeps each entry whose bounds contain the packed point x.
        Iterable iterable = this.options.entrySet();
        ArrayList filtered = new ArrayList();
        for (Object element : iterable) {
            if (((BoundsEntry) ((Map.Entry) element).getValue()).bounds.contains(x)) {
                filtered.add(element);
            }
        }

        Iterable resultList = filtered;
        Iterator iterator = resultList.iterator();
        // No containing entry gives null, and a single containing entry is returned without
        // computing its area.
        if (!iterator.hasNext()) {
            return null;
        }
        Object selected = iterator.next();
        if (!iterator.hasNext()) {
            return (Map.Entry) selected;
        }

        Map.Entry entry = (Map.Entry) selected;
        Rect2 rect = ((BoundsEntry) entry.getValue()).bounds;
        float area = rect.right - rect.left;
        rect = ((BoundsEntry) entry.getValue()).bounds;
        // Area is width times height; for example, bounds from (0, 0) to (10, 20) give 200.
        float minArea = (rect.bottom - rect.top) * area;

        while (true) {
            Object element = iterator.next();
            Map.Entry entry2 = (Map.Entry) element;
            Rect2 rect2 = ((BoundsEntry) entry2.getValue()).bounds;
            float entryArea = rect2.right - rect2.left;
            rect2 = ((BoundsEntry) entry2.getValue()).bounds;
            float value = (rect2.bottom - rect2.top) * entryArea;
            // Only a strictly smaller area replaces the choice, so among equal areas the earliest
            // entry in insertion order wins. For example, areas 200, 50, 50 select the second
            // entry.
            if (Float.compare(minArea, value) > 0) {
                selected = element;
                minArea = value;
            }
            if (!iterator.hasNext()) {
                break;
            }
        }
        return (Map.Entry) selected;
    }

    public final JSONObject sendMenuInput(JSONObject prompt) throws JSONException {
        // The message always carries kind, route, can_back and input; contact is added only when
        // one is held.
        PairJson[] bas = new PairJson[]{
                new PairJson("kind", "menu_input"),
                new PairJson("route", this.route),
                new PairJson("can_back", this.canGoBack),
                new PairJson("input", prompt)
        };
        JSONObject object = JsonBuilder.build(bas);
        JSONObject contactData = this.contact;
        if (contactData != null) {
            object.put("contact", contactData);
        }
        // getJSONObject throws JSONException if a key is missing. A missing contact leaves
        // this.contact unchanged. A missing reply throws after contact has already been replaced.
        JSONObject objectMessage = (JSONObject) CanvasComposeUtils.exchange(object);
        this.contact = objectMessage.getJSONObject("contact");
        JSONObject response = objectMessage.getJSONObject("reply");
        return response;
    }

    /** The canvas state the session was made with (its press handler reads it as canvas). */
    public final CanvasState getCanvas() {
        return bounds;
    }

    public final void setTitle(String titleVal) {
        this.titleValue.setValue(titleVal);
    }
}
