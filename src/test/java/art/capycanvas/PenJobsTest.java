package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 31: the pen page of the preferences calibrates the pen's tilt in its floating dialog (sensitivity and
 * axes, kept once applied).
 */
@RunWith(RobolectricTestRunner.class)
public class PenJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    @Test
    public void tiltCalibratedInItsDialogIsKeptWhenApplied() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = editor(app);
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "preferences"));
        click(editor, "settings-page-input");
        click(editor, "setting-action-tilt_calibration");
        shown(editor, "pen-tilt-dialog");
        click(editor, "pen-tilt-lighter");
        await(() -> tilt(host).optDouble("level") < 1.0);
        click(editor, "pen-tilt-reverse-horizontal");
        await(() -> tilt(host).optJSONObject("axes").optBoolean("reverse_horizontal"));

        click(editor, "pen-tilt-apply");
        await(() -> tilt(host) == null);
        JSONObject kept = state(host).optJSONObject("settings").optJSONObject("tilt");
        assertEquals(0.9, kept.optDouble("level"), 1e-9);
        assertTrue(kept.optJSONObject("axes").optBoolean("reverse_horizontal"));
        awaitFrames(editor, () -> !holds(editor, "pen-tilt-dialog"));
    }

    private static JSONObject state(CanvasHost host) {
        return host.getModel().optJSONObject("state");
    }

    private static JSONObject tilt(CanvasHost host) {
        return host.getModel().optJSONObject("tilt_calibration");
    }
}
