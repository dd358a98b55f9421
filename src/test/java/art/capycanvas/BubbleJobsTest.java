package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 7's bubbles as the canvas shows them (the bubble motion loop places each bubble where the engine has it) and
 * as a finger uses them (the bubble gestures: tapped, dragged, pinched or used as a colour wheel).
 */
@RunWith(RobolectricTestRunner.class)
public class BubbleJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /**
     * Job 7: a history bubble dropped on the canvas has its face (112 by 56) drawn centred on the drop; moved, it
     * follows to where it is let go.
     */
    @Test
    public void aDroppedBubbleIsDrawnWhereItIsLetGoAndFollowsAMove() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        frame(editor);
        JSONObject source = new JSONObject().put("kind", "source").put("source", new JSONObject().put("kind", "history"));
        host.sendCanvasCommand(bubbleDrag(source, "up", 200, 150));
        awaitFrames(editor, () -> faceAt(host, 144, 122));
        JSONObject bubble = new JSONObject().put("kind", "bubble").put("id", 1);
        host.sendCanvasCommand(bubbleDrag(bubble, "down", 200, 150));
        host.sendCanvasCommand(bubbleDrag(bubble, "up", 300, 250));
        awaitFrames(editor, () -> faceAt(host, 244, 222));
    }

    /**
     * A tool bubble on the canvas (dropped as a panel item dragged out of its panel drops it): a tap on it picks its
     * tool; a drag moves it where it is let go, and the canvas under it draws nothing. The display has two pixels to the canvas unit (dp): the finger's
     * pixels are halved, where it goes down, moves and is let go.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "xhdpi")
    public void aBubbleTappedPicksItsToolAndDraggedMoves() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        dropBubble(host, editor, new JSONObject().put("kind", "tool").put("tool", "eraser"));
        unnamed.ColorPicker canvas = (unnamed.ColorPicker) ((android.view.ViewGroup) editor).getChildAt(0);
        canvas.surfaceChanged(canvas.getHolder(), android.graphics.PixelFormat.RGBA_8888, editor.getWidth(), editor.getHeight());
        awaitFrames(editor, () -> host.density == 2f);
        touch(editor, 400, 600, 400, 600);
        awaitFrames(editor, () -> "eraser".equals(host.getModel().optJSONObject("state").optString("tool")));
        touch(editor, 400, 600, 240, 360);
        awaitFrames(editor, () -> bubbles(host).optJSONObject(0).optJSONArray("position").optDouble(0) == 120);
        assertEquals(180, bubbles(host).optJSONObject(0).optJSONArray("position").optDouble(1), 0.5);
        assertFalse("the canvas under the bubble drew nothing", host.getModel().optJSONObject("state").optJSONObject("document").optBoolean("can_undo"));
    }

    /**
     * A finger held on a tool bubble past the long-press time picks no tool when lifted, and shows the bubble's menu (the
     * engine's context menu of the bubble), whose item picks its tool.
     */
    @Test
    public void aFingerHeldOnABubbleShowsItsMenuAndPicksNothingWhenLifted() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        dropBubble(host, editor, new JSONObject().put("kind", "tool").put("tool", "eraser"));
        long t = SystemClock.uptimeMillis();
        EditorTestSupport.touch(editor, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 300, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        EditorTestSupport.touch(editor, MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 200, 300, 0));
        for (int frame = 0; frame < 5; frame++) {
            frame(editor);
            org.robolectric.Shadows.shadowOf(host.workerThread.getLooper()).idle();
        }
        assertEquals("brush", host.getModel().optJSONObject("state").optString("tool"));
        tap(editor, "Eraser");
        awaitFrames(editor, () -> "eraser".equals(host.getModel().optJSONObject("state").optString("tool")) && withText(editor, "Eraser") == null);
    }

    /** A drag in a colour bubble's wheel (its field) makes the paint colour the field's saturation and value there. */
    @Test
    public void aDragInAColourBubblesWheelSetsThePaintColour() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        dropBubble(host, editor, new JSONObject().put("kind", "color"));
        touch(editor, 210, 290, 225, 275);
        float[] hsv = new float[3];
        awaitFrames(editor, () -> {
            android.graphics.Color.colorToHSV((int) host.getModel().optJSONObject("state").optJSONObject("color").optLong("argb"), hsv);
            // The moves reach the engine one frame apart: wait for the last, not the first that lightens the colour.
            return Math.abs(hsv[1] - 0.92f) < 0.02f && Math.abs(hsv[2] - 0.92f) < 0.02f;
        });
        // The field is the square inside the wheel (106 across): 25 right of and above its centre is near its top right corner.
        assertEquals(0.92, hsv[1], 0.02);
        assertEquals(0.92, hsv[2], 0.02);
    }

    /** Two fingers on a colour bubble spread to half again their distance resize it by that much. */
    @Test
    public void aPinchedColourBubbleIsResized() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        dropBubble(host, editor, new JSONObject().put("kind", "color"));
        long t = SystemClock.uptimeMillis();
        EditorTestSupport.touch(editor, fingers(t, t, MotionEvent.ACTION_DOWN, 185, 215));
        EditorTestSupport.touch(editor, fingers(t, t + 8, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 185, 215));
        for (int step = 1; step <= 4; step++) {
            EditorTestSupport.touch(editor, fingers(t, t + 8 + 16 * step, MotionEvent.ACTION_MOVE, 185 - 7.5f * step / 4, 215 + 7.5f * step / 4));
        }
        EditorTestSupport.touch(editor, fingers(t, t + 90, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 177.5f, 222.5f));
        EditorTestSupport.touch(editor, fingers(t, t + 100, MotionEvent.ACTION_UP, 177.5f, 222.5f));
        awaitFrames(editor, () -> bubbles(host).optJSONObject(0).optJSONObject("view").optDouble("diameter") == 180);
    }

    /** Two fingers (ids 0 and 1) on the line y = 300, at x0 and x1. */
    private static MotionEvent fingers(long down, long t, int action, float x0, float x1) {
        MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            pointers[i].id = i;
            pointers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i].x = i == 0 ? x0 : x1;
            at[i].y = 300;
        }
        int count = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP ? 1 : 2;
        return MotionEvent.obtain(down, t, action, count, pointers, at, 0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /**
     * Sends what a panel item dragged out of its panel and let go at (200, 300) on the canvas sends (a bubble of the
     * item there) and draws frames until the editor shows the bubble.
     */
    private static void dropBubble(CanvasHost host, View editor, JSONObject item) throws Exception {
        host.sendCanvasCommand(bubbleDrag(new JSONObject().put("kind", "source").put("source", item), "up", 200, 300));
        awaitFrames(editor, () -> bubbles(host).length() == 1);
        for (int frame = 0; frame < 5; frame++) {
            frame(editor);
            // Each frame's bubble motion, which places the bubble that touches hit, is the engine thread's answer.
            org.robolectric.Shadows.shadowOf(host.workerThread.getLooper()).idle();
        }
    }

    /** A finger put down at one point, moved in steps to another and lifted there. */
    private static void touch(View editor, float x, float y, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        EditorTestSupport.touch(editor, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            EditorTestSupport.touch(editor, MotionEvent.obtain(t, t + 16 * step, MotionEvent.ACTION_MOVE, x + (toX - x) * step / 4, y + (toY - y) * step / 4, 0));
        }
        EditorTestSupport.touch(editor, MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** The bubbles on the canvas, as the engine's state gives them. */
    private static JSONArray bubbles(CanvasHost host) {
        return host.getModel().optJSONObject("state").optJSONArray("bubbles");
    }

    private static JSONObject bubbleDrag(JSONObject grab, String phase, double x, double y) throws Exception {
        JSONObject drag = new JSONObject().put("type", "drag").put("phase", phase).put("grab", grab)
            .put("position", new JSONArray(new double[] {x, y}));
        return new JSONObject().put("type", "bubble").put("action", drag);
    }

    /** Whether the host's draw list of bubble rects (left, top, width, height, ...) holds the one face at left, top. */
    private static boolean faceAt(CanvasHost host, float left, float top) {
        if (host.regionList.size() != 1) {
            return false;
        }
        float[] rect = (float[]) host.regionList.get(0);
        return rect[0] == left && rect[1] == top && rect[2] == 112f && rect[3] == 56f;
    }
}
