package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 30: a shortcut recorded in the preferences runs its tool when its key is pressed; the shortcuts page's keymap
 * menu resets all shortcuts.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    @Test
    public void aRecordedShortcutSelectsItsTool() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "preferences"));
        click(editor, "settings-page-shortcuts");
        click(editor, "shortcut-category-tools");
        click(editor, "shortcut-eraser");
        // A recording cancelled keeps no key.
        click(editor, "shortcut-begin-eraser");
        press(app.get(), KeyEvent.KEYCODE_Y, 0);
        awaitFrames(editor, () -> withText(editor, "y") != null);
        click(editor, "shortcut-recording-cancel");
        awaitFrames(editor, () -> !holds(editor, "shortcut-recording"));
        assertFalse(state(host).optJSONObject("shortcuts").has("eraser"));
        recordEraserX(host, editor);
        awaitFrames(editor, () -> !holds(editor, "shortcut-recording"));

        click(editor, "settings-close");
        await(() -> host.getModel().optJSONObject("preferences") == null);
        press(app.get(), KeyEvent.KEYCODE_X, 0);
        await(() -> "eraser".equals(state(host).optString("tool")));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w900dp-h600dp")
    public void theKeymapMenuResetsAllShortcuts() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "preferences"));
        click(editor, "settings-page-shortcuts");
        // Beside the navigation (two panes from 840 dp) the recording shows under the shortcut's editor.
        click(editor, "shortcut-category-tools");
        recordEraserX(host, editor);
        click(editor, "settings-page-shortcuts");
        click(editor, "keymap-options");
        click(editor, "keymap-reset-all");
        await(() -> state(host).optJSONObject("shortcuts").length() == 0);
        awaitFrames(editor, () -> !holds(editor, "keymap-reset-all"));
    }

    /** Records X for the eraser through the shortcut's editor: Record a key, X, OK. */
    private void recordEraserX(CanvasHost host, View editor) throws Exception {
        click(editor, "shortcut-eraser");
        click(editor, "shortcut-begin-eraser");
        press(app.get(), KeyEvent.KEYCODE_X, 0);
        awaitFrames(editor, () -> holds(editor, "shortcut-recording") && withText(editor, "x") != null);
        click(editor, "shortcut-recording-confirm");
        await(() -> "x".equals(state(host).optJSONObject("shortcuts").optString("eraser")));
    }
}
