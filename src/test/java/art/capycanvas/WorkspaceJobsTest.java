package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 7: the workspace's panel columns. A panel of a collapsed column opens its group's drawer
 * (toggle_column_drawer, as the column's panel icon sends it), which shows the group's panels as tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /** A tap on another tab of the open drawer shows that panel (select_panel_tab). */
    @Test
    public void aDrawerTabTappedShowsItsPanel() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        toggle(host, "layers");
        click(editor, "drawer-tab-brushes");
        awaitFrames(editor, () -> "brushes".equals(tabs(host).optString("active")));
    }

    /** The drawer opens at the panel it was opened from; back closes it, and it opens again at the panel asked for. */
    @Test
    public void backClosesTheOpenDrawer() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        toggle(host, "color");
        shown(editor, "column-drawer-0");
        assertEquals("color", tabs(host).optString("active"));
        app.get().onBackPressed();
        awaitFrames(editor, () -> tabs(host).length() == 0 && !holds(editor, "column-drawer-0"));
        toggle(host, "brushes");
        shown(editor, "drawer-tab-brushes");
        assertEquals("brushes", tabs(host).optString("active"));
    }

    /** The message a collapsed column's panel icon sends for a panel of group 0 (ToggleColumnAction 0). */
    private static void toggle(CanvasHost host, String panel) throws Exception {
        host.sendCanvasCommand(new JSONObject().put("type", "toggle_column_drawer").put("group", 0).put("panel", panel));
    }

    /** The tabs of the column drawer open, as the engine's state gives them (empty while none is open). */
    private static JSONObject tabs(CanvasHost host) {
        JSONObject model = host.getModel();
        JSONArray drawers = model == null ? null : model.optJSONObject("state").optJSONObject("customization").optJSONArray("column_drawers");
        return drawers == null || drawers.length() == 0 ? new JSONObject() : drawers.optJSONObject(0).optJSONObject("tabs");
    }
}
