package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActionHandler4;
import unnamed.PaletteState;

/** Job 16: the palettes panel, opened from the command search, stores the paint colour, gives it back when tapped, exports a palette, removes one, renames one and makes a new one. */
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
        CanvasHost host = storedSwatch();
        View editor = editor(app);
        // The panel stands on the theme's panel colour, in whose colours it draws (beside its content, on its edge).
        androidx.compose.ui.geometry.Rect panel = tagged(editor, "palette-panel").getBoundsInRoot();
        assertEquals((int) (new unnamed.ThemeColors(false, host.getConfig().getJSONObject("themes").getJSONObject("light"), false).panel >>> 32),
                pixel(editor, (int) panel.getLeft() - 2, (int) ((panel.getTop() + panel.getBottom()) / 2)));
        long stored = paint(host);
        long swatch = swatches(host).getJSONObject(0).getLong("id");
        assertEquals("the swatch holds the paint colour", stored, swatches(host).getJSONObject(0).getJSONObject("color").getLong("argb"));
        // Back closes the footer's name field, the app staying; named in the footer, the current colour's swatch takes the name.
        click(editor, "palette-name-edit");
        app.get().onBackPressed();
        awaitFrames(editor, () -> !holds(editor, "palette-name-field") && !host.backController.isBusy());
        assertFalse(app.get().isFinishing());
        click(editor, "palette-name-edit");
        // Typed into the tapped field, the name stays one line after an Enter (a keyboard's).
        tap(editor, shown(editor, "palette-name-field").getBoundsInRoot());
        setText(editor, "palette-name-field", "Cloud");
        press(app.get(), android.view.KeyEvent.KEYCODE_ENTER, 0);
        click(editor, "palette-name-save");
        awaitFrames(editor, () -> "Cloud".equals(swatches(host).optJSONObject(0).optString("name")));

        host.sendCanvasCommand(new JSONObject("{\"type\":\"color\",\"action\":{\"op\":\"color\",\"color\":\"#FF0000\"}}"));
        await(() -> paint(host) != stored);
        awaitFrames(editor, () -> holds(editor, "palette-swatch-" + swatch));
        tap(editor, tagged(editor, "palette-swatch-" + swatch).getBoundsInRoot());
        awaitFrames(editor, () -> paint(host) == stored);
        // A row's worth of swatches stored, each shows whole: the grid's columns fit inside the panel's body.
        for (int i = 1; i < 5; i++) {
            click(editor, "palette-store");
        }
        await(() -> swatches(host).length() == 5);
        long fifth = swatches(host).getJSONObject(4).getLong("id");
        androidx.compose.ui.semantics.SemanticsNode last = shown(editor, "palette-swatch-" + fifth);
        assertEquals("the fifth swatch shows whole", last.getLayoutInfo().getWidth(), last.getBoundsInRoot().getWidth(), 0.5f);
    }

    /**
     * The palette menu's Export (its export_palette command) asks where to create the palette's file and writes its
     * swatches there; the library menu's Import (import_palette) reads such a file back as a new palette, once.
     */
    @Test
    public void anExportedPaletteIsWrittenAndImportedBack() throws Exception {
        CanvasHost host = storedSwatch();
        View editor = editor(app);
        JSONObject panel = host.getModel().getJSONObject("palette_panel");
        command(host, new JSONObject().put("kind", "palette").put("id", panel.getLong("palette")), "export_palette");
        Intent saver = picked(editor);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, saver.getAction());
        assertEquals(panel.getString("name") + ".txt", saver.getStringExtra(Intent.EXTRA_TITLE));
        File saved = new File(app.get().getFilesDir(), "saved.txt");
        shadowOf(app.get()).receiveResult(saver, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        awaitFrames(editor, () -> saved.length() > 0);
        assertEquals(String.format("#%06X", paint(host) & 0xFFFFFF), new String(Files.readAllBytes(saved.toPath()), "UTF-8"));

        command(host, new JSONObject().put("kind", "library"), "import_palette");
        Intent opener = picked(editor);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, opener.getAction());
        shadowOf(app.get()).receiveResult(opener, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        long exported = panel.getLong("palette");
        awaitFrames(editor, () -> host.getModel().optJSONObject("palette_panel").optLong("palette") != exported);
        assertEquals(paint(host), swatches(host).getJSONObject(0).getJSONObject("color").getLong("argb"));
        // The panel composed anew (here by the activity's recreation) does not open the picker again for that import.
        app.recreate();
        for (int i = 0; i < 10; i++) {
            frame(editor(app));
        }
        assertNull(shadowOf(app.get()).peekNextStartedActivityForResult());
    }

    /**
     * A palette file that cannot be written (export) or read (import) shows the panel's error notice, and the import
     * adds no palette.
     */
    @Test
    public void aPaletteFileThatCannotBeWrittenOrReadShowsTheError() throws Exception {
        CanvasHost host = storedSwatch();
        View editor = editor(app);
        File missing = new File(app.get().getFilesDir(), "no-such-folder/palette.txt");
        command(host, new JSONObject().put("kind", "palette").put("id", host.getModel().getJSONObject("palette_panel").getLong("palette")), "export_palette");
        shadowOf(app.get()).receiveResult(picked(editor), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));
        awaitFrames(editor, () -> host.paletteState.message.getValue() != null);
        assertEquals(Boolean.TRUE, ((unnamed.Pair) host.paletteState.message.getValue()).second);
        assertFalse(missing.exists());

        host.paletteState.tab.setValue(null);
        command(host, new JSONObject().put("kind", "library"), "import_palette");
        shadowOf(app.get()).receiveResult(picked(editor), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));
        awaitFrames(editor, () -> host.paletteState.message.getValue() != null);
        assertEquals(Boolean.TRUE, ((unnamed.Pair) host.paletteState.message.getValue()).second);
        assertEquals(1, palettes(host).length());
    }

    /** A dismissed palette file picker, for an export or an import, does nothing: no notice shows and no palette is added. */
    @Test
    public void aDismissedPaletteFilePickerDoesNothing() throws Exception {
        CanvasHost host = storedSwatch();
        View editor = editor(app);
        command(host, new JSONObject().put("kind", "palette").put("id", host.getModel().getJSONObject("palette_panel").getLong("palette")), "export_palette");
        shadowOf(app.get()).receiveResult(picked(editor), Activity.RESULT_CANCELED, null);
        command(host, new JSONObject().put("kind", "library"), "import_palette");
        shadowOf(app.get()).receiveResult(picked(editor), Activity.RESULT_CANCELED, null);
        for (int i = 0; i < 10; i++) {
            frame(editor);
        }
        assertNull(host.paletteState.message.getValue());
        assertEquals(1, palettes(host).length());
    }

    /** The palette menu's Remove (its remove_palette command) asks first; the palette goes once that is confirmed. */
    @Test
    public void aPaletteIsRemovedOnceConfirmed() throws Exception {
        CanvasHost host = storedSwatch();
        View editor = editor(app);
        command(host, new JSONObject().put("kind", "palette").put("id", host.getModel().getJSONObject("palette_panel").getLong("palette")), "remove_palette");
        awaitFrames(editor, () -> holds(editor, "palette-dialog"));
        assertEquals(1, host.getModel().getJSONObject("palette_panel").getJSONArray("palettes").length());
        tap(editor, "Remove");
        awaitFrames(editor, () -> !holds(editor, "palette-dialog")
            && host.getModel().optJSONObject("palette_panel").optJSONArray("palettes").length() == 0);
    }

    /**
     * The palette menu's Rename (rename_palette) and the library menu's New palette (new_palette) ask for the name in
     * the name dialog (its field in the panel's text colour); its save renames the palette, or makes a new one under the
     * name typed; the palette library, opened by the panel's Choose, takes the first one back into use.
     */
    @Test
    public void aPaletteIsRenamedAndANewOneNamedInTheNameDialog() throws Exception {
        CanvasHost host = storedSwatch();
        View editor = editor(app);
        long palette = host.getModel().getJSONObject("palette_panel").getLong("palette");
        command(host, new JSONObject().put("kind", "palette").put("id", palette), "rename_palette");
        awaitFrames(editor, () -> holds(editor, "palette-name-dialog"));
        // The name is typed in the panel's text colour, on the theme's input colour (readable at night too).
        assertEquals(textColor(tagged(editor, "palette-name")), textColor(tagged(editor, "palette-name-dialog-field")));
        setText(editor, "palette-name-dialog-field", "Sky");
        click(editor, "palette-name-save");
        awaitFrames(editor, () -> !holds(editor, "palette-name-dialog") && "Sky".equals(palettes(host).optJSONObject(0).optString("name")));

        command(host, new JSONObject().put("kind", "library"), "new_palette");
        awaitFrames(editor, () -> holds(editor, "palette-name-dialog"));
        setText(editor, "palette-name-dialog-field", "Sea");
        click(editor, "palette-name-save");
        awaitFrames(editor, () -> palettes(host).length() == 2 && "Sea".equals(palettes(host).optJSONObject(1).optString("name")));
        assertEquals(palette, palettes(host).getJSONObject(0).getLong("id"));
        assertNotEquals(palette, host.getModel().getJSONObject("palette_panel").getLong("palette"));

        // Chosen in the palette library (the panel's Choose), the first palette is the one in use again. The panel takes the
        // room beside the collapsed column of the test's narrow window: its Choose ends inside the editor.
        assertTrue("the panel's Choose ends inside the editor", tagged(editor, "palette-choose").getBoundsInRoot().getRight() <= editor.getWidth());
        click(editor, "palette-choose");
        click(editor, "palette-library-" + palette);
        awaitFrames(editor, () -> host.getModel().optJSONObject("palette_panel").optLong("palette") == palette);

        // With more palettes than the library has room for, a finger's swipe up in it brings the last ones into reach.
        for (int i = 0; i < 22; i++) {
            host.sendCanvasCommand(new JSONObject().put("type", "palette").put("action", new JSONObject().put("op", "create").put("name", "Palette " + i)));
        }
        await(() -> palettes(host).length() == 24);
        long late = palettes(host).getJSONObject(22).getLong("id");
        click(editor, "palette-choose");
        androidx.compose.ui.geometry.Rect library = shown(editor, "palette-library").getBoundsInRoot();
        long t = android.os.SystemClock.uptimeMillis();
        float x = library.getLeft() + 20f;
        for (int step = 0; step <= 8; step++) {
            touch(editor, finger(t, t + 16 * step, step == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE, x, library.getBottom() - 10f - (library.getHeight() - 20f) * step / 8f));
            frame(editor);
        }
        touch(editor, finger(t, t + 200, android.view.MotionEvent.ACTION_UP, x, library.getTop() + 10f));
        awaitFrames(editor, () -> withText(editor, "Palette 20") != null
                && withText(editor, "Palette 20").getBoundsInRoot().getHeight() >= withText(editor, "Palette 20").getLayoutInfo().getHeight());
        tap(editor, withText(editor, "Palette 20").getBoundsInRoot());
        awaitFrames(editor, () -> host.getModel().optJSONObject("palette_panel").optLong("palette") == late);
    }

    /** The palettes of the palettes panel (engine palette_panel). */
    private static JSONArray palettes(CanvasHost host) {
        JSONObject panel = host.getModel() == null ? null : host.getModel().optJSONObject("palette_panel");
        return panel == null ? new JSONArray() : panel.optJSONArray("palettes");
    }

    /** Opens the palettes panel from a new drawing's command search and stores the paint colour there as a swatch (op store). */
    private CanvasHost storedSwatch() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        openCommandSearch(editor);
        setText(editor, "command-search", "palettes");
        tap(editor, "Palettes");
        awaitFrames(editor, () -> holds(editor, "palette-store"));
        click(editor, "palette-store");
        await(() -> swatches(host).length() == 1);
        return host;
    }

    /** Runs the row of the engine's palette menu for the target that holds the app's command of that name, as the panel's menu does. */
    private static void command(CanvasHost host, JSONObject target, String name) throws Exception {
        JSONArray menu = new JSONArray(Native.query(host.nativeHandle, new JSONObject().put("type", "palette_menu").put("target", target).toString())).getJSONArray(0);
        for (int i = 0; i < menu.length(); i++) {
            JSONObject command = menu.getJSONObject(i).optJSONObject("command");
            if (command != null && name.equals(command.getString("command"))) {
                new ActionHandler4(1, host.paletteState, PaletteState.class, "command", "command(Lorg/json/JSONObject;)V", 0, (byte) 5).transform(command);
            }
        }
    }

    /** The document picker the editor starts next. */
    private Intent picked(View editor) throws Exception {
        awaitFrames(editor, () -> shadowOf(app.get()).peekNextStartedActivityForResult() != null);
        return shadowOf(app.get()).getNextStartedActivityForResult().intent;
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
