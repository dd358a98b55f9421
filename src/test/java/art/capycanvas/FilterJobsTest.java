package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 13 as a user does it: the filter picker (the adjustments control) and its filter categories. */
@RunWith(RobolectricTestRunner.class)
public class FilterJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /** Job 13: with the adjustments control open (the command search's Adjustments), a tap on the Blur category sends the picker's category op and shows the blur filters with their previews; a tap on a filter's tile picks it. */
    @Test
    public void choosingACategoryAndAFilterSendsTheirOps() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        await(() -> {
            try {
                return new JSONObject(host.<String>runOnCanvas(h -> Native.documentTabs(h.nativeHandle, "{\"op\":\"view\"}"))).optJSONArray("tabs").length() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        View editor = editor(app);
        editor.draw(new Canvas(Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        runCommand(editor, "adjust", "Adjustments");
        awaitFrames(editor, () -> holds(editor, "filter-type-blur"));
        click(editor, "filter-type-blur");
        await(() -> host.getModel().optJSONObject("state").optJSONObject("filter_picker").optString("category").equals("blur"));
        JSONObject sent = host.getModel().optJSONObject("state").optJSONObject("recent").getJSONObject("filter_picker");
        assertEquals("category", sent.getJSONObject("action").getString("op"));
        assertEquals("blur", sent.getJSONObject("action").getString("category"));
        // The chosen category's filters show as tiles; a tap on one sends its action, and the picker marks it picked.
        awaitFrames(editor, () -> holds(editor, "adjustment-gaussian_blur"));
        // Its preview comes from the engine (filter_previews, Native.takeFilterPreviews).
        awaitFrames(editor, () -> holds(editor, "filter-preview-gaussian_blur"));
        click(editor, "adjustment-gaussian_blur");
        await(() -> "gaussian_blur".equals(host.getModel().optJSONObject("state").optJSONObject("filter_picker").optString("selected")));
        assertEquals("filter", host.getModel().optJSONObject("state").optJSONObject("recent").getJSONObject("filter_picker").getJSONObject("action").getString("op"));
    }
}
