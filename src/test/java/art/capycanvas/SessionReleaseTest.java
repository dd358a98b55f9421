package art.capycanvas;

import static art.capycanvas.SessionTestSupport.await;
import static art.capycanvas.SessionTestSupport.close;
import static art.capycanvas.SessionTestSupport.host;
import static art.capycanvas.SessionTestSupport.launch;
import static art.capycanvas.SessionTestSupport.manifest;
import static art.capycanvas.SessionTestSupport.newDrawing;
import static art.capycanvas.SessionTestSupport.sessions;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SessionReleaseTest {
    @Test
    public void trimMemorySavesAndReleasesHeldSession() throws Throwable {
        ActivityController<MainActivity> app = launch();
        File session = sessions(app).held.getPath();
        newDrawing(host(app));
        await(() -> manifest(session).optJSONArray("drawings").length() == 1);
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        await(() -> {
            JSONObject manifest = manifest(session);
            return manifest.optString("state").equals("reconcile") && manifest.optBoolean("clean_exit");
        });
        // Released: the session directory can be claimed again.
        await(() -> {
            SessionOwners.Held again = SessionOwners.INSTANCE.claim(session);
            if (again == null) {
                return false;
            }
            again.close();
            return true;
        });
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
