package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import java.util.List;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

/**
 * DispatchAction's kinds that no file builds, moved here unchanged (in their first-commit text): the
 * five-argument form's kinds 0-3 and the default (only kind 4, the text field's composition clear,
 * is built: PanelComposables), and apply2 of the (Modifier, int) form, which only
 * PanelDefaults.cornerSwatch builds (its restart) and no file calls cornerSwatch. They name types no
 * file defines and stay out of the build; DispatchAction throws for them.
 */
final class DispatchActionUncalled {
    public final byte kind = 0;
    public final Object arg0 = null, arg1 = null, arg2 = null, arg3 = null, arg4 = null;
    public final Modifier state = null;
    public final boolean disabled = false;

    public final Object call() {
        try {
            switch (kind) {
                case 0: {
                    LayoutHost layoutHost = (LayoutHost) this.arg0;
                    Action0 action = (Action0) this.arg1;
                    HostPlacement hostPlacement = (HostPlacement) this.arg2;
                    String str = (String) this.arg3;
                    Direction direction = (Direction) this.arg4;
                    layoutHost.show(action, hostPlacement, str, direction);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    Context context = (Context) this.arg0;
                    CanvasHost canvasHost = (CanvasHost) this.arg1;
                    CacheEntry onSave = (CacheEntry) this.arg2;
                    MutableState currentColor = (MutableState) this.arg3;
                    MutableState showColor = (MutableState) this.arg4;
                    // Both flags are written before the picker action is posted.
                    currentColor.setValue(Boolean.TRUE);
                    showColor.setValue(Boolean.FALSE);
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    JsonPair jsonPairA0 = new JsonPair("type", "color_picker");
                    JsonPair kindPair = new JsonPair("kind", "editor");
                    // getJSONObject throws JSONException when "value" is missing or is not an
                    // object.
                    JsonPair originalPair = new JsonPair("original", onSave.getView().getJSONObject("value"));
                    // 10 mm in pixels, kept between 36 and 64 density units
                    float tenMillimeters = displayMetrics.ydpi * 10.0F / 25.4F;
                    float density = displayMetrics.density;
                    // Example: ydpi 420 and density 2.625 give 165.35 px against bounds 94.5 to
                    // 168 px, so 165.35 is kept. At ydpi 480 and density 2.625, 189 px is cut to
                    // 168.
                    Float touchOffset = RuntimeUtils.clamp(tenMillimeters, 36.0F * density, density * 64.0F);
                    JSONObject actionParams = JsonBuilders.jsonOf(new JsonPair[]{kindPair, originalPair, new JsonPair("touch_offset", touchOffset)});
                    CanvasHost.sendCanvasCommand(canvasHost, JsonBuilder.build(new JsonPair[]{jsonPairA0, new JsonPair("action", actionParams)}), false, null, 6);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    PaletteState paletteState = (PaletteState) this.arg0;
                    TransformSpec spec = (TransformSpec) this.arg2;
                    MutableState gridColumns = (MutableState) this.arg3;
                    Action0 action0 = (Action0) this.arg1;
                    MutableState gridLastDrag = (MutableState) this.arg4;
                    paletteState.bind(Handlers.createHandler(spec, gridColumns), new DeferredCallback(action0, gridLastDrag, paletteState, (byte) 24));
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    FormSession session = (FormSession) this.arg0;
                    JSONObject config = (JSONObject) this.arg1;
                    JSONArray entries = (JSONArray) this.arg2;
                    List values = (List) this.arg3;
                    SessionHolder holder = (SessionHolder) this.arg4;
                    // All three fields and the holder are set before start is considered. start
                    // runs only when the session is not already ready.
                    session.config = config;
                    session.entries = entries;
                    session.values = values;
                    holder.session = session;
                    if (!session.isReady()) {
                        session.start();
                    }
                    return UnitValue.INSTANCE;
                }
                // Handles every kind other than 0 to 4.
                default: {
                    CanvasHost canvasHost2 = (CanvasHost) this.arg0;
                    MutableState nameState = (MutableState) this.arg1;
                    MutableState descriptionState = (MutableState) this.arg2;
                    JSONObject category = (JSONObject) this.arg3;
                    MutableState choiceState = (MutableState) this.arg4;
                    JsonPair jsonPairA02 = new JsonPair("type", "submit");
                    JsonPair jsonPairA03 = new JsonPair("name", (String) nameState.getValue());
                    String description = (String) descriptionState.getValue();
                    // isNull is true both for a missing key and for JSON null, so description is
                    // sent as null unless the category has a real description.
                    JsonPair jsonPairA04 = new JsonPair("description", category.isNull("description") ? null : description);
                    String choice = (String) choiceState.getValue();
                    canvasHost2.sendCanvasCommand(JsonBuilder.build(new JsonPair[]{jsonPairA02, jsonPairA03, jsonPairA04, new JsonPair("choice", choice)}));
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public final Object apply2(Object obj, Object obj2) {
        int flag = disabled ? 1 : 0;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kind 0 draws the handle; every other kind draws the surface.
        if (kind != 0)
            ElevationPainter.drawSurface(state, composer, SafeCastTest.keyFor(1), flag);
        else
            PanelDefaults.drawHandle(state, composer, SafeCastTest.keyFor(1), flag);
        return Unit.INSTANCE;
    }
}
