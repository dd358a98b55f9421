package art.capycanvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ColorPicker;
import unnamed.HostComposeView;

/**
 * The program's start under Robolectric: MainActivity is launched through its real start, and what
 * came up is printed and checked.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    @Test
    public void launchMakesTheHostStartsTheEngineAndShowsTheEditor() throws Exception {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.get();
        CanvasHost host = activity.getCanvasHost();
        // The engine starts on the host's worker thread (bootstrap, create, setWake, start); its
        // catalog comes back to the main thread.
        await(() -> host.started && host.extraState.getValue() != null && host.getModel() != null);

        assertNotEquals(0L, host.nativeHandle);
        JSONObject catalog = (JSONObject) host.extraState.getValue();
        assertTrue(catalog.getJSONArray("tools").length() > 0);
        JSONObject tabs = new JSONObject(host.<String>runOnCanvas(h -> Native.documentTabs(h.nativeHandle, "{\"op\":\"view\"}")));
        View shown = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Started: engine handle " + host.nativeHandle + ", catalog " + catalog
                + ", drawings " + tabs + ", view shown " + shown.getClass().getName());

        assertTrue(shown instanceof HostComposeView);
        assertSame(host, ((HostComposeView) shown).host);
        // Robolectric draws nothing itself: one frame composes the editor, whose drawing canvas
        // (a SurfaceView the engine renders into) joins the window under the host view.
        shown.draw(new Canvas(Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        View canvas = ((ViewGroup) shown).getChildAt(0);
        assertTrue(canvas instanceof ColorPicker && canvas.isAttachedToWindow());
        // The started engine's workspace shows round the canvas: its panel columns' icons.
        EditorTestSupport.shown(shown, "column-icon-layers");
        // With the workspace ready the editor has told the engine the screen's insets; it tells it again only when they
        // change, so the frames drawn while nothing happens bring the engine no message and no new state.
        long[] revision = {-1};
        EditorTestSupport.awaitFrames(shown, () -> revision[0] == (revision[0] = EditorTestSupport.state(host).optLong("revision")));
        for (int i = 0; i < 5; i++) {
            EditorTestSupport.frame(shown);
        }
        assertEquals("an idle editor's engine state", revision[0], EditorTestSupport.state(host).optLong("revision"));

        // Finishing the activity closes the host, which destroys the engine.
        app.pause().stop().destroy();
        await(() -> host.released);
    }

    /**
     * Once started, a placeholder covers the drawing canvas until a frame reached the canvas's
     * surface (a SurfaceView's surface, which Robolectric gives none: the system's is handed in).
     */
    @Test
    public void theCanvasShowsOnceAFrameReachedItsSurface() throws Exception {
        ActivityController<MainActivity> app = SessionTestSupport.launch();
        View editor = EditorTestSupport.editor(app);
        EditorTestSupport.shown(editor, "canvas-placeholder");
        Surface surface = new Surface(new SurfaceTexture(false));
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("getSurface") ? surface : method.getReturnType() == boolean.class ? false : null);
        ((ColorPicker) ((ViewGroup) editor).getChildAt(0)).surfaceChanged(holder, 0, 320, 470);
        // The engine takes the canvas's size (width, then height).
        CanvasHost host = app.get().getCanvasHost();
        EditorTestSupport.awaitFrames(editor, () -> EditorTestSupport.state(host).optJSONObject("navigation").optInt("width") == 320
                && EditorTestSupport.state(host).optJSONObject("navigation").optInt("height") == 470);
        EditorTestSupport.awaitFrames(editor, () -> !EditorTestSupport.holds(editor, "canvas-placeholder"));
        SessionTestSupport.close(app);
    }

    /** Runs the main looper until the condition holds; the engine works on its own thread. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the start");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10L);
        }
    }
}
