package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.IccFileStore;

/**
 * Job 21: the colour page of the preferences manages the ICC profile library: its manage button opens
 * the library, which lists the stored profiles by the name and details their files give; a profile is
 * hidden from the menus and removed from the library there, and the library closes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileLibraryJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    @Test
    public void theLibraryListsHidesAndRemovesAStoredProfile() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = editor(app);
        File directory = IccFileStore.getProfileDirectory(app.get());
        directory.mkdirs();
        File profile = new File(directory, "press.icc");
        Files.write(profile.toPath(), iccProfile("Coated Press"));

        openLibrary(host, editor);
        awaitFrames(editor, () -> withText(editor, "Coated Press") != null);
        assertNotNull(withText(editor, "ICC 4.3, prtr CMYK, " + profile.length() + " bytes"));

        pressAfter(editor, "Coated Press", "Hide");
        File menus = new File(directory, "menus.json");
        awaitFrames(editor, () -> menus.isFile() && read(menus).contains("\"press\""));
        awaitFrames(editor, () -> buttonAfter(editor, "Coated Press", "Show") != null);

        pressAfter(editor, "Coated Press", "Remove");
        awaitFrames(editor, () -> !profile.exists() && withText(editor, "Coated Press") == null);
        assertNotNull("the built-in profile stays", withText(editor, "sRGB"));

        click(editor, "profile-library-close");
        awaitFrames(editor, () -> !holds(editor, "profile-library"));
        assertTrue(holds(editor, "settings-manage-profiles"));
    }

    /**
     * Only the library's files ending in ".icc" are listed (the case counts); a visibility file that can't be read
     * is started afresh when a profile is hidden.
     */
    @Test
    public void onlyIccFilesAreListedAndABrokenVisibilityFileStartsAfresh() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = editor(app);
        File directory = IccFileStore.getProfileDirectory(app.get());
        directory.mkdirs();
        Files.write(new File(directory, "press.icc").toPath(), iccProfile("Coated Press"));
        Files.write(new File(directory, "draft.ICC").toPath(), iccProfile("Draft Proof"));
        File menus = new File(directory, "menus.json");
        Files.write(menus.toPath(), "[\"press\"".getBytes(StandardCharsets.UTF_8));

        openLibrary(host, editor);
        awaitFrames(editor, () -> buttonAfter(editor, "Coated Press", "Hide") != null);
        assertNull(withText(editor, "draft"));

        pressAfter(editor, "Coated Press", "Hide");
        awaitFrames(editor, () -> read(menus).equals("[\"press\"]"));
    }

    /** A profile picked through the library's import is stored in the library under the id it gives, and listed; the back key closes the library. */
    @Test
    public void anImportedProfileIsStoredAndListed() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = editor(app);
        File picked = File.createTempFile("press", ".icc");
        Files.write(picked.toPath(), iccProfile("Coated Press"));

        openLibrary(host, editor);
        ShadowActivity activity = shadowOf(app.get());
        click(editor, "profile-library-import");
        awaitFrames(editor, () -> activity.peekNextStartedActivityForResult() != null);
        Intent picker = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        awaitFrames(editor, () -> withText(editor, "Coated Press") != null);
        File[] stored = IccFileStore.getProfileDirectory(app.get()).listFiles((dir, name) -> name.endsWith(".icc"));
        assertEquals(1, stored.length);
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(stored[0].toPath()));

        // The BACK key closes the library, the preferences' colour page staying.
        press(app.get(), android.view.KeyEvent.KEYCODE_BACK, 0);
        awaitFrames(editor, () -> !holds(editor, "profile-library"));
        assertTrue("the colour page stays", holds(editor, "settings-manage-profiles"));
    }

    /**
     * A picked file that can't be read shows why in the open library (the host's error dialog waits while the preferences
     * are open), and the app goes on (the import's error does not reach the main thread); so does a picker that can't start
     * (no document app).
     */
    @Test
    public void anUnreadablePickedProfileShowsTheError() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = editor(app);
        File missing = new File(System.getProperty("java.io.tmpdir"), "gone-" + System.nanoTime() + ".icc");
        List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            openLibrary(host, editor);
            ShadowActivity activity = shadowOf(app.get());
            click(editor, "profile-library-import");
            awaitFrames(editor, () -> activity.peekNextStartedActivityForResult() != null);
            activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));
            awaitFrames(editor, () -> !crashes.isEmpty() || host.actionError.getValue() != null || showsText(editor, missing.getName()));
            assertTrue("the error shows in the open library", showsText(editor, missing.getName()) && holds(editor, "profile-library"));
            shadowOf(app.get().getApplication()).checkActivities(true);
            click(editor, "profile-library-import");
            awaitFrames(editor, () -> !crashes.isEmpty() || host.actionError.getValue() != null || holds(editor, "error") && !showsText(editor, missing.getName()));
            assertNull("the picker's error shows in the open library", host.actionError.getValue());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals("[]", crashes.toString());
    }

    /** Whether a text holding the part shows. */
    private static boolean showsText(View editor, String part) {
        try {
            return first(editor, config -> String.valueOf(config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(part)) != null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the profile library from the preferences' colour page. */
    private static void openLibrary(CanvasHost host, View editor) throws Exception {
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "preferences"));
        click(editor, "settings-page-color");
        click(editor, "settings-manage-profiles");
        shown(editor, "profile-library");
    }

    /** A printer profile (ICC 4.3, CMYK) whose description tag gives the name. */
    private static byte[] iccProfile(String name) {
        byte[] text = name.getBytes(StandardCharsets.US_ASCII);
        byte[] data = new byte[156 + text.length + 1];
        putInt(data, 0, data.length);
        data[8] = 4;
        data[9] = 0x30;
        putText(data, 12, "prtr");
        putText(data, 16, "CMYK");
        putText(data, 36, "acsp");
        putInt(data, 128, 1);
        putText(data, 132, "desc");
        putInt(data, 136, 144);
        putInt(data, 140, data.length - 144);
        putText(data, 144, "desc");
        putInt(data, 152, text.length + 1);
        System.arraycopy(text, 0, data, 156, text.length);
        return data;
    }

    private static void putInt(byte[] data, int at, int value) {
        for (int i = 0; i < 4; i++) {
            data[at + i] = (byte) (value >>> (24 - 8 * i));
        }
    }

    private static void putText(byte[] data, int at, String text) {
        System.arraycopy(text.getBytes(StandardCharsets.US_ASCII), 0, data, at, 4);
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Presses the record's button with the label (a record's buttons follow its name). */
    private static void pressAfter(View editor, String record, String label) {
        SemanticsNode button = buttonAfter(editor, record, label);
        assertNotNull(label + " of " + record, button);
        button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The first button labelled so after the record's name among its siblings, or null. */
    private static SemanticsNode buttonAfter(View editor, String record, String label) {
        SemanticsNode name = withText(editor, record);
        if (name == null || name.getParent() == null) {
            return null;
        }
        boolean after = false;
        for (SemanticsNode node : name.getParent().getChildren()) {
            if (after && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && labelled(node, label)) {
                return node;
            }
            after |= node.getId() == name.getId();
        }
        return null;
    }

    private static boolean labelled(SemanticsNode node, String label) {
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.stream().anyMatch(t -> label.equals(t.toString()))) {
            return true;
        }
        return node.getChildren().stream().anyMatch(child -> labelled(child, label));
    }
}
