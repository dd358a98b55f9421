package art.capycanvas;

import static art.capycanvas.SessionTestSupport.await;
import static art.capycanvas.SessionTestSupport.close;
import static art.capycanvas.SessionTestSupport.host;
import static art.capycanvas.SessionTestSupport.launch;
import static art.capycanvas.SessionTestSupport.manifest;
import static art.capycanvas.SessionTestSupport.newDrawing;
import static art.capycanvas.SessionTestSupport.sessions;
import static art.capycanvas.SessionTestSupport.suspending;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.RetryableStateException;

@RunWith(RobolectricTestRunner.class)
public class SessionSaveErrorsTest {
    @Test
    public void drawingWithoutCheckpointHandleLeavesOnlyTheStageManifest() throws Throwable {
        ActivityController<MainActivity> app = launch();
        CanvasHost host = host(app);
        CanvasSessionManager sessions = sessions(app);
        File session = sessions.held.getPath();
        newDrawing(host);
        await(() -> manifest(session).optJSONArray("drawings").length() == 1);
        // A drawing that is being closed gets no checkpoint handle from the engine.
        host.runOnHost((Function1<Object, Object>) handle -> Native.documentPrepareClose((Long) handle));
        Boolean saved = suspending(continuation -> sessions.saveCheckpoint(false, true, continuation));
        assertFalse(saved);
        JSONObject manifest = manifest(session);
        assertEquals("stage", manifest.getString("state"));
        assertEquals(1, manifest.getJSONArray("drawings").length());
        close(app);
    }

    /** An auto-save that fails (session.json can't be written) is reported, and the app runs on (no crash). */
    @Test
    public void anAutoSaveThatFailsIsReported() throws Throwable {
        ActivityController<MainActivity> app = launch();
        CanvasHost host = host(app);
        File manifest = new File(sessions(app).held.getPath(), "session.json");
        assertTrue(manifest.delete() && new File(manifest, "blocked").mkdirs());
        // What the app's coroutines fail with goes to the main thread's handler, which would end the app.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            newDrawing(host);
            await(() -> host.actionError.getValue() != null || !crashes.isEmpty());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals("[]", crashes.toString());
        close(app);
    }

    @Test
    public void manifestThatFailedToPublishIsPublishedAgain() throws Throwable {
        ActivityController<MainActivity> app = launch();
        CanvasSessionManager sessions = sessions(app);
        File session = sessions.held.getPath();
        JSONObject stage = new JSONObject().put("type", "stage").put("drawings", new JSONArray()).put("active", 0);
        suspending(continuation -> sessions.publishManifest(stage, continuation));
        assertEquals("stage", manifest(session).getString("state"));

        // session.json is a file, so nothing can be written below it: the publish fails.
        sessions.setPersistenceFile(new File(session, "session.json/blocked"));
        JSONObject reconcile = new JSONObject(stage.toString()).put("type", "reconcile");
        try {
            suspending(continuation -> sessions.publishManifest(reconcile, continuation));
            fail("The publish was expected to fail");
        } catch (RetryableStateException expected) {
            assertFalse(expected.recoverable);
        }

        // Unchanged from the last published manifest, yet published again after the failure.
        assertTrue(new File(session, "session.json").delete());
        sessions.setPersistenceFile(session);
        suspending(continuation -> sessions.publishManifest(stage, continuation));
        assertEquals("stage", manifest(session).getString("state"));
        close(app);
    }
}
