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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 22: export an image. The export command makes the engine ask for the export, which opens the
 * export dialog over the editor; its Choose file asks where to write the image in the dialog's format,
 * and the drawing is written there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFdPassing.class)
public class ExportJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /** Export document, found in the command search, opens the export dialog; Choose file writes the drawing to the picked document in the format (JPEG) and size (fitted) chosen; an enlarged size is held to what can be rendered. */
    @Test
    public void theExportDialogWritesTheDrawingToThePickedDocument() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        openCommandSearch(editor);
        setText(editor, "command-search", "export");
        tap(editor, "Export document");
        awaitFrames(editor, () -> holds(editor, "export-choose-file"));
        assertNull("the dialog asks before any picker", shadowOf(app.get()).peekNextStartedActivityForResult());
        // The metadata's location switch is labelled from the view, its state from the values chosen.
        assertNotNull(withText(editor, "Remove location"));
        click(editor, "export-formats-2");
        awaitFrames(editor, () -> chosen(editor, "export-formats-2"));
        // The page is taller than the window: a finger swipes it up to the Size row and taps it.
        swipeTo(editor, "export-size");
        tap(editor, tagged(editor, "export-size").getBoundsInWindow());
        awaitFrames(editor, () -> holds(editor, "export-fit-1"));
        click(editor, "export-fit-1");
        awaitFrames(editor, () -> holds(editor, "export-width"));
        click(editor, "export-enlarge");
        setText(editor, "export-width", "100000");
        // Held to the width it can be enlarged to, which the size summary gives.
        awaitFrames(editor, () -> {
            String held = fieldText(editor, "export-width");
            return !"100000".equals(held) && withText(editor, held + " × " + held + " px") != null;
        });
        setText(editor, "export-width", "64");
        setText(editor, "export-height", "32");
        // The typed size and the field's label are drawn in the dialog's text colour (readable at night too).
        assertEquals(textColor(withText(editor, "Enlarge")), textColor(shown(editor, "export-width")));
        assertEquals(textColor(withText(editor, "Enlarge")), textColor(withText(editor, "Maximum width")));
        click(editor, "export-back");
        awaitFrames(editor, () -> holds(editor, "export-choose-file"));
        click(editor, "export-choose-file");
        awaitFrames(editor, () -> shadowOf(app.get()).peekNextStartedActivityForResult() != null);
        awaitFrames(editor, () -> !holds(editor, "export-choose-file"));
        ShadowActivity activity = shadowOf(app.get());
        Intent picker = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("image/jpeg", picker.getType());
        assertFalse("offered under another format's name", picker.getStringExtra(Intent.EXTRA_TITLE).endsWith(".png"));
        File exported = new File(app.get().getFilesDir(), "exported.jpg");
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(exported)));
        awaitFrames(editor, () -> exported.length() > 0);
        byte[] head = java.nio.file.Files.readAllBytes(exported.toPath());
        assertEquals("a JPEG is written", 0xFFD8, (head[0] & 0xFF) << 8 | head[1] & 0xFF);
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(exported.getPath(), size);
        assertEquals("fitted in 64 x 32, its sides kept", "32 x 32", size.outWidth + " x " + size.outHeight);
    }

    /** An HDR format's export offers the preview's rendition, SDR (the start) marked chosen; HDR chosen is marked in turn. */
    @Test
    public void anHdrFormatsRenditionShowsTheOneChosen() throws Exception {
        View editor = exportDialog();
        click(editor, "export-formats-5");
        awaitFrames(editor, () -> holds(editor, "export-renditions-1"));
        assertTrue("SDR chosen", chosen(editor, "export-renditions-0"));
        click(editor, "export-renditions-1");
        awaitFrames(editor, () -> chosen(editor, "export-renditions-1") && !chosen(editor, "export-renditions-0"));
    }

    /** Back with the export dialog open closes it, and the app stays; so does Escape, which is the back. */
    @Test
    public void backClosesTheExportDialog() throws Exception {
        View editor = exportDialog();
        CanvasHost host = host(app);
        app.get().onBackPressed();
        awaitFrames(editor, () -> !holds(editor, "export-choose-file") && !host.backController.isBusy());
        assertFalse(app.get().isFinishing());
        host.sendCanvasCommand(new org.json.JSONObject().put("type", "invoke").put("command", "export_document"));
        awaitFrames(editor, () -> holds(editor, "export-choose-file"));
        press(app.get(), android.view.KeyEvent.KEYCODE_ESCAPE, 0);
        awaitFrames(editor, () -> !holds(editor, "export-choose-file") && !host.backController.isBusy());
        assertFalse(app.get().isFinishing());
    }

    /**
     * A document asked for while the export dialog shows (Open document) waits for the dialog: the engine's requests are
     * taken one at a time, so its picker starts once the dialog has closed, and only then.
     */
    @Test
    public void aDocumentAskedForWhileTheExportDialogShowsWaitsForIt() throws Exception {
        View editor = exportDialog();
        CanvasHost host = host(app);
        host.sendCanvasCommand(new org.json.JSONObject().put("type", "invoke").put("command", "open_document"));
        awaitFrames(editor, () -> host.getModel().optJSONArray("requests").length() == 2);
        frame(editor);
        assertNull("no picker over the export dialog", shadowOf(app.get()).peekNextStartedActivityForResult());
        app.get().onBackPressed();
        awaitFrames(editor, () -> shadowOf(app.get()).peekNextStartedActivityForResult() != null);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(app.get()).getNextStartedActivityForResult().intent.getAction());
    }

    /** Starts the app with a drawing and opens the export dialog (the export command); answers the editor. */
    private View exportDialog() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        host.sendCanvasCommand(new org.json.JSONObject().put("type", "invoke").put("command", "export_document"));
        frame(editor);
        awaitFrames(editor, () -> holds(editor, "export-choose-file"));
        return editor;
    }

    /** Swipes the page up with a finger until the part with the tag shows whole in the window. */
    private static void swipeTo(View editor, String tag) throws Exception {
        for (int i = 0; i < 20; i++) {
            androidx.compose.ui.geometry.Rect at = tagged(editor, tag).getBoundsInWindow();
            if (at.getBottom() > at.getTop() && at.getBottom() <= editor.getHeight()) {
                return;
            }
            long t = android.os.SystemClock.uptimeMillis();
            float x = editor.getWidth() / 2f, from = editor.getHeight() * 0.8f;
            editor.dispatchTouchEvent(finger(t, t, android.view.MotionEvent.ACTION_DOWN, x, from));
            for (int step = 1; step <= 5; step++) {
                editor.dispatchTouchEvent(finger(t, t + 16 * step, android.view.MotionEvent.ACTION_MOVE, x, from - 40 * step));
            }
            // Held still before it lifts, so the page doesn't fling on (a tap would only stop the fling).
            editor.dispatchTouchEvent(finger(t, t + 400, android.view.MotionEvent.ACTION_MOVE, x, from - 200));
            editor.dispatchTouchEvent(finger(t, t + 416, android.view.MotionEvent.ACTION_UP, x, from - 200));
            frame(editor);
        }
        fail(tag + " is not scrolled into the window");
    }

    /** The text the field with the tag shows. */
    private static String fieldText(View editor, String tag) {
        try {
            return String.valueOf(tagged(editor, tag).getConfig().getOrElseNullable(
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getEditableText(), () -> null));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the choice with the tag shows as the one selected. */
    private static boolean chosen(View editor, String tag) {
        try {
            return Boolean.TRUE.equals(tagged(editor, tag).getConfig().getOrElseNullable(
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getSelected(), () -> null));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
