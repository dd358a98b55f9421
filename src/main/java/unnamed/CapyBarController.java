/*
 * Tracks one drag interaction on a capy bar and hands its logic to JSON calls. step sends the
 * layout, tiles, current contact and an input to CanvasComposeUtils.parseUiJson as a bar_step
 * request, keeps the returned contact and publishes the reply through stateFlow. isValid asks the
 * same parser with bar_valid, and isBusy reports whether a drag, a contact or an active tile
 * remains. release ends the interaction and reports a drop to the host if one was under way.
 * scheduleFrame posts a FrameTask only when none is marked as scheduled; release clears that mark
 * and bumps frameCount.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.view.View;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;

public class CapyBarController {
   public final CanvasHost host;
   public final View view;
   public final CanvasState session;
   public JSONObject layout;
   public JSONArray tiles;
   public List tileList;
   public final LinkedHashSet activeTiles;
   /**
    * Compared with the serialized capy_target of layout, so while dragging it must hold that
    * object's toString form for isValid to pass.
    */
   public String targetKey;
   public JSONObject contact;
   /**
    * Holds the latest reply from step; it starts as null and release sets it back to null.
    */
   public final MutableState stateFlow;
   public boolean dragging;
   public boolean dropping;
   public boolean ended;
   /**
    * The frame number captured by each posted FrameTask; release increments it, so a task posted
    * before the release carries an older number than the current one.
    */
   public int frameCount;
   public boolean frameScheduled;
   public MenuInputSession pending;
   public boolean releasePending;

   public CapyBarController(CanvasHost host, CanvasState session, View view) {
      view.getClass();
      this.host = host;
      this.session = session;
      this.view = view;
      this.layout = new JSONObject();
      this.tiles = new JSONArray();
      this.tileList = EmptyState3.instance;
      this.activeTiles = new LinkedHashSet();
      this.stateFlow = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   }

   public final void release() {
      Integer unset = -1;
      ++this.frameCount;
      this.frameScheduled = false;
      // completeRelease runs only when a release was marked pending, and the flag is cleared first
      // so it runs once per mark.
      if (this.releasePending) {
         this.releasePending = false;
         this.session.completeRelease();
      }

      this.session.setDragging(false);
      // a drop still in progress is reported at position (-1, -1)
      if (this.dragging && this.dropping) {
         CanvasHost host = this.host;
         Pair[] entries = new Pair[2];
         entries[0] = new Pair("kind", "capy_drop");
         JSONArray position = new JSONArray(CollectionUtils.listOf(new Integer[]{unset, unset}));
         entries[1] = new Pair("position", position);
         JSONObject action = JsonBuilder.objectOf(entries);
         CanvasComposeUtils.sendPhoneAction(host, action);
      }

      // Every gesture flag and the contact are cleared here, so afterwards isBusy reports false
      // unless activeTiles still holds entries.
      this.ended = true;
      this.dragging = false;
      this.dropping = false;
      this.contact = null;
      this.stateFlow.setValue(null);
   }

   public final boolean isBusy() {
      boolean busy;
      if (!this.dragging && this.contact == null && this.activeTiles.isEmpty()) {
         busy = false;
      } else {
         busy = true;
      }

      return busy;
   }

   public final void scheduleFrame() {
      if (!this.frameScheduled) {
         this.frameScheduled = true;
         int frame = this.frameCount;
         FrameTask task = new FrameTask(this, frame, (byte)0);
         this.view.postOnAnimation(task);
      }
   }

   public final JSONObject step(JSONObject input) throws JSONException {
      // The contact goes into the request as it is, which is null before the first step and after
      // release.
      Object parsed = CanvasComposeUtils.parseUiJson(JsonBuilder.objectOf(new Pair[]{new Pair("kind", "bar_step"), new Pair("layout", this.layout), new Pair("tiles", this.tiles), new Pair("contact", this.contact), new Pair("input", input)}));
      parsed.getClass();
      JSONObject result = (JSONObject)parsed;
      // getJSONObject throws JSONException when the result has no contact object, and the cast
      // above fails if the parser returns anything other than a JSONObject.
      this.contact = result.getJSONObject("contact");
      JSONObject reply = result.getJSONObject("reply");
      this.stateFlow.setValue(reply);
      reply.getClass();
      return reply;
   }

   public final boolean isValid() throws JSONException {
      boolean dragging = this.dragging;
      boolean valid = true;
      // getJSONObject throws JSONException if layout lacks capy_target, but only while dragging,
      // because the && short-circuits otherwise.
      if (dragging && !StringUtils.areEqual(this.targetKey, this.layout.getJSONObject("capy_target").toString())) {
         return false;
      } else {
         JSONObject contact = this.contact;
         if (contact != null) {
            // With no contact, validity rests only on the target check; otherwise the parser must
            // return exactly Boolean.TRUE, and any other value, null included, counts as invalid.
            valid = StringUtils.areEqual(CanvasComposeUtils.parseUiJson(JsonBuilder.objectOf(new Pair[]{new Pair("kind", "bar_valid"), new Pair("layout", this.layout), new Pair("tiles", this.tiles), new Pair("contact", contact)})), Boolean.TRUE);
         }

         return valid;
      }
   }
}
