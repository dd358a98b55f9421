package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Jobs 19 and 14: the paper of a new drawing, chosen in the new-drawing panel's drawers: the paper
 * colour drawer (its swatches, its colour editor session taking a typed hex code, the transparent
 * mode) and the paper drawer (a picture imported as the paper texture).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFdPassing.class)
public class PaperJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /** Job 19: a paper colour picked in the drawer and used becomes the paper of the drawing that is then created. */
    @Test
    public void aPickedPaperColourBecomesTheNewDrawingsPaper() throws Exception {
        CanvasHost host = openPaperColourDrawer();
        View editor = editor(app);
        click(editor, "new-drawing-paper-color-2");
        click(editor, "new-drawing-color-use");
        await(() -> form(host).optJSONObject("drawer") == null);
        assertEquals(0xFFE0E0E0, form(host).getInt("paper"));
        click(editor, "new-drawing-create");
        await(() -> host.getModel().isNull("new_drawing") && host.getModel().optJSONObject("document") != null);
        assertEquals("#E0E0E0", host.getModel().getJSONObject("document").getJSONObject("paper").getString("hex"));
    }

    /**
     * Job 14: a hex code typed into the drawer's colour editor (drawn in its title's colour) is the colour the drawer offers
     * to use; a mistyped one after it shows the editor's error and leaves the colour as it was.
     */
    @Test
    public void aTypedHexCodeSetsTheColourAndAMistypedOneShowsTheError() throws Exception {
        CanvasHost host = openPaperColourDrawer();
        View editor = editor(app);
        // The hex code is drawn in the sheet's title colour (the theme's text, readable at night too).
        assertEquals(textColor(shown(editor, "new-drawing-color-title")), textColor(shown(editor, "new-drawing-color-title-hex")));
        setText(editor, "new-drawing-color-title-hex", "#336699");
        awaitFrames(editor, () -> form(host).optInt("drawer_color") == 0xFF336699);
        assertNull(shownError(editor));
        setText(editor, "new-drawing-color-title-hex", "#3366zz");
        awaitFrames(editor, () -> shownError(editor) != null);
        click(editor, "new-drawing-color-use");
        await(() -> form(host).optJSONObject("drawer") == null);
        assertEquals("the paper takes the last colour that was right", 0xFF336699, form(host).getInt("paper"));
    }

    /** Job 19: the add button keeps the colour in the editor as a new paper colour, which its menu deletes again. */
    @Test
    public void anAddedPaperColourCanBeDeletedAgain() throws Exception {
        CanvasHost host = openPaperColourDrawer();
        View editor = editor(app);
        setText(editor, "new-drawing-color-title-hex", "#336699");
        awaitFrames(editor, () -> form(host).optInt("drawer_color") == 0xFF336699);
        fingerOn(editor, "new-drawing-add-paper-color");
        awaitFrames(editor, () -> holds(editor, "new-drawing-paper-color-4"));
        assertEquals(java.util.List.of("#336699"), tagged(editor, "new-drawing-paper-color-4").getConfig()
                .get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription()));
        longClick(editor, "new-drawing-paper-color-4");
        click(editor, "new-drawing-paper-menu-item");
        awaitFrames(editor, () -> !holds(editor, "new-drawing-paper-color-4"));
        assertEquals(0, form(host).getJSONArray("paper_colors").length());
    }

    /** Job 19: the transparent mode makes a drawing without paper colour. */
    @Test
    public void theTransparentModeMakesADrawingWithoutPaper() throws Exception {
        CanvasHost host = openPaperColourDrawer();
        View editor = editor(app);
        click(editor, "new-drawing-color-mode-transparent");
        awaitFrames(editor, () -> form(host).optBoolean("transparent"));
        click(editor, "new-drawing-create");
        await(() -> host.getModel().isNull("new_drawing") && host.getModel().optJSONObject("document") != null);
        assertEquals(0.0, host.getModel().getJSONObject("document").getJSONObject("paper").getDouble("alpha"), 0.0);
    }

    /** Job 19: a picture imported in the paper drawer becomes a paper, and the drawing made with it has it as its texture. */
    @Test
    public void anImportedPictureBecomesTheNewDrawingsTexture() throws Exception {
        CanvasHost host = openDrawer("paper");
        View editor = editor(app);
        File picture = importPaper(editor);
        // A finger on None picks no paper; one on the imported paper's tile picks it again.
        String paper = form(host).getJSONObject("drawer").getString("selected");
        fingerOn(editor, "new-drawing-paper-tile-0");
        awaitFrames(editor, () -> "none".equals(form(host).optJSONObject("drawer").optString("selected")));
        fingerOn(editor, "new-drawing-paper-tile-1");
        awaitFrames(editor, () -> paper.equals(form(host).optJSONObject("drawer").optString("selected")));
        click(editor, "new-drawing-paper-use");
        await(() -> form(host).optJSONObject("drawer") == null);
        String texture = form(host).getString("texture");
        click(editor, "new-drawing-create");
        await(() -> host.getModel().isNull("new_drawing") && host.getModel().optJSONObject("document") != null);
        assertEquals(texture, host.getModel().getJSONObject("document").getString("texture"));
        assertArrayEquals("the paper is the picture", java.nio.file.Files.readAllBytes(picture.toPath()), java.nio.file.Files.readAllBytes(new File(texture).toPath()));
    }

    /**
     * Job 19: a dismissed paper picker imports nothing and leaves the drawer as it was; a picked picture that can't be
     * read shows the error and imports nothing; the next import, once the error is dismissed, runs.
     */
    @Test
    public void aDismissedPaperPickerOrAnUnreadablePictureImportsNothing() throws Exception {
        CanvasHost host = openDrawer("paper");
        View editor = editor(app);
        ShadowActivity activity = shadowOf(app.get());
        // What the app's coroutines fail with goes to the main thread's handler, which would end the app.
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            fingerOn(editor, "new-drawing-paper-drawer-button");
            await(() -> activity.peekNextStartedActivityForResult() != null);
            activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
            for (int i = 0; i < 5; i++) {
                frame(editor);
            }
            assertEquals("[]", crashes.toString());
            assertFalse(holds(editor, "new-drawing-paper-tile-1"));
            assertNotNull(form(host).optJSONObject("drawer"));
            fingerOn(editor, "new-drawing-paper-drawer-button");
            await(() -> activity.peekNextStartedActivityForResult() != null);
            Uri missing = Uri.fromFile(new File(app.get().getCacheDir(), "missing.png"));
            activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(missing));
            awaitFrames(editor, () -> host.actionError.getValue() != null || !crashes.isEmpty());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals("[]", crashes.toString());
        assertFalse(holds(editor, "new-drawing-paper-tile-1"));
        // The error's dialog stands over the drawer until its OK.
        fingerOn(editor, "action-error-ok");
        importPaper(editor);
    }

    /** Job 19: a paper picker that can't start (no document app) shows the error. */
    @Test
    public void aPaperPickerThatCannotStartShowsTheError() throws Exception {
        CanvasHost host = openDrawer("paper");
        View editor = editor(app);
        shadowOf(app.get().getApplication()).checkActivities(true);
        fingerOn(editor, "new-drawing-paper-drawer-button");
        awaitFrames(editor, () -> host.actionError.getValue() != null);
    }

    /** Job 19: what is typed into the texture's relief field is, once done, the relief as the engine evaluates it. */
    @Test
    public void theReliefFieldTakesTheEvaluatedValue() throws Exception {
        CanvasHost host = openDrawer("paper");
        View editor = editor(app);
        importPaper(editor);
        typeNumber(editor, "new-drawing-paper-relief", "20+20");
        awaitFrames(editor, () -> form(host).optDouble("relief_value") == 40.0);
    }

    /** Imports a picture in the open paper drawer through a finger on its import tile and the picker; returns the picture, now the picked paper. */
    private File importPaper(View editor) throws Exception {
        ShadowActivity activity = shadowOf(app.get());
        fingerOn(editor, "new-drawing-paper-drawer-button");
        await(() -> activity.peekNextStartedActivityForResult() != null);
        Intent picker = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File picture = File.createTempFile("canvas-paper", ".png");
        picture.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB), "png", picture);
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        awaitFrames(editor, () -> holds(editor, "new-drawing-paper-tile-1"));
        return picture;
    }

    /** A finger's tap at the place of the part with the tag, once the panel has settled (a part with no size is missed). */
    private static void fingerOn(View editor, String tag) throws Exception {
        settle(editor);
        tap(editor, shown(editor, tag).getBoundsInWindow());
    }

    /** Launches the app, opens the new-drawing panel and, by a tap on its paper colour control, the paper colour drawer. */
    private CanvasHost openPaperColourDrawer() throws Exception {
        return openDrawer("paper_color");
    }

    /** Launches the app, opens the new-drawing panel (the command search's New drawing) and, by a tap on its control (paper or paper colour), the drawer of the kind. */
    private CanvasHost openDrawer(String kind) throws Exception {
        app = launch();
        CanvasHost host = host(app);
        runCommand(editor(app), "new", "New drawing");
        await(() -> host.getModel() != null && host.getModel().optJSONObject("new_drawing") != null);
        click(editor(app), kind.equals("paper") ? "new-drawing-texture" : "new-drawing-paper-color");
        await(() -> form(host).optJSONObject("drawer") != null);
        return host;
    }

    /** The error the hex field shows, or null. */
    private static String shownError(View editor) {
        try {
            return tagged(editor, "new-drawing-color-title-hex").getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getError(), () -> null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The engine's new-drawing form. */
    private static JSONObject form(CanvasHost host) {
        return host.getModel().optJSONObject("new_drawing");
    }
}
