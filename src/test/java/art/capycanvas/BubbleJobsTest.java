package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 7's bubbles as the canvas shows them: the bubble motion loop places each bubble where the engine has it. */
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
