package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 17 and 14 as a user does them: the brush control dialog (open_control), its brush size presets and its colour wheel. */
@RunWith(RobolectricTestRunner.class)
public class ToolSettingsJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /**
     * Job 17: with the size presets control open, a tap on the 25 preset sets the brush size to 25; its Done button closes the
     * dialog; the opacity typed into the brush opacity control's field (its value drawn in its label's colour) is the brush's
     * opacity, and the flow typed into the tool settings control's field (the control opened by the command search's Tool settings), with a new engine state before Done, the brush's flow.
     */
    @Test
    public void tappingASizePresetSetsTheBrushSize() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = openDrawing(app);
        host.sendCanvasCommand(new JSONObject().put("type", "open_control").put("control", "size_presets"));
        awaitFrames(editor, () -> withText(editor, "25") != null);
        // The preset's label shows whole in its button, under the dot.
        java.util.List<androidx.compose.ui.text.TextLayoutResult> label = new java.util.ArrayList<>();
        ((kotlin.jvm.functions.Function1<java.util.List<androidx.compose.ui.text.TextLayoutResult>, Boolean>) withText(editor, "25").getConfig()
                .get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(label);
        assertEquals(label.get(0).getLineBottom(0), withText(editor, "25").getBoundsInRoot().getHeight(), 0.5f);
        tap(editor, withText(editor, "25").getBoundsInRoot());
        await(() -> host.getModel().optJSONObject("state").optJSONObject("brush").optDouble("diameter") == 25.0);
        click(editor, "brush-control-done");
        awaitFrames(editor, () -> withText(editor, "25") == null);

        host.sendCanvasCommand(new JSONObject().put("type", "open_control").put("control", "brush_opacity"));
        // The field's value is drawn in its label's colour (the theme's text, readable at night too).
        long value = textColor(shown(editor, "Brush opacity"));
        assertEquals(textColor(withText(editor, "Brush opacity")), value);
        setText(editor, "Brush opacity", "0.5");
        tagged(editor, "Brush opacity").getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        await(() -> host.getModel().optJSONObject("state").optJSONObject("brush").optDouble("opacity") == 0.5);

        click(editor, "brush-control-done");
        runCommand(editor, "tool settings", "Tool settings");
        setText(editor, "flow", "0.5");
        // The engine publishes a new state before Done (a layer added meanwhile): the typed flow stays in the field.
        int layers = host.getModel().optJSONObject("state").optJSONArray("layers").length();
        host.sendCanvasCommand(new JSONObject().put("type", "add_layer"));
        awaitFrames(editor, () -> host.getModel().optJSONObject("state").optJSONArray("layers").length() == layers + 1);
        frame(editor);
        tagged(editor, "flow").getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        await(() -> host.getModel().optJSONObject("state").optJSONObject("brush").optDouble("flow") == 0.5);
    }

    /**
     * Job 14: in the colour wheel control, a tap on the other shape's button (a circle wheel's square) switches the wheel to it,
     * a tap on the readout switches its values from RGB to HSV, the swap button swaps the paint and background colours, and a
     * finger's tap on the background's swatch makes its slot the one in use.
     */
    @Test
    public void aShapeButtonAndTheReadoutSwitchTheColourWheel() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = openDrawing(app);
        host.sendCanvasCommand(new JSONObject().put("type", "open_control").put("control", "color_wheel"));
        awaitFrames(editor, () -> holds(editor, "color-shape-square"));
        click(editor, "color-shape-square");
        awaitFrames(editor, () -> "square".equals(state(host).optJSONObject("color_panel").optString("shape")));
        click(editor, "color-readout");
        awaitFrames(editor, () -> "HSV".equals(state(host).optJSONObject("color_panel").optString("readout_label"))
                && "V 0".equals(state(host).optJSONObject("color_panel").optJSONArray("readout_layout_text").optString(2)));
        click(editor, "color-swap");
        awaitFrames(editor, () -> state(host).optJSONObject("color").optLong("argb") == 0xFFFFFFFFL);
        tap(editor, tagged(editor, "color-swatch-background").getBoundsInWindow());
        awaitFrames(editor, () -> "background".equals(state(host).optJSONObject("color_panel").optString("slot")));
    }

    /**
     * Job 14: a finger's tap inside the colour wheel control's field (right of and above its centre, on the black it
     * starts with) picks the colour shown there: the wheel's hue, more saturated and brighter than the field's middle.
     */
    @Test
    public void aTapOnTheColourWheelsFieldPicksItsColour() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = openDrawing(app);
        host.sendCanvasCommand(new JSONObject().put("type", "open_control").put("control", "color_wheel"));
        Rect wheel = shown(editor, "color-wheel").getBoundsInWindow();
        float side = Math.min(wheel.getWidth(), wheel.getHeight());
        float x = (wheel.getLeft() + wheel.getRight()) / 2f + side / 5f, y = (wheel.getTop() + wheel.getBottom()) / 2f - side / 5f;
        long t = SystemClock.uptimeMillis();
        editor.dispatchTouchEvent(finger(t, t, MotionEvent.ACTION_DOWN, x, y));
        editor.dispatchTouchEvent(finger(t, t + 50, MotionEvent.ACTION_UP, x, y));
        awaitFrames(editor, () -> state(host).optJSONObject("color").optLong("argb") != 0xFF000000L);
        long argb = state(host).optJSONObject("color").optLong("argb");
        assertEquals("red, as the hue the wheel has", argb >> 8 & 0xFF, argb & 0xFF);
        assertTrue("more saturated and brighter than the middle: " + Long.toHexString(argb), (argb >> 16 & 0xFF) > 160 && (argb & 0xFF) < 96);
    }

    /**
     * Jobs 14 and 16: a swatch held (a second) opens its menu, whose palettes item closes the menu, makes that swatch's slot
     * (the background's) the one in use and reveals the palettes panel, whose add cell then stores that slot's colour.
     */
    @Test
    public void aSwatchMenusPalettesItemSelectsTheSlotAndRevealsThePalettes() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = openDrawing(app);
        host.sendCanvasCommand(new JSONObject().put("type", "open_control").put("control", "color_wheel"));
        awaitFrames(editor, () -> holds(editor, "color-swatch-background"));
        Rect at = tagged(editor, "color-swatch-background").getBoundsInWindow();
        float x = (at.getLeft() + at.getRight()) / 2f, y = (at.getTop() + at.getBottom()) / 2f;
        long t = SystemClock.uptimeMillis();
        editor.dispatchTouchEvent(finger(t, t, MotionEvent.ACTION_DOWN, x, y));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        editor.dispatchTouchEvent(finger(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y));
        click(editor, "color-library-menu");
        awaitFrames(editor, () -> !holds(editor, "color-library-menu") && !host.getModel().isNull("palette_panel")
                && "background".equals(state(host).optJSONObject("color_panel").optString("slot")));
        click(editor, "palette-store");
        awaitFrames(editor, () -> host.getModel().optJSONObject("palette_panel").optJSONArray("swatches").length() == 1);
        assertEquals("the background's white", 0xFFFFFFFFL,
                host.getModel().getJSONObject("palette_panel").getJSONArray("swatches").getJSONObject(0).getJSONObject("color").getLong("argb"));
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

    /** The engine's view of the open drawings (tabs, can_undo, can_redo). */
    private static JSONObject drawings(CanvasHost host) {
        try {
            return new JSONObject(host.<String>runOnCanvas(h -> Native.documentTabs(h.nativeHandle, "{\"op\":\"view\"}")));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
