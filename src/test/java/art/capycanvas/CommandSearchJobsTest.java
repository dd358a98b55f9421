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

import unnamed.ThemeColors;

/** Job 32: the command search, shown over the editor while the engine holds it open. */
@RunWith(RobolectricTestRunner.class)
public class CommandSearchJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /**
     * A command found by its words in the search runs when its result is tapped, and shows beside its name the key
     * its shortcut is set to; words that match no command say so instead of listing, in the theme's muted text
     * colour, and the close button closes the search.
     */
    @Test
    public void aCommandFoundBySearchRunsWhenTapped() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        double zoom = zoomOf(host);
        openCommandSearch(editor);
        setText(editor, "command-search", "capybara");
        awaitFrames(editor, () -> withText(editor, "No matches") != null);
        assertEquals(new ThemeColors(false, host.getConfig().getJSONObject("themes").getJSONObject("light"), false).mutedText,
                textColor(withText(editor, "No matches")));
        click(editor, "command-close");
        awaitFrames(editor, () -> !holds(editor, "command-search"));
        openCommandSearch(editor);
        host.sendCanvasCommand(new JSONObject().put("type", "begin_shortcut").put("id", "zoom_in"));
        host.sendCanvasCommand(new JSONObject().put("type", "confirm_shortcut").put("key", "command+k"));
        setText(editor, "command-search", "zoom");
        awaitFrames(editor, () -> withText(editor, "command+k") != null);
        // No result is drawn as the chosen one while nothing has chosen one: the rows stand on the search's panel colour.
        androidx.compose.ui.geometry.Rect second = tagged(editor, "command-result-1").getBoundsInWindow();
        assertEquals((int) (new ThemeColors(false, host.getConfig().getJSONObject("themes").getJSONObject("light"), false).panel >>> 32),
                pixel(editor, (int) second.getLeft() + 3, (int) (second.getTop() + second.getBottom()) / 2));
        tap(editor, "Zoom in");
        await(() -> zoomOf(host) > zoom);
    }

    private static double zoomOf(CanvasHost host) {
        JSONObject model = host.getModel();
        return model == null ? -1 : model.optJSONObject("state").optJSONObject("navigation").optDouble("zoom", -1);
    }
}
