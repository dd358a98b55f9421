package art.capycanvas;

import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.KeyEvent;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Job 20: importing images that the user picks in the system's document picker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFdPassing.class)
public class ImportJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /** The import command asks for images; the picked pictures become layers of the drawing, which answers the request. */
    @Test
    public void importImagePlacesThePickedPicturesInTheDrawing() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        Intent picker = startImport(host);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertTrue(Arrays.asList(picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains("image/*"));
        int drawings = host.getModel().getJSONArray("tabs").length();

        // Two pictures picked at once; the picker grants lasting read access, which the app keeps.
        File first = picture(6, 4);
        File second = picture(5, 3);
        Uri picked = Uri.fromFile(first);
        ClipData both = ClipData.newRawUri("pictures", picked);
        both.addItem(new ClipData.Item(Uri.fromFile(second)));
        Intent result = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        result.setClipData(both);
        shadowOf(app.get()).receiveResult(picker, Activity.RESULT_OK, result);
        await(() -> layers(host) == 3 && host.getModel().optJSONArray("requests").length() == 0);
        assertTrue(host.getModel().getJSONObject("completed_request").getBoolean("accepted"));
        assertEquals("no drawing opens for them", drawings, host.getModel().getJSONArray("tabs").length());
        JSONArray layers = EditorTestSupport.state(host).getJSONArray("layers");
        assertEquals("the engine got the pictures, as the top layers", encoded(second) + " " + encoded(first),
                layers.getJSONObject(0).getString("image") + " " + layers.getJSONObject(1).getString("image"));
        assertNull(host.actionError.getValue());
        assertTrue("the read grant is kept", app.get().getContentResolver().getPersistedUriPermissions().stream()
                .anyMatch(grant -> grant.getUri().equals(picked) && grant.isReadPermission()));
    }

    /**
     * A dismissed picker declines the engine's request with no error, so the next import can start; a picked file that
     * cannot be read declines it with the error, for the engine to show.
     */
    @Test
    public void anUnreadablePickDeclinesTheRequestWithTheError() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        shadowOf(app.get()).receiveResult(startImport(host), Activity.RESULT_CANCELED, null);
        EditorTestSupport.awaitFrames(EditorTestSupport.editor(app), () -> host.getModel().optJSONArray("requests").length() == 0);
        assertFalse(host.getModel().getJSONObject("completed_request").getBoolean("accepted"));
        assertTrue(host.getModel().getJSONObject("completed_request").isNull("result"));

        Intent picker = startImport(host);
        File missing = new File(System.getProperty("java.io.tmpdir"), "gone-" + System.nanoTime() + ".png");
        shadowOf(app.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));
        // The decline reaches the model at the engine's next tick.
        EditorTestSupport.awaitFrames(EditorTestSupport.editor(app), () -> host.getModel().optJSONArray("requests").length() == 0);
        assertFalse(host.getModel().getJSONObject("completed_request").getBoolean("accepted"));
        assertFalse("the error goes with the decline", host.getModel().getJSONObject("completed_request").isNull("result"));
        assertFalse(host.importController.isBusy());
    }

    /** Several documents picked at once: the first answers the request, the others are opened after it through the import queue. */
    @Test
    public void severalPickedDocumentsAreEachOpened() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        ShadowActivity activity = shadowOf(app.get());
        host.sendCanvasCommand(new JSONObject("{\"type\":\"invoke\",\"command\":\"open_document\"}"));
        await(() -> activity.peekNextStartedActivityForResult() != null);
        Intent picker = activity.getNextStartedActivityForResult().intent;
        ClipData picked = ClipData.newRawUri("pictures", Uri.fromFile(picture(6, 4)));
        picked.addItem(new ClipData.Item(Uri.fromFile(picture(5, 3))));
        picked.addItem(new ClipData.Item(Uri.fromFile(picture(2, 7))));
        Intent result = new Intent();
        result.setClipData(picked);
        activity.receiveResult(picker, Activity.RESULT_OK, result);
        await(() -> host.getModel().optJSONArray("tabs").length() == 3 && !host.importController.isBusy());
        assertTrue(host.getModel().getJSONObject("completed_request").getBoolean("accepted"));
        JSONArray tabs = host.getModel().getJSONArray("tabs");
        assertEquals("6x4 5x3 2x7", tabs.getJSONObject(0).getInt("width") + "x" + tabs.getJSONObject(0).getInt("height") + " "
                + tabs.getJSONObject(1).getInt("width") + "x" + tabs.getJSONObject(1).getInt("height") + " "
                + tabs.getJSONObject(2).getInt("width") + "x" + tabs.getJSONObject(2).getInt("height"));
    }

    /** Ctrl+V on the canvas: the engine asks for a paste, and the clipboard's picture becomes a layer of the drawing, which answers the request. */
    @Test
    public void ctrlVPastesTheClipboardPictureAsALayer() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        await(() -> layers(host) == 1);
        app.get().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newRawUri("picture", Uri.fromFile(picture(6, 4))));
        EditorTestSupport.press(app.get(), KeyEvent.KEYCODE_V, KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON);
        await(() -> layers(host) == 2 && host.getModel().optJSONArray("requests").length() == 0);
        assertTrue(host.getModel().getJSONObject("completed_request").getBoolean("accepted"));
        assertNull(host.actionError.getValue());
    }

    private static int layers(CanvasHost host) {
        JSONArray layers = EditorTestSupport.state(host).optJSONArray("layers");
        return layers != null ? layers.length() : 0;
    }

    private static String encoded(File file) throws Exception {
        return Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP);
    }

    /** A PNG file of the given size. */
    private static File picture(int width, int height) throws Exception {
        File picture = File.createTempFile("capybara", ".png");
        picture.deleteOnExit();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", picture);
        return picture;
    }

    /** Opens a drawing and gives the import command; returns the picker it starts. */
    private Intent startImport(CanvasHost host) throws Exception {
        if (host.getModel() == null || host.getModel().optJSONObject("document") == null) {
            newDrawing(host);
            await(() -> host.getModel() != null && host.getModel().optJSONObject("document") != null);
        }
        ShadowActivity activity = shadowOf(app.get());
        host.sendCanvasCommand(new JSONObject("{\"type\":\"invoke\",\"command\":\"import_image\"}"));
        // The import's picker opens from the editor's composition, as frames are drawn.
        EditorTestSupport.awaitFrames(EditorTestSupport.editor(app), () -> activity.peekNextStartedActivityForResult() != null);
        return activity.getNextStartedActivityForResult().intent;
    }
}
