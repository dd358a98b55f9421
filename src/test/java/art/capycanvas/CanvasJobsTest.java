package art.capycanvas;

import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.List;
import java.util.Locale;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.HostComposeView;

/** Jobs as a user does them in the launched editor: draw, undo/redo, navigate, a configuration change, back. */
@RunWith(RobolectricTestRunner.class)
public class CanvasJobsTest {
    private ActivityController<MainActivity> app;

    /** Finishes the activity, also after a failure, so that no engine outlives its test. */
    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /**
     * Job 5: a finger stroke on the canvas reaches the engine as a change the drawing can undo; job 8: Ctrl+Z undoes
     * the stroke, Ctrl+Shift+Z redoes it (keys go from the activity to the engine).
     */
    @Test
    public void fingerStrokeBecomesAnUndoableChangeThatCtrlZUndoesAndCtrlShiftZRedoes() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        stroke(openDrawing(app));
        await(() -> drawing(host).optBoolean("can_undo"));
        EditorTestSupport.press(app.get(), KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON);
        await(() -> !drawing(host).optBoolean("can_undo") && drawing(host).optBoolean("can_redo"));
        EditorTestSupport.press(app.get(), KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON | KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON);
        await(() -> drawing(host).optBoolean("can_undo") && !drawing(host).optBoolean("can_redo"));
    }

    /** Job 6: the mouse wheel over the canvas pans the engine's camera, with Ctrl it zooms; the navigator (the command search's Navigator) shows its overview, and its zoom-out button zooms out. */
    @Test
    public void wheelPansAndCtrlWheelZooms() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = openDrawing(app);
        editor.dispatchGenericMotionEvent(wheel(0));
        await(() -> host.panOffset.getValue() != null && !host.panOffset.getValue().equals(new kotlin.Pair(0.0, 0.0)));
        editor.dispatchGenericMotionEvent(wheel(KeyEvent.META_CTRL_ON));
        await(() -> host.zoomLevel.getFloatValue() > 1f);
        EditorTestSupport.runCommand(editor, "navigator", "Navigator");
        SemanticsNode overview = EditorTestSupport.shown(editor, "navigator-overview");
        EditorTestSupport.awaitFrames(editor, () -> overview.getBoundsInRoot().getHeight() > 0f);
        float zoomed = host.zoomLevel.getFloatValue();
        EditorTestSupport.click(editor, "navigator-zoom_out");
        await(() -> host.zoomLevel.getFloatValue() < zoomed);
    }

    /** Job 5: a mouse over the canvas gets the drawing crosshair, the pointer icon the editor gives the system for it. */
    @Test
    public void aMouseOverTheCanvasGetsTheDrawingCrosshair() throws Exception {
        app = launch();
        View editor = openDrawing(app);
        EditorTestSupport.frame(editor);
        // The mouse at (100, 100), over the canvas.
        assertEquals(android.view.PointerIcon.TYPE_CROSSHAIR, editor.onResolvePointerIcon(wheel(0), 0).getType());
    }

    /** Job 4: a configuration change that recreates the activity keeps the host, its engine and drawings. */
    @Test
    public void recreatedActivityKeepsTheHostAndDrawings() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        openDrawing(app);
        MainActivity first = app.get();
        Configuration french = new Configuration(first.getResources().getConfiguration());
        french.setLocale(Locale.FRANCE);
        app.configurationChange(french);
        assertNotSame(first, app.get());
        assertSame(host, host(app));
        assertFalse(host.released);
        assertSame(host, ((HostComposeView) ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildAt(0)).host);
        assertEquals(1, drawings(host).getJSONArray("tabs").length());
    }

    /**
     * Job 4: the display's HDR, as the canvas's HDR monitor reads it: an HDR10 display lets the engine put out HDR and the
     * canvas asks for headroom; an HLG-only display does not count, and the canvas asks for none.
     */
    @Test
    public void onlyAnHdr10DisplayGivesTheCanvasHdrHeadroom() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = openDrawing(app);
        org.robolectric.shadows.ShadowDisplay display = shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay());
        display.setDisplayHdrCapabilities(0, 1000f, 500f, 0.1f, android.view.Display.HdrCapabilities.HDR_TYPE_HDR10);
        EditorTestSupport.awaitFrames(editor, () -> hdrOutput(host) && headroom(app) == 0f);
        display.setDisplayHdrCapabilities(0, 1000f, 500f, 0.1f, android.view.Display.HdrCapabilities.HDR_TYPE_HLG);
        EditorTestSupport.awaitFrames(editor, () -> !hdrOutput(host) && headroom(app) == 1f);
    }

    private static boolean hdrOutput(CanvasHost host) {
        try {
            return new JSONObject(Native.toneStatus(host.nativeHandle)).getBoolean("hdr_output");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The HDR headroom the canvas's surface asks of the display. */
    private static float headroom(ActivityController<MainActivity> app) {
        try {
            java.lang.reflect.Field requested = android.view.SurfaceView.class.getDeclaredField("mRequestedHdrHeadroom");
            requested.setAccessible(true);
            return requested.getFloat(canvas(app.get().findViewById(android.R.id.content)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static android.view.SurfaceView canvas(View view) {
        if (view instanceof android.view.SurfaceView) {
            return (android.view.SurfaceView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.view.SurfaceView found = canvas(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Job 4 (back): back first closes what the engine has open (the new-drawing dialog), then leaves the app. */
    @Test
    public void backClosesTheOpenDialogThenLeaves() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawingFromSearch(EditorTestSupport.editor(app));
        await(() -> host.getModel() != null && host.getModel().optJSONObject("new_drawing") != null);
        app.get().onBackPressed();
        await(() -> host.getModel().optJSONObject("new_drawing") == null && !host.backController.isBusy());
        assertFalse(app.get().isFinishing());
        app.get().onBackPressed();
        await(() -> app.get().isFinishing());
    }

    /**
     * Job 11: the engine asks for a document to open and the app starts the system's picker for it;
     * a dismissed picker answers the request (declined), so the next request gets a picker again. With job 4: that
     * picker's result, come back after the activity was recreated, still answers its request.
     */
    @Test
    public void openDocumentStartsThePickerAndADismissedPickerAnswersTheRequest() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        ShadowActivity activity = shadowOf(app.get());
        host.sendCanvasCommand(new JSONObject("{\"type\":\"invoke\",\"command\":\"open_document\"}"));
        await(() -> activity.peekNextStartedActivityForResult() != null);
        Intent picker = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertTrue("projects can be picked", java.util.Arrays.asList(picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains("application/vnd.capycanvas"));

        activity.receiveResult(picker, Activity.RESULT_CANCELED, null);
        await(() -> host.getModel().optJSONArray("requests").length() == 0);
        assertFalse(host.getModel().getJSONObject("completed_request").getBoolean("accepted"));
        host.sendCanvasCommand(new JSONObject("{\"type\":\"invoke\",\"command\":\"open_document\"}"));
        await(() -> activity.peekNextStartedActivityForResult() != null);
        int requestCode = activity.getNextStartedActivityForResult().requestCode;
        Configuration french = new Configuration(app.get().getResources().getConfiguration());
        french.setLocale(Locale.FRANCE);
        app.configurationChange(french);
        shadowOf(app.get()).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null);
        await(() -> host.getModel().optJSONArray("requests").length() == 0);
    }

    /** Job 11: when no picker can start (no document app), the engine's request is declined, not left waiting. */
    @Test
    public void aPickerThatCannotStartDeclinesTheRequest() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        shadowOf(app.get().getApplication()).checkActivities(true);
        host.sendCanvasCommand(new JSONObject("{\"type\":\"invoke\",\"command\":\"open_document\"}"));
        await(() -> host.getModel().optJSONObject("completed_request") != null);
        assertFalse(host.getModel().getJSONObject("completed_request").getBoolean("accepted"));
        assertEquals(0, host.getModel().optJSONArray("requests").length());
    }

    /**
     * Job 11: a picked project whose layers can't be read is refused: the request is declined, the error shows, no drawing
     * opens; the picture picked with it goes too, so the next open opens only what it picks.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = ShadowFdPassing.class)
    public void aProjectThatCannotBeReadOpensNoDrawing() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        ShadowActivity activity = shadowOf(app.get());
        host.sendCanvasCommand(new JSONObject("{\"type\":\"invoke\",\"command\":\"open_document\"}"));
        await(() -> activity.peekNextStartedActivityForResult() != null);
        java.io.File project = java.io.File.createTempFile("drawing", ".capy");
        java.nio.file.Files.write(project.toPath(), "{\"title\":\"Sea\",\"width\":5,\"height\":10,\"layers\":[5]}".getBytes("UTF-8"));
        java.io.File picture = java.io.File.createTempFile("picture", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(3, 2, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", picture);
        android.content.ClipData picked = android.content.ClipData.newRawUri("documents", Uri.fromFile(project));
        picked.addItem(new android.content.ClipData.Item(Uri.fromFile(picture)));
        Intent both = new Intent();
        both.setClipData(picked);
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, both);
        await(() -> host.getModel().optJSONArray("requests").length() == 0 && !host.importController.isBusy());
        assertFalse(host.getModel().getJSONObject("completed_request").getBoolean("accepted"));
        String error = host.getModel().getJSONObject("completed_request").getString("result");
        View editor = EditorTestSupport.editor(app);
        EditorTestSupport.awaitFrames(editor, () -> EditorTestSupport.withText(editor, error) != null);
        assertEquals(0, host.getModel().getJSONArray("tabs").length());

        host.sendCanvasCommand(new JSONObject("{\"type\":\"invoke\",\"command\":\"open_document\"}"));
        await(() -> activity.peekNextStartedActivityForResult() != null);
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> host.getModel().optJSONArray("tabs").length() > 0 && !host.importController.hasPendingWork());
        long ticks = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > ticks);
        assertEquals("only the picked picture opens", 1, host.getModel().getJSONArray("tabs").length());
    }

    /** Job 11: a location lookup (the palette import) starts its picker in Downloads, then where the last lookup picked. */
    @Test
    public void aLocationLookupStartsWhereTheLastOnePicked() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        ShadowActivity activity = shadowOf(app.get());
        host.sendCanvasCommand(new JSONObject("{\"type\":\"palette_menu\",\"command\":\"import\"}"));
        await(() -> activity.peekNextStartedActivityForResult() != null);
        Intent picker = activity.getNextStartedActivityForResult().intent;
        assertEquals("the first starts in Downloads", DocumentsContract.buildRootUri("com.android.providers.downloads.documents", "downloads"),
                picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
        Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Apalettes");
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        await(() -> host.getModel().optJSONArray("requests").length() == 0);
        host.sendCanvasCommand(new JSONObject("{\"type\":\"palette_menu\",\"command\":\"import\"}"));
        await(() -> activity.peekNextStartedActivityForResult() != null);
        assertEquals(picked, activity.getNextStartedActivityForResult().intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
    }

    /**
     * Job 9: with the new-drawing panel opened by the New drawing command of the command search, a tap on its Create button makes the drawing, in the size of
     * the preset picked (in the presets drawer's tab of all presets) and under the name typed; its Cancel button closes it
     * and makes none.
     */
    @Test
    public void tappingCreateInTheNewDrawingPanelMakesTheDrawing() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildAt(0);
        newDrawingFromSearch(editor);
        EditorTestSupport.click(editor, "new-drawing-cancel");
        await(() -> host.getModel().optJSONObject("new_drawing") == null);
        assertEquals(0, drawings(host).optJSONArray("tabs").length());
        newDrawingFromSearch(editor);
        await(() -> host.getModel() != null && host.getModel().optJSONObject("new_drawing") != null);
        EditorTestSupport.setText(editor, "new-drawing-name", "Sketch");
        // The presets drawer's third preset (HD, 1920 x 1080).
        EditorTestSupport.click(editor, "new-drawing-presets-button");
        // The drawer's second tab lists only the presets saved (none yet); the first lists them all again.
        EditorTestSupport.click(editor, "new-drawing-tab-1");
        EditorTestSupport.awaitFrames(editor, () -> !EditorTestSupport.holds(editor, "new-drawing-preset-0"));
        // A preset saved there, held and renamed, opens its save footer: the name is drawn in the drawer's text colour.
        host.sendCanvasCommand(new JSONObject("{\"type\":\"new_drawing\",\"action\":{\"op\":\"save_preset\"}}"));
        EditorTestSupport.longClick(editor, "new-drawing-preset-0");
        EditorTestSupport.click(editor, "new-drawing-preset-rename");
        assertEquals(EditorTestSupport.textColor(EditorTestSupport.shown(editor, "new-drawing-presets-title")),
                EditorTestSupport.textColor(EditorTestSupport.shown(editor, "new-drawing-preset-name")));
        EditorTestSupport.click(editor, "new-drawing-preset-cancel");
        EditorTestSupport.click(editor, "new-drawing-tab-0");
        EditorTestSupport.click(editor, "new-drawing-preset-2");
        // Create is tapped once the presets browser has slid away from over it.
        EditorTestSupport.awaitFrames(editor, () -> !EditorTestSupport.holds(editor, "new-drawing-browser"));
        editor.draw(new Canvas(Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        Rect create = shown(editor, "Create");
        assertNotNull("the panel shows a Create button", create);
        Rect size = shown(editor, "Size");
        assertTrue("the panel shows its form (the size section) at a real size", size != null && size.getHeight() > 0 && size.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        float x = (create.getLeft() + create.getRight()) / 2f, y = (create.getTop() + create.getBottom()) / 2f;
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        await(() -> drawings(host).optJSONArray("tabs").length() == 1 && host.getModel().optJSONObject("new_drawing") == null);
        assertEquals(1920, drawings(host).optJSONArray("tabs").optJSONObject(0).optInt("width"));
        assertEquals(1080, drawings(host).optJSONArray("tabs").optJSONObject(0).optInt("height"));
        assertEquals("Sketch", drawings(host).optJSONArray("tabs").optJSONObject(0).optString("title"));
    }

    /** Opens the new-drawing panel as a user does: the New drawing command, found by "new" in the command search. */
    private static void newDrawingFromSearch(View editor) throws Exception {
        EditorTestSupport.runCommand(editor, "new", "New drawing");
    }

    /**
     * Job 9 by keys: Enter in the new-drawing panel (which has the focus, as TalkBack gives it) makes the drawing, as Create
     * does, in the height typed with the sides' link undone; the resolution menu sets the resolution.
     */
    @Test
    public void enterInTheNewDrawingPanelMakesTheDrawing() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawingFromSearch(EditorTestSupport.editor(app));
        await(() -> host.getModel() != null && host.getModel().optJSONObject("new_drawing") != null);
        View editor = EditorTestSupport.editor(app);
        EditorTestSupport.click(editor, "new-drawing-resolution-presets");
        EditorTestSupport.click(editor, "new-drawing-resolution-3");
        await(() -> host.getModel().optJSONObject("new_drawing").optJSONObject("setup").optDouble("resolution") == 600.0);
        // The resolution and width fields show their value whole in their box, the unit once (the resolution's from the copy).
        EditorTestSupport.awaitFrames(editor, () -> fieldText(editor, "new-drawing-resolution").startsWith("600"));
        assertEquals("600 ppi", fieldText(editor, "new-drawing-resolution"));
        assertEquals("2048px", fieldText(editor, "new-drawing-width"));
        EditorTestSupport.click(editor, "new-drawing-linked");
        EditorTestSupport.typeNumber(editor, "new-drawing-height", "1000");
        // The resolution menu's popup holds the keys while it fades out, as on a device: Enter waits until it has gone.
        EditorTestSupport.awaitFrames(editor, () -> !EditorTestSupport.holds(editor, "new-drawing-resolution-3"));
        SemanticsNode panel = EditorTestSupport.shown(editor, "new-drawing-dialog");
        ((kotlin.jvm.functions.Function0<?>) panel.getConfig().get(SemanticsActions.INSTANCE.getRequestFocus()).getAction()).invoke();
        EditorTestSupport.frame(editor);
        long t = SystemClock.uptimeMillis();
        assertTrue("the panel takes Enter", editor.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0, 0)));
        editor.dispatchKeyEvent(new KeyEvent(t, t + 5, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0, 0));
        await(() -> drawings(host).optJSONArray("tabs").length() == 1 && host.getModel().optJSONObject("new_drawing") == null);
        assertEquals(2048, drawings(host).optJSONArray("tabs").optJSONObject(0).optInt("width"));
        assertEquals(1000, drawings(host).optJSONArray("tabs").optJSONObject(0).optInt("height"));
    }

    /** The texts of a number field (its value, then its unit) joined by a space; fails where the value overflows its box. */
    @SuppressWarnings("unchecked")
    private static String fieldText(View editor, String tag) {
        try {
            java.util.ArrayDeque<SemanticsNode> nodes = new java.util.ArrayDeque<>(List.of(EditorTestSupport.tagged(editor, tag)));
            StringBuilder texts = new StringBuilder();
            while (!nodes.isEmpty()) {
                SemanticsNode node = nodes.poll();
                nodes.addAll(node.getChildren());
                Object editable = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
                List<?> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (editable != null) {
                    List<androidx.compose.ui.text.TextLayoutResult> layouts = new java.util.ArrayList<>();
                    ((kotlin.jvm.functions.Function1<List<androidx.compose.ui.text.TextLayoutResult>, Boolean>) node.getConfig()
                            .get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(layouts);
                    assertTrue(tag + "'s value " + editable + " fits its box", layouts.get(0).getLineRight(0) <= node.getBoundsInRoot().getWidth());
                }
                for (Object t : editable != null ? List.of(editable) : text != null ? text : List.of()) {
                    texts.append(texts.length() > 0 ? " " : "").append(t);
                }
            }
            return texts.toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Job 9 by keys: Escape in the new-drawing panel (its number fields shown) closes it and makes no drawing. The
     * Escape is taken (it is the back), so that a device's platform doesn't hand it on again as BACK.
     */
    @Test
    public void escapeInTheNewDrawingPanelClosesIt() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawingFromSearch(EditorTestSupport.editor(app));
        View editor = EditorTestSupport.editor(app);
        EditorTestSupport.shown(editor, "new-drawing-width");
        SemanticsNode panel = EditorTestSupport.shown(editor, "new-drawing-dialog");
        ((kotlin.jvm.functions.Function0<?>) panel.getConfig().get(SemanticsActions.INSTANCE.getRequestFocus()).getAction()).invoke();
        EditorTestSupport.frame(editor);
        long t = SystemClock.uptimeMillis();
        assertTrue("the Escape is taken", app.get().dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE, 0, 0)));
        app.get().dispatchKeyEvent(new KeyEvent(t, t + 5, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE, 0, 0));
        await(() -> host.getModel().optJSONObject("new_drawing") == null);
        assertEquals(0, drawings(host).optJSONArray("tabs").length());
    }

    /** Job 15: a finger held still on the canvas picks the colour under it (a stroke's, else the paper's) and draws nothing. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "xhdpi")
    public void fingerHeldStillOnTheCanvasPicksTheColourUnderIt() throws Exception {
        View editor = sizedCanvas();
        CanvasHost host = host(app);
        long t = SystemClock.uptimeMillis();
        float x = editor.getWidth() / 2f, y = editor.getHeight() / 2f;
        editor.dispatchTouchEvent(finger(t, t, MotionEvent.ACTION_DOWN, x - 60, y));
        editor.dispatchTouchEvent(finger(t, t + 16, MotionEvent.ACTION_MOVE, x + 60, y));
        editor.dispatchTouchEvent(finger(t, t + 32, MotionEvent.ACTION_UP, x + 60, y));
        await(() -> drawing(host).optBoolean("can_undo"));
        assertEquals("off the black stroke: the paper", 0xFFFFFFFFL, hold(editor, host, x, y + 100));
        assertEquals("on the stroke: its colour", 0xFF000000L, hold(editor, host, x, y));
        assertEquals("the first hold left no black dot", 0xFFFFFFFFL, hold(editor, host, x, y + 100));
    }

    /**
     * Holds one finger still at a point past the long-press time and lifts it; gives the paint colour then. The colour
     * is picked while the finger is still down, at the point it was held (the hold's own pick, not the release's).
     */
    private static long hold(View editor, CanvasHost host, float x, float y) {
        long t = SystemClock.uptimeMillis(), before = paint(host);
        editor.dispatchTouchEvent(finger(t, t, MotionEvent.ACTION_DOWN, x, y));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        await(() -> paint(host) != before);
        editor.dispatchTouchEvent(finger(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y));
        await(() -> paint(host) != before);
        return paint(host);
    }

    /** The paint colour (ARGB) of the engine's state. */
    private static long paint(CanvasHost host) {
        return host.getModel().optJSONObject("colors").optJSONObject("foreground").optLong("argb");
    }

    /** Job 15: a finger that moves on past the touch slop before the long-press time draws, and picks no colour. */
    @Test
    public void aFingerThatMovesOnPicksNoColour() throws Exception {
        View editor = sizedCanvas();
        CanvasHost host = host(app);
        long t = SystemClock.uptimeMillis();
        float x = editor.getWidth() / 2f, y = editor.getHeight() / 2f, away = x + 4 * ViewConfiguration.get(editor.getContext()).getScaledTouchSlop();
        editor.dispatchTouchEvent(finger(t, t, MotionEvent.ACTION_DOWN, x, y));
        editor.dispatchTouchEvent(finger(t, t + 16, MotionEvent.ACTION_MOVE, away, y));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        editor.dispatchTouchEvent(finger(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, away, y));
        await(() -> drawing(host).optBoolean("can_undo"));
        assertEquals("the paint colour stays", 0xFF000000L, paint(host));
    }

    /** Launches the app with a drawing, its canvas sized as the editor; returns the editor's view. */
    private View sizedCanvas() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = openDrawing(app);
        unnamed.ColorPicker canvas = (unnamed.ColorPicker) ((ViewGroup) editor).getChildAt(0);
        canvas.surfaceChanged(canvas.getHolder(), android.graphics.PixelFormat.RGBA_8888, editor.getWidth(), editor.getHeight());
        await(() -> host.density == editor.getResources().getDisplayMetrics().density);
        return editor;
    }

    /**
     * Job 35: a failed action's error (CanvasHost.showError) shows over the editor in the action-error dialog, titled by its title; its OK button clears the error and closes it,
     * and so does back, the app staying.
     */
    @Test
    public void aFailedActionsErrorShowsInTheActionErrorDialog() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = openDrawing(app);
        host.showError("Could not switch drawings");
        await(() -> shows(editor, "Could not switch drawings"));
        assertTrue("the dialog is titled by the error's title, not its tag", shows(editor, "The action failed") && !shows(editor, "action-error"));
        Rect ok = find(editor, config -> "action-error-ok".equals(config.getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null)));
        assertNotNull("the dialog shows its OK button", ok);
        long t = SystemClock.uptimeMillis();
        float x = (ok.getLeft() + ok.getRight()) / 2f, y = (ok.getTop() + ok.getBottom()) / 2f;
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        await(() -> host.actionError.getValue() == null && !shows(editor, "Could not switch drawings"));
        host.showError("Could not switch drawings");
        await(() -> shows(editor, "Could not switch drawings"));
        app.get().onBackPressed();
        await(() -> host.actionError.getValue() == null && !shows(editor, "Could not switch drawings") && !host.backController.isBusy());
        assertFalse("the app stays", app.get().isFinishing());
    }

    /** Creates a drawing and draws one frame, which composes the editor with its canvas; returns the editor's view. */
    private static View openDrawing(ActivityController<MainActivity> app) throws Exception {
        newDrawing(host(app));
        await(() -> drawings(host(app)).optJSONArray("tabs").length() == 1);
        View editor = ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildAt(0);
        editor.draw(new Canvas(Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private static void stroke(View editor) {
        long t = SystemClock.uptimeMillis();
        float x = editor.getWidth() / 2f, y = editor.getHeight() / 2f;
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_MOVE, x + 40, y + 30, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 32, MotionEvent.ACTION_UP, x + 40, y + 30, 0));
    }

    /** A touch of one finger (the plain obtain gives no tool type). */
    private static MotionEvent finger(long down, long t, int action, float x, float y) {
        MotionEvent.PointerProperties[] pointer = {new MotionEvent.PointerProperties()};
        pointer[0].toolType = MotionEvent.TOOL_TYPE_FINGER;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords()};
        at[0].x = x;
        at[0].y = y;
        at[0].pressure = 1f;
        return MotionEvent.obtain(down, t, action, 1, pointer, at, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    private static MotionEvent wheel(int meta) {
        MotionEvent.PointerProperties[] pointer = {new MotionEvent.PointerProperties()};
        pointer[0].toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords()};
        at[0].x = 100f;
        at[0].y = 100f;
        at[0].setAxisValue(MotionEvent.AXIS_VSCROLL, 1f);
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, MotionEvent.ACTION_SCROLL, 1, pointer, at, meta, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0);
    }

    /** Whether the editor shows the text once one more frame of it is drawn (composed) and what that posted has run. */
    private static boolean shows(View editor, String text) {
        editor.draw(new Canvas(Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        try {
            return shown(editor, text) != null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Where the editor's composed content shows the given text (its semantics), or null when it shows none. */
    private static Rect shown(View editor, String text) throws Exception {
        return find(editor, config -> {
            List<?> texts = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            return texts != null && texts.stream().anyMatch(t -> text.equals(t.toString()));
        });
    }

    /** Where the editor's composed content, its own or in a layer over it (a dialog window), has a node whose semantics match, or null. */
    private static Rect find(View editor, java.util.function.Predicate<androidx.compose.ui.semantics.SemanticsConfiguration> match) throws Exception {
        SemanticsNode node = EditorTestSupport.first(editor, match);
        return node == null ? null : node.getBoundsInRoot();
    }

    /** The engine's view of the open drawings (tabs, the list's can_undo, can_redo). */
    private static JSONObject drawings(CanvasHost host) {
        try {
            return new JSONObject(host.<String>runOnCanvas(h -> Native.documentTabs(h.nativeHandle, "{\"op\":\"view\"}")));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The shown drawing's tab (its own can_undo, can_redo), empty with none. */
    private static JSONObject drawing(CanvasHost host) {
        JSONArray tabs = drawings(host).optJSONArray("tabs");
        for (int i = 0; i < tabs.length(); i++) {
            if (tabs.optJSONObject(i).optBoolean("selected")) {
                return tabs.optJSONObject(i);
            }
        }
        return new JSONObject();
    }
}
