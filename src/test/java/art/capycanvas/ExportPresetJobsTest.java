package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/**
 * Job 23: export presets. On the export dialog's presets page, Save asks for a name and back from
 * there saves the options as a preset into the stored presets file; a later export dialog offers it
 * again.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportPresetJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /** A preset saved with the JPEG format is picked in the next export, whose picker then asks for a JPEG. */
    @Test
    public void aSavedPresetIsOfferedByTheNextExport() throws Exception {
        View editor = openExport();
        click(editor, "export-formats-2");
        savePreset(editor, "Web");
        click(editor, "export-back");
        click(editor, "export-back");
        awaitFrames(editor, () -> !holds(editor, "export-choose-file"));
        View again = openExport();
        click(again, "export-presets");
        click(again, "export-preset-0");
        click(again, "export-back");
        click(again, "export-choose-file");
        awaitFrames(again, () -> shadowOf(app.get()).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(app.get()).getNextStartedActivityForResult().intent;
        assertEquals("image/jpeg", picker.getType());
    }

    /** Writes merge into the file as it is then (a preset stored meanwhile stays); remove takes the preset out again. */
    @Test
    public void presetWritesMergeIntoTheStoredFile() throws Exception {
        View editor = openExport();
        Files.write(presetFile().toPath(), "{\"presets\":[{\"name\":\"Print\",\"options\":{\"format\":\"Tiff\"}}]}".getBytes());
        savePreset(editor, "Web");
        assertEquals("[\"Print\",\"Web\"]", storedNames().toString());
        click(editor, "export-preset-remove");
        awaitFrames(editor, () -> storedNames().length() == 1);
        assertEquals("Print", storedNames().getString(0));
    }

    /** A stored file that can't be read fails the save: the presets page shows why, and the file stays as it was. */
    @Test
    public void anUnreadablePresetsFileFailsTheSave() throws Exception {
        View editor = openExport();
        Files.write(presetFile().toPath(), "not presets".getBytes());
        savePreset(editor, null);
        awaitFrames(editor, () -> withText(editor, "The stored export presets can't be read") != null);
        assertEquals("not presets", new String(Files.readAllBytes(presetFile().toPath())));
    }

    /** A stored file past the 64 MiB bound is not read: the save fails on the bound, and the file stays as it was. */
    @Test
    public void aPresetsFilePastTheBoundFailsTheSaveUnread() throws Exception {
        View editor = openExport();
        try (java.io.RandomAccessFile big = new java.io.RandomAccessFile(presetFile(), "rw")) {
            big.setLength(64L * 1024 * 1024 + 1);
        }
        savePreset(editor, null);
        assertNotNull(withText(editor, "PresetFileLimit"));
        assertEquals(64L * 1024 * 1024 + 1, presetFile().length());
    }

    /** Starts the app with a drawing and opens the export dialog (the export command). */
    private View openExport() throws Exception {
        if (app == null) {
            app = launch();
            newDrawing(host(app));
        }
        View editor = editor(app);
        host(app).sendCanvasCommand(new JSONObject("{\"type\":\"invoke\",\"command\":\"export_document\"}"));
        frame(editor);
        awaitFrames(editor, () -> holds(editor, "export-choose-file"));
        return editor;
    }

    /** Presets page, Save, the name typed (null: the one offered), back: the preset is saved. */
    private void savePreset(View editor, String name) throws Exception {
        click(editor, "export-presets");
        click(editor, "export-preset-save");
        awaitFrames(editor, () -> holds(editor, "export-preset-name"));
        if (name != null) {
            setText(editor, "export-preset-name", name);
        }
        click(editor, "export-back");
        awaitFrames(editor, () -> holds(editor, "export-preset-save") && !holds(editor, "export-preset-name"));
        awaitFrames(editor, () -> withText(editor, "Presets saved") != null || withText(editor, "The stored export presets can't be read") != null
                || withText(editor, "PresetFileLimit") != null);
    }

    private File presetFile() {
        return new File(app.get().getFilesDir(), "export_presets.json");
    }

    private JSONArray storedNames() {
        try {
            JSONArray presets = new JSONObject(new String(Files.readAllBytes(presetFile().toPath()))).getJSONArray("presets");
            JSONArray names = new JSONArray();
            for (int i = 0; i < presets.length(); i++) {
                names.put(presets.getJSONObject(i).getString("name"));
            }
            return names;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
