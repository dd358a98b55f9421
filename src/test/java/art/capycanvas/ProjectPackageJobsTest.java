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

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 24: save the drawing as a project package. The save command makes the engine ask for a
 * document; the picker offers a project document under the drawing's name, and the drawing's package
 * is written to the one picked (DrawingCopy), which answers the engine's request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFdPassing.class)
public class ProjectPackageJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /** Save document asks for a project document and writes the drawing's package there. */
    @Test
    public void theDrawingIsSavedAsAProjectPackageToThePickedDocument() throws Exception {
        File saved = new File(save(), "drawing.capy");
        pick(Uri.fromFile(saved));
        View editor = editor(app);
        awaitFrames(editor, () -> host(app).getModel().optJSONArray("requests").length() == 0);
        assertTrue(host(app).getModel().getJSONObject("completed_request").getBoolean("accepted"));
        JSONObject project = new JSONObject(new String(Files.readAllBytes(saved.toPath())));
        assertTrue("the package holds the drawing's layers", project.getJSONArray("layers").length() > 0);
    }

    /** A document that can't be written shows why and declines the engine's request. */
    @Test
    public void aDocumentThatCannotBeWrittenShowsTheError() throws Exception {
        File missing = new File(new File(save(), "missing"), "drawing.capy");
        pick(Uri.fromFile(missing));
        View editor = editor(app);
        awaitFrames(editor, () -> host(app).getModel().optJSONArray("requests").length() == 0);
        assertFalse(host(app).getModel().getJSONObject("completed_request").getBoolean("accepted"));
        String error = host(app).getModel().getJSONObject("completed_request").getString("result");
        awaitFrames(editor, () -> withText(editor, error) != null);
        assertFalse(missing.exists());
    }

    /** Starts the app with a drawing and runs Save document; its files folder. */
    private File save() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        host.sendCanvasCommand(new JSONObject("{\"type\":\"invoke\",\"command\":\"save_document\"}"));
        View editor = editor(app);
        frame(editor);
        awaitFrames(editor, () -> shadowOf(app.get()).peekNextStartedActivityForResult() != null);
        return app.get().getFilesDir();
    }

    /** The picker's answer: the project document type it offered under the drawing's name, then the document picked. */
    private void pick(Uri document) {
        ShadowActivity activity = shadowOf(app.get());
        Intent picker = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("application/vnd.capycanvas", picker.getType());
        assertTrue(picker.getStringExtra(Intent.EXTRA_TITLE).endsWith(".capy"));
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
    }
}
