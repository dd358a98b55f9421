/*
 * According to a stage fixed at construction, either binds one accessibility property of a Compose
 * semantics receiver from a JSON object, or sends a JSON request through the native bridge using a
 * handle passed as the argument. Most binding stages hand one key of json to
 * ComposerHelper.bindText; a few read nested objects or a boolean and set the content description,
 * state description or selected flag directly. Native stages wrap json in a message with a "type"
 * field and either dispatch it, returning Unit, or return the native reply. A missing JSON key
 * throws JSONException, passed on unchecked.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Each stage names one field of json to bind or one request to send. For binding stages obj must
 * be a SemanticsPropertyReceiver; for stages 8, 10–15 and 18 it must be a Long native handle. Any other type throws
 * ClassCastException from the cast.
 */
public final class ProfileJsonAction implements Function {
    /**
     * Selects the branch of invoke(); values outside 0 to 28 fall through to the default branch,
     * which binds the "edit" key.
     */
    public final int stage;
    /**
     * Source data: binding stages read one key of it, while native stages embed all of it or read
     * its "name", "id" or nested "kind" fields.
     */
    public final JSONObject json;

    public ProfileJsonAction(int i, JSONObject json) {
        this.stage = i;
        this.json = json;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.stage) {
                case 0:
                    SemanticsPropertyReceiver canvas2 = (SemanticsPropertyReceiver) obj;
                    // Stages 0, 2 and 16 bind the same "label" key and behave identically.
                    ComposerHelper.bindText(canvas2, this.json, "label", canvas2);
                    return Unit.INSTANCE;
                case 1:
                    SemanticsPropertyReceiver canvas22 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas22, this.json, "picking_strip", canvas22);
                    return Unit.INSTANCE;
                case 2:
                    SemanticsPropertyReceiver canvas23 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas23, this.json, "label", canvas23);
                    return Unit.INSTANCE;
                case 3:
                    SemanticsPropertyReceiver canvas24 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas24, this.json, "current", canvas24);
                    return Unit.INSTANCE;
                case 4:
                    SemanticsPropertyReceiver canvas25 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas25, this.json, "new", canvas25);
                    return Unit.INSTANCE;
                case 5:
                    SemanticsPropertyReceiver canvas242 = (SemanticsPropertyReceiver) obj;
                    // getClass() throws NullPointerException on a null receiver before json is
                    // read; stages 7, 19 and 25 use the same check.
                    canvas242.getClass();
                    // Reads a nested string, so json must hold a "color" object with a
                    // "swatch_search" string, e.g. {"color":{"swatch_search":"Find color"}}.
                    CanvasOps.setContentDescription(canvas242, this.json.getJSONObject("color").getString("swatch_search"));
                    return Unit.INSTANCE;
                case 6:
                    SemanticsPropertyReceiver canvas26 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas26, this.json, "detail", canvas26);
                    return Unit.INSTANCE;
                case 7:
                    SemanticsPropertyReceiver canvas27 = (SemanticsPropertyReceiver) obj;
                    canvas27.getClass();
                    // Same pattern as stage 5, reading "add_current" inside the "palettes" object.
                    CanvasOps.setContentDescription(canvas27, this.json.getJSONObject("palettes").getString("add_current"));
                    return Unit.INSTANCE;
                case 8:
                    // This stage returns whatever queryNative returns instead of Unit, and so do
                    // stages 12, 14 and 15.
                    return CanvasHelpers2.queryNative(JsonUtils.jsonObjectOf(new Pair("type", "export_profile_name_copy"), new Pair("name", this.json.getString("name"))), ((Long) obj).longValue());
                case 9:
                    SemanticsPropertyReceiver canvas28 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas28, this.json, "close_search", canvas28);
                    return Unit.INSTANCE;
                case 10:
                    // Puts the whole json under "action", giving
                    // {"type":"new_drawing","action":json}, and dispatches it as a string.
                    long longValue = ((Long) obj).longValue();
                    String jSONObject = JsonUtils.jsonObjectOf(new Pair("type", "new_drawing"), new Pair("action", this.json)).toString();
                    // Null check on the string before it goes to native code; the same idiom
                    // guards every later native call in this method.
                    jSONObject.getClass();
                    Native.dispatch(longValue, jSONObject);
                    return Unit.INSTANCE;
                case 11:
                    long longValue2 = ((Long) obj).longValue();
                    String jSONObject2 = JsonUtils.jsonObjectOf(new Pair("op", "view")).toString();
                    jSONObject2.getClass();
                    // Two native calls in a fixed order: first the tabs view is queried for
                    // "upcoming_id", then that number is used as "untitled" in an open action. For
                    // example, an upcoming_id of 3 yields {"op":"open","screen":json,"untitled":3}
                    // inside a new_drawing message.
                    long j = new JSONObject(Native.documentTabs(longValue2, jSONObject2)).getLong("upcoming_id");
                    String jSONObject3 = JsonUtils.jsonObjectOf(new Pair("type", "new_drawing"), new Pair("action", JsonUtils.jsonObjectOf(new Pair("op", "open"), new Pair("screen", this.json), new Pair("untitled", Long.valueOf(j))))).toString();
                    jSONObject3.getClass();
                    Native.dispatch(longValue2, jSONObject3);
                    return Unit.INSTANCE;
                case 12:
                    // Reads the link from json's nested "kind" object, so json must look like
                    // {"kind":{"link":...}}.
                    return CanvasHelpers2.queryNative(JsonUtils.jsonObjectOf(new Pair("type", "application_link"), new Pair("link", this.json.getJSONObject("kind").getString("link"))), ((Long) obj).longValue());
                case 13:
                    long longValue3 = ((Long) obj).longValue();
                    String jSONObject4 = this.json.toString();
                    jSONObject4.getClass();
                    // Unlike stage 11, the raw json is itself the tabs request, and the native
                    // reply string is returned.
                    return Native.documentTabs(longValue3, jSONObject4);
                case 14:
                    // Sends the recipe together with a nested refresh action; stage 15 sends the
                    // same recipe without an action, under the export_validation type.
                    return CanvasHelpers2.queryNative(JsonUtils.jsonObjectOf(new Pair("type", "export_draft"), new Pair("recipe", this.json), new Pair("action", JsonUtils.jsonObjectOf(new Pair("type", "refresh")))), ((Long) obj).longValue());
                case 15:
                    return CanvasHelpers2.queryNative(JsonUtils.jsonObjectOf(new Pair("type", "export_validation"), new Pair("recipe", this.json)), ((Long) obj).longValue());
                case 16:
                    SemanticsPropertyReceiver canvas29 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas29, this.json, "label", canvas29);
                    return Unit.INSTANCE;
                case 17:
                    SemanticsPropertyReceiver canvas210 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas210, this.json, "add_stop", canvas210);
                    return Unit.INSTANCE;
                case 18:
                    // Completes the document whose id is json's "id" integer, passing false and
                    // the four-letter string "null", not a Java null.
                    Native.documentComplete(((Long) obj).longValue(), this.json.getInt("id"), false, "null");
                    return Unit.INSTANCE;
                case 19:
                    SemanticsPropertyReceiver canvas211 = (SemanticsPropertyReceiver) obj;
                    canvas211.getClass();
                    // getBoolean throws JSONException when "selected" is absent or cannot be read
                    // as a boolean.
                    CanvasOps.setSelected(canvas211, this.json.getBoolean("selected"));
                    return Unit.INSTANCE;
                case 20:
                    SemanticsPropertyReceiver canvas212 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas212, this.json, "preset_name", canvas212);
                    return Unit.INSTANCE;
                case 21:
                    SemanticsPropertyReceiver canvas213 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas213, this.json, "presets", canvas213);
                    return Unit.INSTANCE;
                case 22:
                    SemanticsPropertyReceiver canvas214 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas214, this.json, "search", canvas214);
                    return Unit.INSTANCE;
                case 23:
                    SemanticsPropertyReceiver canvas215 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas215, this.json, "sheet_mode", canvas215);
                    return Unit.INSTANCE;
                case 24:
                    SemanticsPropertyReceiver canvas216 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas216, this.json, "name", canvas216);
                    return Unit.INSTANCE;
                case 25:
                    SemanticsPropertyReceiver canvas217 = (SemanticsPropertyReceiver) obj;
                    canvas217.getClass();
                    // Sets the state description, not the content description, from the top-level
                    // "memory" string.
                    CanvasOps.setStateDescription(canvas217, this.json.getString("memory"));
                    return Unit.INSTANCE;
                case 26:
                    SemanticsPropertyReceiver canvas218 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas218, this.json, "add_paper_color", canvas218);
                    return Unit.INSTANCE;
                case 27:
                    SemanticsPropertyReceiver canvas219 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas219, this.json, "common_resolutions", canvas219);
                    return Unit.INSTANCE;
                case 28:
                    SemanticsPropertyReceiver canvas220 = (SemanticsPropertyReceiver) obj;
                    ComposerHelper.bindText(canvas220, this.json, "link", canvas220);
                    return Unit.INSTANCE;
                default:
                    SemanticsPropertyReceiver canvas221 = (SemanticsPropertyReceiver) obj;
                    // Reached for stage 29 and for any other value not listed, negative ones
                    // included.
                    ComposerHelper.bindText(canvas221, this.json, "edit", canvas221);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every exception, including the ClassCastException from a wrong argument type, is
            // rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
