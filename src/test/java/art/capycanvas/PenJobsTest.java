package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 31: the pen page of the preferences calibrates the pen's tilt in its floating dialog (sensitivity and
 * axes, kept once applied), and edits the pen's buttons and the modifier keys.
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

    /** The pen-button and modifier-key editors: each opens from the pen page and sets its key's per-tool flag; reset drops it. */
    @Test
    public void penButtonAndAddedModifierKeyActPerTool() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = editor(app);
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "preferences"));
        click(editor, "settings-page-input");
        click(editor, "setting-action-pen_buttons-pen.primary");
        click(editor, "pen-button-per-tool");
        await(() -> perTool(host, "pen_buttons", "pen.primary"));
        click(editor, "pen-button-reset");
        await(() -> setting(host, "pen_buttons", "pen.primary") == null);

        host.sendCanvasCommand(new JSONObject().put("type", "close_settings"));
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "preferences"));
        click(editor, "settings-page-input");
        click(editor, "setting-action-add_modifier_key");
        await(() -> state(host).optBoolean("modifier_adding"));
        long t = SystemClock.uptimeMillis();
        app.get().dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Q, 0, 0));
        click(editor, "modifier-per-tool");
        await(() -> perTool(host, "modifier_keys", "q"));
    }

    private static JSONObject setting(CanvasHost host, String section, String key) {
        JSONObject keys = state(host).optJSONObject("settings").optJSONObject(section);
        return keys != null ? keys.optJSONObject(key) : null;
    }

    private static boolean perTool(CanvasHost host, String section, String key) {
        JSONObject entry = setting(host, section, key);
        return entry != null && entry.optBoolean("per_tool");
    }

    private static JSONObject state(CanvasHost host) {
        return host.getModel().optJSONObject("state");
    }

    private static JSONObject tilt(CanvasHost host) {
        return host.getModel().optJSONObject("tilt_calibration");
    }
}
