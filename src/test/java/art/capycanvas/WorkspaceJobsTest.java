package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 7: the workspace's panel columns. A panel icon of a collapsed column opens its group's drawer
 * (toggle_column_drawer), which shows the group's panels as tabs.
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

    /** A tap on another tab of the open drawer shows that panel (select_panel_tab): the Color tab, the colour wheel. */
    @Test
    public void aDrawerTabTappedShowsItsPanel() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        click(editor, "column-icon-layers");
        click(editor, "drawer-tab-color");
        awaitFrames(editor, () -> "color".equals(tabs(host).optString("active")));
        shown(editor, "color-wheel");
    }

    /**
     * The drawer opens at the panel whose icon was tapped, the icon it was opened from marked selected; back closes
     * it (no icon selected), and another icon opens it at its panel.
     */
    @Test
    public void backClosesTheOpenDrawer() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        assertFalse(selected(editor, "column-icon-color"));
        click(editor, "column-icon-color");
        shown(editor, "column-drawer-0");
        assertEquals("color", tabs(host).optString("active"));
        awaitFrames(editor, () -> selected(editor, "column-icon-color"));
        assertFalse(selected(editor, "column-icon-layers"));
        app.get().onBackPressed();
        awaitFrames(editor, () -> tabs(host).length() == 0 && !holds(editor, "column-drawer-0") && !selected(editor, "column-icon-color"));
        click(editor, "column-icon-brushes");
        shown(editor, "drawer-tab-brushes");
        assertEquals("brushes", tabs(host).optString("active"));
    }

    /**
     * A drawer closed as soon as it shows (its group's icon tapped again before the engine has measured it) and opened
     * again: the measure, answered after the close, still presents the tabs of the drawer that the app lays out.
     */
    @Test
    public void aDrawerClosedBeforeItIsMeasuredOpensAgainWithItsTabs() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            SemanticsNode icon = shown(editor, "column-icon-color");
            click(editor, "column-icon-layers");
            draw(editor);
            idle(host);
            // The open drawer's state has come; its icon is tapped again, and the drawing that shows the drawer (which
            // asks its measure once it has drawn) sends the close first: the engine measures the drawer it has closed.
            ((Function0<?>) icon.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
            draw(editor);
            idle(host);
            idle(host);
            click(editor, "column-icon-brushes");
            awaitFrames(editor, () -> !crashes.isEmpty() || holds(editor, "drawer-tab-brushes"));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals("[]", crashes.toString());
    }

    /**
     * A drawer tab clicked with the mouse's right button shows the tab's menu at the tab (the engine's context menu of
     * the panel); its Close drawer item closes the drawer. The canvas surface is given its size, which lays the drawer
     * out where the pointer can reach its tabs.
     */
    @Test
    public void aDrawerTabsMenuClosesTheDrawer() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        frame(editor);
        unnamed.ColorPicker canvas = (unnamed.ColorPicker) ((android.view.ViewGroup) editor).getChildAt(0);
        canvas.surfaceChanged(canvas.getHolder(), android.graphics.PixelFormat.RGBA_8888, editor.getWidth(), editor.getHeight());
        click(editor, "column-icon-layers");
        Rect tab = shown(editor, "drawer-tab-brushes").getBoundsInRoot();
        for (int frame = 0; tab.getWidth() == 0f && frame < 600; frame++) {
            tab = shown(editor, "drawer-tab-brushes").getBoundsInRoot();
        }
        editor.dispatchTouchEvent(mouse(MotionEvent.ACTION_DOWN, tab, MotionEvent.BUTTON_SECONDARY));
        editor.dispatchTouchEvent(mouse(MotionEvent.ACTION_UP, tab, 0));
        tap(editor, "Close drawer");
        awaitFrames(editor, () -> tabs(host).length() == 0 && withText(editor, "Close drawer") == null);
    }

    /** A mouse resting on a panel icon shows the panel's title as its tooltip, after half a second and not at once. */
    @Test
    public void aPanelIconsTooltipShowsOnceTheMouseRestsOnIt() throws Exception {
        app = launch();
        newDrawing(host(app));
        View editor = editor(app);
        Rect icon = shown(editor, "column-icon-brushes").getBoundsInRoot();
        for (int action : new int[] {MotionEvent.ACTION_HOVER_ENTER, MotionEvent.ACTION_HOVER_MOVE}) {
            editor.dispatchGenericMotionEvent(mouse(action, icon, 0));
        }
        for (int frame = 0; frame < 4; frame++) {
            frame(editor);
        }
        assertNull(withText(editor, "Brushes"));
        awaitFrames(editor, () -> withText(editor, "Brushes") != null);
    }

    /** A mouse event at the middle of the bounds, with the buttons held. */
    private static MotionEvent mouse(int action, Rect at, int buttons) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] mouse = {new MotionEvent.PointerProperties()};
        mouse[0].toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords[] point = {new MotionEvent.PointerCoords()};
        point[0].x = (at.getLeft() + at.getRight()) / 2f;
        point[0].y = (at.getTop() + at.getBottom()) / 2f;
        return MotionEvent.obtain(t, t, action, 1, mouse, point, 0, buttons, 1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0);
    }

    /** Lets the engine thread, then the main thread, run what they were given. */
    private static void idle(CanvasHost host) {
        shadowOf(host.workerThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the editor once (composing it) without running what that posts. */
    private static void draw(View editor) {
        editor.draw(new Canvas(Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Whether the part with the tag is marked selected. */
    private static boolean selected(View editor, String tag) {
        try {
            return Boolean.TRUE.equals(shown(editor, tag).getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> null));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The tabs of the column drawer open, as the engine's state gives them (empty while none is open). */
    private static JSONObject tabs(CanvasHost host) {
        JSONObject model = host.getModel();
        JSONArray drawers = model == null ? null : model.optJSONObject("state").optJSONObject("customization").optJSONArray("column_drawers");
        return drawers == null || drawers.length() == 0 ? new JSONObject() : drawers.optJSONObject(0).optJSONObject("tabs");
    }
}
