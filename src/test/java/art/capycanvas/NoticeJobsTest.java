package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 35: notices over the canvas, dialogs and messages. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /** The engine's notice shows over the canvas with its text and actions; a tapped action reaches the engine, and the notice goes. */
    @Test
    public void theEnginesNoticeShowsAndItsActionRuns() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        host.runAction("gamut_warning");
        awaitFrames(editor, () -> withText(editor, "Colours outside the proof's gamut are marked") != null);
        click(editor, "canvas-notice-turn_off");
        await(() -> !host.getModel().optJSONObject("state").optBoolean("gamut_warning"));
        awaitFrames(editor, () -> !holds(editor, "canvas-notice"));
    }

    /**
     * An engine action that fails, run without a message, leaves its error as the host's status in the
     * canvas notice; the engine's states that follow (which carry no notice) keep it, an engine notice
     * takes its place.
     */
    @Test
    public void aFailedActionsStatusStaysUntilAnEngineNoticeComes() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        host.applyAction(false, (Runnable) () -> {
            throw new IllegalStateException("The brush could not load");
        });
        String status = "java.lang.IllegalStateException: The brush could not load";
        awaitFrames(editor, () -> withText(editor, status) != null);
        newDrawing(host);
        await(() -> host.getModel().optJSONArray("tabs").length() == 2);
        assertNotNull("a state without a notice keeps the status", withText(editor, status));
        host.runAction("gamut_warning");
        awaitFrames(editor, () -> withText(editor, "Colours outside the proof's gamut are marked") != null);
        assertNull(withText(editor, status));
    }
}
