package art.capycanvas;

import static art.capycanvas.SessionTestSupport.await;
import static art.capycanvas.SessionTestSupport.close;
import static art.capycanvas.SessionTestSupport.host;
import static art.capycanvas.SessionTestSupport.launch;
import static art.capycanvas.SessionTestSupport.manifest;
import static art.capycanvas.SessionTestSupport.newDrawing;
import static art.capycanvas.SessionTestSupport.sessions;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SessionReleaseTest {
    /**
     * Memory trimmed to the last level (the app in the background) saves the drawings, and the session stays held: a
     * drawing made when the app is used again is saved too, and a second owner can't claim it meanwhile.
     */
    @Test
    public void trimMemorySavesAndTheSessionGoesOn() throws Throwable {
        ActivityController<MainActivity> app = launch();
        File session = sessions(app).held.getPath();
        newDrawing(host(app));
        await(() -> manifest(session).optJSONArray("drawings").length() == 1);
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        // Its save ends (a release would write a clean exit) before the app is used again.
        long trimmed = System.currentTimeMillis();
        await(() -> manifest(session).optBoolean("clean_exit") || System.currentTimeMillis() > trimmed + 1000L);
        newDrawing(host(app));
        await(() -> manifest(session).optJSONArray("drawings").length() == 2);
        assertNull("still held", SessionOwners.INSTANCE.claim(session));
        close(app);
    }

    /** An exit save that fails (session.json can't be written) shows the error, and the session is released all the same. */
    @Test
    public void anExitSaveThatFailsShowsTheErrorAndStillReleasesTheSession() throws Throwable {
        ActivityController<MainActivity> app = launch();
        CanvasHost host = host(app);
        File session = sessions(app).held.getPath();
        newDrawing(host);
        await(() -> manifest(session).optJSONArray("drawings").length() == 1);
        File manifest = new File(session, "session.json");
        assertTrue(manifest.delete() && new File(manifest, "blocked").mkdirs());
        close(app);
        await(() -> host.actionError.getValue() != null);
        SessionOwners.Held again = SessionOwners.INSTANCE.claim(session);
        assertTrue("released", again != null);
        again.close();
    }
}
