package unnamed;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Deferred action whose behaviour is selected by {@code kind}.
 *
 * Kind 0: updates the header and chrome flags from a state JSON
 * Kind 1: sets the status and navigation bar appearance of an activity's window
 * Kind 2: pairs the host's normalized layout with the current scale
 * Kind 3: dismisses the host or closes the overlay
 * Other kinds: removes the item at an index from a list value
 */
public final class DeferredAction implements Action {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DeferredAction(Object h, Object p, byte kind) {
        this.kind = kind;
        this.first = h;
        this.second = p;
    }

    @Override
    public final Object invoke() {
        Object f = first;
        Object s = second;
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ChromeState state = (ChromeState) f;
                JSONObject object = (JSONObject) s;
                JSONObject header;
                // A null state or a missing header gives false, not an exception.
                state.editing = object != null && (header = object.optJSONObject("header")) != null
                        && header.optBoolean("editing");
                boolean defaultChrome = true;
                if (object != null) {
                    JSONObject layout;
                    // A state without a "layout" object has no phone layout, as kind 2 reads it.
                    layout = object.optJSONObject("layout");
                    // Any one of these entries turns default chrome off.
                    if ((layout != null && layout.optJSONObject("phone") != null) || object.optBoolean("chrome_hidden")
                            || object.optJSONObject("preferences") != null || object.optJSONObject("picker") != null
                            || object.optJSONObject("toolbar_prompt") != null
                            || object.optJSONObject("toolbar_manager") != null) {
                        defaultChrome = false;
                    }
                } else {
                    // A null state never counts as default chrome.
                    defaultChrome = false;
                }
                state.defaultChrome = defaultChrome;
                break;
            }
            case 1: {
                Activity activity = (Activity) f;
                ThemeColors cs = (ThemeColors) s;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        PlatformHolder insetsHolder = new PlatformHolder(decorView);
                        int sdk = Build.VERSION.SDK_INT;
                        InsetsControllerImpl controller;
                        // API 30 and up wrap the window's insets controller; older versions go
                        // through the decor view with the legacy controller.
                        if (sdk >= 35) {
                            controller = new ApiInsetsController(window.getInsetsController());
                            ((ApiInsetsController) controller).window = window;
                        } else if (sdk >= 30) {
                            controller = new InsetsControllerApi30(window.getInsetsController());
                            ((InsetsControllerApi30) controller).window = window;
                        } else {
                            controller = new InsetsControllerLegacy(window, insetsHolder);
                        }
                        // Light bars are requested only when the theme is not dark, and both bars
                        // always get the same setting.
                        controller.setLightStatusBars(!cs.dark);
                        controller.setLightNavigationBars(!cs.dark);
                    }
                }
                break;
            }
            case 2: {
                CanvasHost host = (CanvasHost) f;
                CanvasState canvasState = (CanvasState) s;
                JSONObject object = host.getModel();
                JSONObject layout;
                String layoutText;
                if (object != null && (layout = object.optJSONObject("layout")) != null) {
                    // Missing state or layout gives null text; otherwise the layout is normalized
                    // before being stringified.
                    layoutText = JsonTools.normalize(layout).toString();
                } else {
                    layoutText = null;
                }
                Float scale = canvasState.scale;
                // This is the only kind that returns something other than Unit.
                return new ValuePair(layoutText, scale);
            }
            case 3: {
                OverlayState overlay = (OverlayState) f;
                CanvasHost host = (CanvasHost) s;
                // The host is dismissed only when neither a primary nor a secondary item is open;
                // otherwise only the overlay closes.
                if (overlay.getPrimary() == null && overlay.getSecondary() == null) {
                    HostCommands.send(host, "dismiss");
                } else {
                    overlay.close();
                }
                break;
            }
            default: {
                IndexedValue item = (IndexedValue) f;
                MutableState items = (MutableState) s;
                // An index at or past the end is ignored and the list is left unchanged.
                if (item.index < ((List) items.getValue()).size()) {
                    items.setValue(ListUtils.withoutIndex((List) items.getValue(), item.index));
                }
                break;
            }
        }
        return result;
    }
}
