package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import java.util.Map;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * The canvas screen's sections as CanvasScreen calls them (changed flags first): the canvas notice at
 * the layout's notice placement and the work area's layer tools (CanvasScreenParts.kt).
 */
public final class CanvasScreenKt {
    private CanvasScreenKt() {
    }

    public static void renderCanvasNotice(int changed, CanvasState state, Composer composer, CanvasHost host, JSONObject notice) {
        CanvasScreenPartsKt.CanvasNotice(state, host, notice, composer, changed);
    }

    public static void WorkAreaSection(int changed, CanvasState state, Composer composer, CanvasHost host, JSONObject workArea, JSONObject workspace) {
        CanvasScreenPartsKt.WorkArea(state, host, workArea, workspace, composer, changed);
    }

    // The workspace parts (CanvasScreenPanels.kt); ScopeUtils and StringUtils, the names the first commit
    // calls them under, are holders that cannot reach the app's classes.

    public static void renderWorkspace(CanvasHost host, JSONObject model, DragController drag, Composer composer, int changed) {
        CanvasScreenPanelsKt.Workspace(host, model, drag, composer, changed);
    }

    public static void renderPrimaryPanels(int changed, CanvasState state, Composer composer, CanvasHost host, Map panels, JSONObject layout, JSONObject workspace, boolean chromeHidden) {
        CanvasScreenPanelsKt.PanelSide("primary", state, host, panels, layout, workspace, chromeHidden, composer, changed);
    }

    public static void renderSecondaryPanels(int changed, CanvasState state, Composer composer, CanvasHost host, Map panels, JSONObject layout, JSONObject workspace, boolean chromeHidden) {
        CanvasScreenPanelsKt.PanelSide("secondary", state, host, panels, layout, workspace, chromeHidden, composer, changed);
    }

    public static void renderToolbar(CanvasHost host, JSONObject layout, CanvasState state, boolean chromeHidden, Composer composer, int changed) {
        CanvasScreenPanelsKt.Toolbar(host, layout, state, chromeHidden, composer, changed);
    }

    public static void renderPhoneOverlay(int changed, CanvasState state, Composer composer, CanvasHost host, JSONObject model) {
        CanvasScreenPanelsKt.PhoneOverlay(state, host, model, composer, changed);
    }

    public static void renderDialogs(CanvasState state, Composer composer, int changed) {
        CanvasScreenPanelsKt.CanvasStateDialogs(state, composer, changed);
    }

    /** The canvas info's visibility: bit 2 of defaults leaves enter to the default transition. */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, Function3 content, Composer composer, int changed, int defaults) {
        CanvasScreenPanelsKt.AnimatedContentVisibility(visible, modifier, (defaults & 4) != 0 ? null : enter, content, composer, changed);
    }
}
