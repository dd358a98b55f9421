package art.capycanvas;

import static art.capycanvas.SessionTestSupport.await;
import static art.capycanvas.SessionTestSupport.close;
import static art.capycanvas.SessionTestSupport.host;
import static art.capycanvas.SessionTestSupport.launch;
import static art.capycanvas.SessionTestSupport.manifest;
import static art.capycanvas.SessionTestSupport.newDrawing;
import static art.capycanvas.SessionTestSupport.sessions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SessionAutoSaveRestoreTest {
    @Test
    public void autoSavedDrawingIsRestoredAfterRestart() throws Throwable {
        ActivityController<MainActivity> app = launch();
        File session = sessions(app).held.getPath();
        newDrawing(host(app));
        // The change starts an auto-save: stage, checkpoint of the drawing, reconcile.
        await(() -> {
            JSONObject manifest = manifest(session);
            return manifest.optString("state").equals("reconcile") && manifest.optJSONArray("drawings").length() == 1;
        });
        JSONObject drawing = manifest(session).getJSONArray("drawings").getJSONObject(0);
        assertTrue(new File(session, "drawings/" + drawing.getString("key") + ".json").isFile());
        close(app);
        assertTrue(manifest(session).getBoolean("clean_exit"));

        ActivityController<MainActivity> restarted = launch();
        assertEquals(session.getCanonicalFile(), sessions(restarted).held.getPath().getCanonicalFile());
        JSONArray tabs = new JSONObject(host(restarted).commandChannel.request(new JSONObject().put("op", "view"))).getJSONArray("tabs");
        assertEquals(1, tabs.length());
        assertEquals(drawing.getLong("id"), tabs.getJSONObject(0).getLong("id"));
        close(restarted);
    }

    /**
     * Of two packed sessions with drawings (the second made while another window held the first), the one saved last
     * is restored; the other stays packed for a later start.
     */
    @Test
    public void ofTwoPackedSessionsTheLastSavedIsRestored() throws Throwable {
        ActivityController<MainActivity> app = launch();
        File first = sessions(app).held.getPath();
        newDrawing(host(app));
        await(() -> manifest(first).optJSONArray("drawings").length() == 1);
        close(app);
        SessionOwners.Held window = SessionOwners.INSTANCE.claim(first);
        app = launch();
        File second = sessions(app).held.getPath();
        newDrawing(host(app));
        newDrawing(host(app));
        await(() -> manifest(second).optJSONArray("drawings").length() == 2);
        close(app);
        window.close();
        assertTrue(new File(first, "session.json").setLastModified(System.currentTimeMillis() - 60_000L));

        ActivityController<MainActivity> restarted = launch();
        assertEquals(second.getCanonicalFile(), sessions(restarted).held.getPath().getCanonicalFile());
        assertEquals(2, new JSONObject(host(restarted).commandChannel.request(new JSONObject().put("op", "view"))).getJSONArray("tabs").length());
        assertEquals(1, manifest(first).getJSONArray("drawings").length());
        close(restarted);
    }

    /**
     * A drawing copy that can no longer be read is reported when the app restarts, and the app runs on (no crash); the
     * session's other drawing is restored and stays saved.
     */
    @Test
    public void aBrokenDrawingCopyIsReportedAtTheRestart() throws Throwable {
        File session = closedSessionWithDrawings(2);
        String key = manifest(session).getJSONArray("drawings").getJSONObject(0).getString("key");
        Files.write(new File(session, "drawings/" + key + ".json").toPath(), "{\"layers\": [".getBytes("UTF-8"));
        // What the app's coroutines fail with goes to the main thread's handler, which would end the app.
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        ActivityController<MainActivity> restarted;
        try {
            restarted = launch();
            await(() -> host(restarted).actionError.getValue() != null || !crashes.isEmpty());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals("[]", crashes.toString());
        assertEquals(1, new JSONObject(host(restarted).commandChannel.request(new JSONObject().put("op", "view"))).getJSONArray("tabs").length());
        assertEquals(1, manifest(session).getJSONArray("drawings").length());
        close(restarted);
    }

    /**
     * A packed session without drawings is not restored: its leftover drawing copies are collected and a fresh session is
     * held; a packed folder without a manifest is passed over.
     */
    @Test
    public void aSessionWithoutDrawingsIsCollectedNotRestored() throws Throwable {
        ActivityController<MainActivity> app = launch();
        File session = sessions(app).held.getPath();
        close(app);
        assertEquals(0, manifest(session).getJSONArray("drawings").length());
        File leftover = new File(session, "drawings/d7.json");
        leftover.getParentFile().mkdirs();
        Files.write(leftover.toPath(), "{}".getBytes("UTF-8"));
        File stray = new File(session.getParentFile(), "stray");
        assertTrue(stray.mkdirs());

        ActivityController<MainActivity> restarted = launch();
        assertNotEquals(session.getCanonicalFile(), sessions(restarted).held.getPath().getCanonicalFile());
        assertTrue("the leftover copy is collected", !leftover.exists());
        assertNull("a packed folder without a manifest is no session (nothing set aside)", host(restarted).actionError.getValue());
        close(restarted);
    }

    /** A packed session whose manifest can no longer be read is set aside and reported; the app holds a fresh session instead. */
    @Test
    public void aBrokenManifestIsSetAsideAndAFreshSessionIsHeld() throws Throwable {
        File session = closedSessionWithDrawings(1);
        Files.write(new File(session, "session.json").toPath(), "{\"drawings\": [".getBytes("UTF-8"));

        ActivityController<MainActivity> restarted = launch();
        CanvasHost host = host(restarted);
        File aside = new File(session, "session.set-aside.json");
        assertTrue("the broken manifest is kept aside", aside.isFile());
        assertNotEquals(session.getCanonicalFile(), sessions(restarted).held.getPath().getCanonicalFile());
        await(() -> host.actionError.getValue() != null);
        assertEquals(aside.getCanonicalFile(), new File((String) host.actionError.getValue()).getCanonicalFile());
        assertEquals(0, new JSONObject(host.commandChannel.request(new JSONObject().put("op", "view"))).getJSONArray("tabs").length());
        close(restarted);
    }

    /** Runs the app once, makes the drawings and closes the app once they are saved; returns the packed session's folder. */
    private static File closedSessionWithDrawings(int count) throws Throwable {
        ActivityController<MainActivity> app = launch();
        File session = sessions(app).held.getPath();
        for (int i = 0; i < count; i++) {
            newDrawing(host(app));
        }
        await(() -> manifest(session).optString("state").equals("reconcile") && manifest(session).optJSONArray("drawings").length() == count);
        close(app);
        return session;
    }
}
