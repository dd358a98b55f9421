package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.HostAction;

/** Job 16: the palettes panel, opened from the command search, stores the paint colour and gives it back when tapped. */
@RunWith(RobolectricTestRunner.class)
public class PaletteJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /** The add cell stores the paint colour as a swatch (op store); a tap on that swatch makes it the paint colour again (op use). */
    @Test
    public void aStoredSwatchTappedBecomesThePaintColourAgain() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        new HostAction(host, (byte) 12).invoke();
        setText(editor, "command-search", "palettes");
        tap(editor, "Palettes");
        awaitFrames(editor, () -> holds(editor, "palette-store"));
        long stored = paint(host);
        click(editor, "palette-store");
        await(() -> swatches(host).length() == 1);
        long swatch = swatches(host).getJSONObject(0).getLong("id");
        assertEquals("the swatch holds the paint colour", stored, swatches(host).getJSONObject(0).getJSONObject("color").getLong("argb"));

        host.sendCanvasCommand(new JSONObject("{\"type\":\"color\",\"action\":{\"op\":\"color\",\"color\":\"#FF0000\"}}"));
        await(() -> paint(host) != stored);
        awaitFrames(editor, () -> holds(editor, "palette-swatch-" + swatch));
        tap(editor, tagged(editor, "palette-swatch-" + swatch).getBoundsInRoot());
        awaitFrames(editor, () -> paint(host) == stored);
    }

    /** The engine's paint colour (argb). */
    private static long paint(CanvasHost host) {
        JSONObject model = host.getModel();
        return model == null ? -1 : model.optJSONObject("state").optJSONObject("color").optLong("argb", -1);
    }

    /** The swatches of the palettes panel (engine palette_panel). */
    private static JSONArray swatches(CanvasHost host) {
        JSONObject panel = host.getModel() == null ? null : host.getModel().optJSONObject("palette_panel");
        return panel == null ? new JSONArray() : panel.optJSONArray("swatches");
    }
}
