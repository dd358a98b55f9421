package art.capycanvas;

import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.HistoryActionLambda;
import unnamed.HostComposeView;

/** The canvas jobs as a user does them in the launched editor: draw, undo/redo, navigate, turn the device. */
@RunWith(RobolectricTestRunner.class)
public class CanvasJobsTest {
    /** Job 5: a finger stroke on the canvas reaches the engine as a change the drawing can undo. */
    @Test
    public void fingerStrokeBecomesAnUndoableChange() throws Exception {
        ActivityController<MainActivity> app = launch();
        CanvasHost host = host(app);
        stroke(openDrawing(app));
        await(() -> drawings(host).optBoolean("can_undo"));
        close(app);
    }

    /** Job 8: Ctrl+Z undoes the stroke, the drawing list's redo brings it back. */
    @Test
    public void ctrlZUndoesAndTheDrawingListRedoes() throws Exception {
        ActivityController<MainActivity> app = launch();
        CanvasHost host = host(app);
        stroke(openDrawing(app));
        await(() -> drawings(host).optBoolean("can_undo"));
        long t = SystemClock.uptimeMillis();
        int ctrl = KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON;
        app.get().dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Z, 0, ctrl));
        app.get().dispatchKeyEvent(new KeyEvent(t, t + 5, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_Z, 0, ctrl));
        await(() -> !drawings(host).optBoolean("can_undo") && drawings(host).optBoolean("can_redo"));
        new HistoryActionLambda(app.get().viewModel().apiClient, (byte) 2).invoke();
        await(() -> drawings(host).optBoolean("can_undo") && !drawings(host).optBoolean("can_redo"));
        close(app);
    }

    /** Job 6: the mouse wheel over the canvas pans the engine's camera, with Ctrl it zooms. */
    @Test
    public void wheelPansAndCtrlWheelZooms() throws Exception {
        ActivityController<MainActivity> app = launch();
        CanvasHost host = host(app);
        View editor = openDrawing(app);
        editor.dispatchGenericMotionEvent(wheel(0));
        await(() -> host.panOffset.getValue() != null && !host.panOffset.getValue().equals(new kotlin.Pair(0.0, 0.0)));
        editor.dispatchGenericMotionEvent(wheel(KeyEvent.META_CTRL_ON));
        await(() -> host.zoomLevel.getFloatValue() > 1f);
        close(app);
    }

    /** Job 4: a configuration change that recreates the activity keeps the host, its engine and drawings. */
    @Test
    public void recreatedActivityKeepsTheHostAndDrawings() throws Exception {
        ActivityController<MainActivity> app = launch();
        CanvasHost host = host(app);
        openDrawing(app);
        MainActivity first = app.get();
        Configuration french = new Configuration(first.getResources().getConfiguration());
        french.setLocale(Locale.FRANCE);
        app.configurationChange(french);
        assertNotSame(first, app.get());
        assertSame(host, host(app));
        assertFalse(host.released);
        assertSame(host, ((HostComposeView) ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildAt(0)).host);
        assertEquals(1, drawings(host).getJSONArray("tabs").length());
        close(app);
    }

    /** Creates a drawing and draws one frame, which composes the editor with its canvas; returns the editor's view. */
    private static View openDrawing(ActivityController<MainActivity> app) throws Exception {
        newDrawing(host(app));
        await(() -> drawings(host(app)).optJSONArray("tabs").length() == 1);
        View editor = ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildAt(0);
        editor.draw(new Canvas(Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private static void stroke(View editor) {
        long t = SystemClock.uptimeMillis();
        float x = editor.getWidth() / 2f, y = editor.getHeight() / 2f;
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_MOVE, x + 40, y + 30, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 32, MotionEvent.ACTION_UP, x + 40, y + 30, 0));
    }

    private static MotionEvent wheel(int meta) {
        MotionEvent.PointerProperties[] pointer = {new MotionEvent.PointerProperties()};
        pointer[0].toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords()};
        at[0].x = 100f;
        at[0].y = 100f;
        at[0].setAxisValue(MotionEvent.AXIS_VSCROLL, 1f);
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, MotionEvent.ACTION_SCROLL, 1, pointer, at, meta, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0);
    }

    /** The engine's view of the open drawings (tabs, can_undo, can_redo). */
    private static JSONObject drawings(CanvasHost host) {
        try {
            return new JSONObject(Native.documentTabs(host.nativeHandle, "{\"op\":\"view\"}"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
