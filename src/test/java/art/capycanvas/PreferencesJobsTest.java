package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.compose.ui.semantics.SemanticsProperties;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 29: the preferences, opened by the engine's "preferences" command, cover the editor with their
 * pages; a page opened from the list shows its settings, a choice there changes the setting, the
 * page's back button goes back to the list, and back there closes them.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    @Test
    public void preferencesOpenAPageChangeASettingAndCloseWithBack() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = editor(app);
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "preferences"));
        assertEquals("[General]", shown(editor, "settings-page-general").getConfig().get(SemanticsProperties.INSTANCE.getText()).toString());
        shown(editor, "settings-page-input");
        shown(editor, "settings-page-shortcuts");

        click(editor, "settings-page-general");
        shown(editor, "setting-theme");
        click(editor, "setting-choice-theme");
        // The menu stands on the theme's settings colour, as the first commit's row gives it, under its options in the
        // theme's text (readable at night too); read once its opening animation has ended.
        shown(editor, "setting-choice-menu-theme");
        settle(editor);
        androidx.compose.ui.geometry.Rect menu = tagged(editor, "setting-choice-menu-theme").getBoundsInRoot();
        assertEquals((int) (new unnamed.ThemeColors(false, host.getConfig().getJSONObject("themes").getJSONObject("light"), false).settings >>> 32),
                pixel(editor, (int) (menu.getLeft() + menu.getRight()) / 2, (int) menu.getTop() + 2));
        click(editor, "setting-choice-option-theme-2");
        await(() -> themeChoice(host) == 2);

        // The page's back button goes back to the page list, the preferences staying; the BACK key there closes them.
        click(editor, "settings-page-back");
        awaitFrames(editor, () -> !holds(editor, "setting-theme") && holds(editor, "settings-page-input"));
        assertNotNull(host.getModel().optJSONObject("preferences"));
        press(app.get(), android.view.KeyEvent.KEYCODE_BACK, 0);
        await(() -> host.getModel().optJSONObject("preferences") == null);
        awaitFrames(editor, () -> !holds(editor, "settings-page-general"));
        assertFalse(holds(editor, "settings-page-back"));

        // The setting is kept for the next start, which hands it to the engine.
        close(app);
        app = launch();
        CanvasHost next = host(app);
        next.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "preferences"));
        await(() -> next.getModel().optJSONObject("preferences") != null && themeChoice(next) == 2);
    }

    /** The theme choice selected on the General page, as the engine describes the preferences. */
    private static int themeChoice(CanvasHost host) {
        return host.getModel().optJSONObject("preferences").optJSONArray("pages").optJSONObject(0).optJSONArray("groups")
                .optJSONObject(0).optJSONArray("rows").optJSONObject(0).optJSONObject("control").optInt("selected");
    }
}
