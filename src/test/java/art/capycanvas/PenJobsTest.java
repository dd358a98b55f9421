package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.input.InputManager;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 31: the pen page of the preferences calibrates the pen's tilt in its floating dialog (sensitivity and
 * axes, kept once applied), and edits the pen's buttons and the modifier keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowKeyNames.class)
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

    /** Cancel, the close button and the back key each end the calibration without keeping it; back leaves the preferences open. */
    @Test
    public void tiltCancelledClosedOrBackedOutIsNotKept() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = editor(app);
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "preferences"));
        click(editor, "settings-page-input");
        for (String leave : new String[] {"pen-tilt-cancel", "pen-tilt-close", null}) {
            click(editor, "setting-action-tilt_calibration");
            click(editor, "pen-tilt-firmer");
            await(() -> tilt(host) != null && tilt(host).optDouble("level") > 1.0);
            if (leave != null) {
                click(editor, leave);
            } else {
                // The BACK key, as a device hands it to the window: the dialog's, not the preferences' under it.
                press(app.get(), KeyEvent.KEYCODE_BACK, 0);
            }
            await(() -> tilt(host) == null && !host.backController.isBusy());
            awaitFrames(editor, () -> !holds(editor, "pen-tilt-dialog"));
            assertFalse(state(host).optJSONObject("settings").has("tilt"));
        }
        assertNotNull(host.getModel().optJSONObject("preferences"));
    }

    /** In a window lower than the dialog is wide, the tilt dialog keeps its 384 dp: the window's width bounds it, not its height. */
    @Test
    @Config(qualifiers = "w900dp-h360dp")
    public void tiltDialogKeepsItsWidthInALowWindow() throws Exception {
        app = launch();
        View editor = editor(app);
        host(app).sendCanvasCommand(new JSONObject("{\"type\":\"tilt_calibration\",\"action\":{\"kind\":\"begin\"}}"));
        shown(editor, "pen-tilt-dialog");
        settle(editor);
        assertEquals(384f, tagged(editor, "pen-tilt-dialog").getBoundsInWindow().getWidth(), 1f);
    }

    /** The dialog's reset straightens the tilt curve that its editor shows. */
    @Test
    public void tiltResetStraightensItsCurve() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = editor(app);
        host.sendCanvasCommand(new JSONObject("{\"type\":\"tilt_calibration\",\"action\":{\"kind\":\"begin\"}}"));
        shown(editor, "pen-tilt-dialog");
        for (String phase : new String[] {"down", "up"}) {
            host.sendCanvasCommand(new JSONObject("{\"type\":\"curve_editor\",\"target\":{\"kind\":\"tilt\"},\"action\":{\"kind\":\"contact\",\"phase\":\""
                    + phase + "\",\"point\":[50,20],\"size\":[100,100]}}"));
        }
        await(() -> tilt(host) != null && tilt(host).optJSONObject("curve").optJSONArray("points").length() == 3);
        click(editor, "pen-tilt-reset");
        await(() -> tilt(host).optJSONObject("curve").optJSONArray("points").length() == 2);
    }

    /** Pen prediction is offered to the engine while a stylus is there (from the start, as a built-in one is), and withdrawn when it goes. */
    @Test
    public void predictionFollowsTheStylus() throws Exception {
        InputManager inputs = RuntimeEnvironment.getApplication().getSystemService(InputManager.class);
        InputDevice stylus = ShadowInputDevice.makeInputDeviceNamed("Stylus");
        ReflectionHelpers.setField(stylus, "mId", 7);
        ReflectionHelpers.setField(stylus, "mSources", InputDevice.SOURCE_STYLUS);
        shadowOf(inputs).addInputDevice(stylus);
        app = launch();
        CanvasHost host = host(app);
        await(() -> state(host).optJSONObject("flags").optBoolean("prediction"));
        shadowOf(inputs).removeInputDevice(7);
        InputManager.InputDeviceListener listener = ReflectionHelpers.getField(app.get(), "inputDeviceHandler");
        listener.onInputDeviceRemoved(7);
        await(() -> !state(host).optJSONObject("flags").optBoolean("prediction", true));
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

        app.get().onBackPressed();
        // Tapped by a finger, as the key that follows is pressed after a touch.
        androidx.compose.ui.geometry.Rect add = shown(editor, "setting-action-add_modifier_key").getBoundsInRoot();
        tap(editor, add);
        long t = SystemClock.uptimeMillis();
        await(() -> state(host).optBoolean("modifier_adding"));
        app.get().dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE, 0, 0));
        click(editor, "modifier-per-tool");
        await(() -> perTool(host, "modifier_keys", "space"));
    }

    private static JSONObject setting(CanvasHost host, String section, String key) {
        JSONObject keys = state(host).optJSONObject("settings").optJSONObject(section);
        return keys != null ? keys.optJSONObject(key) : null;
    }

    private static boolean perTool(CanvasHost host, String section, String key) {
        JSONObject entry = setting(host, section, key);
        return entry != null && entry.optBoolean("per_tool");
    }

    private static JSONObject tilt(CanvasHost host) {
        return host.getModel().optJSONObject("tilt_calibration");
    }
}
