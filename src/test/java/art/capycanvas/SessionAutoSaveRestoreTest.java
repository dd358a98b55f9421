package art.capycanvas;

import static art.capycanvas.SessionTestSupport.await;
import static art.capycanvas.SessionTestSupport.close;
import static art.capycanvas.SessionTestSupport.host;
import static art.capycanvas.SessionTestSupport.launch;
import static art.capycanvas.SessionTestSupport.manifest;
import static art.capycanvas.SessionTestSupport.newDrawing;
import static art.capycanvas.SessionTestSupport.sessions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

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
}
