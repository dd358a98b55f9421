package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.assertFalse;

import android.view.View;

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

/** Job 12 as a user does it: the layer actions control's buttons, the layers drawer and its layer rows. */
@RunWith(RobolectricTestRunner.class)
public class LayerJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /**
     * Job 12: the layer actions control (the command search's Layer actions) adds a layer by its Add layer button; with the two
     * layers in the layers drawer that the column's icon opens, a click on the lower layer's row (as a keyboard or TalkBack gives
     * it, with no finger down) selects that layer; a finger put down on the other's selects it.
     */
    @Test
    public void tappingALayerRowSelectsItsLayer() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        awaitFrames(editor, () -> layers(host).length() == 1);
        long first = layers(host).getJSONObject(0).getLong("id");
        // The layer actions control, opened from the command search, adds a layer by its Add layer button.
        openCommandSearch(editor);
        setText(editor, "command-search", "layer actions");
        tap(editor, "Layer actions");
        awaitFrames(editor, () -> button(editor, "Add layer") != null);
        tap(editor, button(editor, "Add layer").getBoundsInWindow());
        awaitFrames(editor, () -> layers(host).length() == 2 && selectedLayer(host) != first);
        long second = selectedLayer(host);
        click(editor, "brush-control-done");
        unnamed.ColorPicker canvas = (unnamed.ColorPicker) ((android.view.ViewGroup) editor).getChildAt(0);
        canvas.surfaceChanged(canvas.getHolder(), android.graphics.PixelFormat.RGBA_8888, editor.getWidth(), editor.getHeight());
        click(editor, "column-icon-layers");
        java.util.ArrayDeque<SemanticsNode> cell = new java.util.ArrayDeque<>(java.util.List.of(shown(editor, "layer-cell-" + first)));
        while (!cell.peek().getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            cell.addAll(cell.poll().getChildren());
        }
        ((kotlin.jvm.functions.Function0<?>) cell.peek().getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        awaitFrames(editor, () -> selectedLayer(host) == first);
        // A finger put down on a row is a touch of its layer (layer_touch), which selects it before any release.
        androidx.compose.ui.geometry.Rect row = shown(editor, "layer-cell-" + second).getBoundsInRoot();
        long t = android.os.SystemClock.uptimeMillis();
        touch(editor, finger(t, t, android.view.MotionEvent.ACTION_DOWN, (row.getLeft() + row.getRight()) / 2f, (row.getTop() + row.getBottom()) / 2f));
        awaitFrames(editor, () -> selectedLayer(host) == second);
    }

    /**
     * A layer drawn on shows its thumbnail in its row of the layers drawer (the engine's layer_thumbnails for the rows shown); an
     * empty one has none. The canvas surface is given its size, which lays the drawer out.
     */
    @Test
    public void aLayerWithAStrokeShowsItsThumbnail() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        awaitFrames(editor, () -> layers(host).length() == 1);
        long drawn = layers(host).getJSONObject(0).getLong("id");
        stroke(editor);
        awaitFrames(editor, () -> layers(host).optJSONObject(0).optInt("strokes") > 0);
        host.sendCanvasCommand(new JSONObject().put("type", "add_layer"));
        awaitFrames(editor, () -> layers(host).length() == 2);
        long empty = selectedLayer(host);
        unnamed.ColorPicker canvas = (unnamed.ColorPicker) ((android.view.ViewGroup) editor).getChildAt(0);
        canvas.surfaceChanged(canvas.getHolder(), android.graphics.PixelFormat.RGBA_8888, editor.getWidth(), editor.getHeight());
        click(editor, "column-icon-layers");
        shown(editor, "layer-thumbnail-" + drawn + "-false");
        assertFalse(holds(editor, "layer-thumbnail-" + empty + "-false"));
        // With more layers drawn on than the drawer shows, its first rows each get their thumbnail when it opens again, while
        // the rows it shows change as it opens.
        click(editor, "column-icon-layers");
        awaitFrames(editor, () -> !holds(editor, "layers-panel"));
        for (int i = 0; i < 8; i++) {
            host.sendCanvasCommand(new JSONObject().put("type", "add_layer"));
            final int count = 3 + i;
            awaitFrames(editor, () -> layers(host).length() == count);
            stroke(editor);
            awaitFrames(editor, () -> layers(host).optJSONObject(0).optInt("strokes") > 0);
        }
        click(editor, "column-icon-layers");
        for (int i = 0; i < 5; i++) {
            shown(editor, "layer-thumbnail-" + layers(host).getJSONObject(i).getLong("id") + "-false");
        }
    }

    /** The part described by the text (an icon button's label), or null. */
    private static SemanticsNode button(View editor, String text) {
        try {
            return first(editor, c -> java.util.List.of(text).equals(c.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The engine's layers of the open drawing (top first), as the editor's state holds them. */
    private static JSONArray layers(CanvasHost host) {
        JSONObject model = host.getModel();
        JSONObject state = model != null ? model.optJSONObject("state") : null;
        JSONArray layers = state != null ? state.optJSONArray("layers") : null;
        return layers != null ? layers : new JSONArray();
    }

    private static long selectedLayer(CanvasHost host) {
        JSONArray layers = layers(host);
        for (int i = 0; i < layers.length(); i++) {
            if (layers.optJSONObject(i).optBoolean("selected")) {
                return layers.optJSONObject(i).optLong("id");
            }
        }
        return -1L;
    }
}
