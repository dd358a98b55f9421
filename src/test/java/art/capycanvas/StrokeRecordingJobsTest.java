package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 34: the stroke recording. While the engine records, the editor follows the recording's status;
 * once a recording ends it asks where to save it and writes the engine's recording data there.
 */
@RunWith(RobolectricTestRunner.class)
public class StrokeRecordingJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /**
     * A finished recording of a stroke is offered for saving and saved to the picked document: the recording's
     * header (as the engine's status gives it), then its strokes gzip-compressed; the engine is told it was saved. Once
     * the app has ended, its host is let go.
     */
    @Test
    public void aFinishedRecordingIsSavedToThePickedDocument() throws Exception {
        saveOneRecording();
        // Once the app has ended, its host (the activity's view model) and the recording holder it composed are let go.
        WeakReference<CanvasHost> ended = new WeakReference<>(host(app));
        close(app);
        app = null;
        for (int i = 0; i < 100 && ended.get() != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            System.gc();
            Thread.sleep(10L);
        }
        assertNull("the ended app's host is let go", ended.get());
    }

    private void saveOneRecording() throws Exception {
        View editor = recordOneStroke(false);
        CanvasHost host = host(app);
        ShadowActivity activity = shadowOf(app.get());
        Intent picker = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("stroke-recording.capystrokes", picker.getStringExtra(Intent.EXTRA_TITLE));
        File saved = new File(app.get().getFilesDir(), "saved.capystrokes");
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        awaitFrames(editor, () -> saved.length() > 0 && !recordingStatus(host).optBoolean("ready"));
        byte[] written = Files.readAllBytes(saved.toPath());
        byte[] header = recordingStatus(host).getString("header").getBytes("UTF-8");
        assertArrayEquals(header, Arrays.copyOf(written, header.length));
        byte[] strokes = new GZIPInputStream(new ByteArrayInputStream(written, header.length, written.length - header.length)).readAllBytes();
        assertTrue(new JSONObject(new String(strokes, "UTF-8")).has("points"));
    }

    private static JSONObject recordingStatus(CanvasHost host) {
        try {
            return new JSONObject(Native.query(host.nativeHandle, "{\"type\":\"stroke_recording\",\"action\":\"status\"}"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A picked document that cannot be written shows the recording's save error, in the action-error dialog titled by the recording, instead of saving. */
    @Test
    public void aDocumentThatCannotBeWrittenShowsTheSaveError() throws Exception {
        View editor = recordOneStroke(false);
        CanvasHost host = host(app);
        ShadowActivity activity = shadowOf(app.get());
        Intent picker = activity.getNextStartedActivityForResult().intent;
        File unwritable = new File(app.get().getFilesDir(), "no-such-folder/saved.capystrokes");
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(unwritable)));
        JSONObject copy = host.getConfig().getJSONObject("native_copy").getJSONObject("color");
        awaitFrames(editor, () -> holds(editor, "action-error") && withText(editor, copy.optString("stroke_recording_save_failed")) != null);
        assertNotNull(withText(editor, copy.getString("stroke_recording")));
        assertFalse(unwritable.exists());
    }

    /** A dismissed save picker ends the save quietly: nothing is written and no error shows. */
    @Test
    public void aDismissedSavePickerShowsNoError() throws Exception {
        View editor = recordOneStroke(false);
        CanvasHost host = host(app);
        ShadowActivity activity = shadowOf(app.get());
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        for (int i = 0; i < 10; i++) {
            frame(editor);
        }
        assertNull(host.actionError.getValue());
    }

    /** A save picker that can't start (no document app) shows the error. */
    @Test
    public void aSavePickerThatCannotStartShowsTheError() throws Exception {
        View editor = recordOneStroke(true);
        CanvasHost host = host(app);
        awaitFrames(editor, () -> host.actionError.getValue() != null);
    }

    /**
     * Starts a recording by the engine's Stroke recording command (from the command search), draws a stroke, ends the recording by it again and waits for the
     * save picker (unless no document app can start it).
     */
    private View recordOneStroke(boolean noPicker) throws Exception {
        app = launch();
        shadowOf(app.get().getApplication()).checkActivities(noPicker);
        CanvasHost host = host(app);
        newDrawing(host);
        await(() -> host.getModel() != null && host.getModel().optJSONObject("state").optJSONObject("document") != null);
        View editor = editor(app);
        runCommand(editor, "stroke", "Stroke recording");
        awaitFrames(editor, () -> host.getModel().optJSONObject("state").optBoolean("recording"));
        // The editor follows the status once a second: it has to see the recording before it ends.
        awaitFrames(editor, () -> {
            JSONObject status = host.panel.status();
            return status != null && status.optBoolean("recording");
        });
        stroke(editor);
        awaitFrames(editor, () -> host.getModel().optJSONObject("state").optJSONObject("document").optBoolean("can_undo"));
        runCommand(editor, "stroke", "Stroke recording");
        if (!noPicker) {
            awaitFrames(editor, () -> shadowOf(app.get()).peekNextStartedActivityForResult() != null);
        }
        return editor;
    }
}
