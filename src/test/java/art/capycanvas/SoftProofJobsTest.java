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

/**
 * Job 25: the soft proof. Its setup command makes the engine ask the app for the proof (a request of
 * kind soft_proof_setup), which the editor answers: the engine is told to reveal the proof, then the
 * request is completed.
 */
@RunWith(RobolectricTestRunner.class)
public class SoftProofJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /** The soft proof setup, found in the command search and tapped, reveals the proof and ends its request. */
    @Test
    public void theSoftProofSetupCommandRevealsTheProof() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        openCommandSearch(editor);
        setText(editor, "command-search", "soft proof");
        tap(editor, "Soft proof setup");
        awaitFrames(editor, () -> state(host).optJSONObject("proof") != null);
        assertEquals("reveal", state(host).getJSONObject("proof").getString("type"));
        awaitFrames(editor, () -> requests(host, "soft_proof_setup") == 0);
    }

    /** A document request the engine waits on does not hold up the proof's request, and stays for its picker. */
    @Test
    public void aWaitingDocumentRequestDoesNotHoldUpTheProof() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        host.sendCanvasCommand(new JSONObject("{\"type\":\"invoke\",\"command\":\"open_document\"}"));
        host.sendCanvasCommand(new JSONObject("{\"type\":\"invoke\",\"command\":\"soft_proof_setup\"}"));
        awaitFrames(editor, () -> requests(host, "soft_proof_setup") == 0 && state(host).optJSONObject("proof") != null);
        assertEquals(1, requests(host, "document"));
    }

    /** How many of the engine's waiting requests are of the kind. */
    private static int requests(CanvasHost host, String kind) {
        JSONArray requests = state(host).optJSONArray("requests");
        int count = 0;
        for (int i = 0; requests != null && i < requests.length(); i++) {
            if (kind.equals(requests.optJSONObject(i).optJSONObject("kind").optString("type"))) {
                count++;
            }
        }
        return count;
    }
}
