package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 18 as a user does it: the editor's tool bar, the toolbar prompt that makes a toolbar and the toolbar manager. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /**
     * Job 18: the editor shows the engine's tool bar; a tap on one of its tools makes that the tool in use, as a tap on
     * one in the tools control the engine opens does.
     */
    @Test
    public void tappingAToolInTheToolBarActivatesIt() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = sizedEditor(app);
        awaitFrames(editor, () -> withText(editor, "Pencil") != null);
        // The test's window is narrower than the bar's tools: they scroll, and the bar stays whole above the editor's bottom.
        assertTrue("the tool bar ends inside the editor", tagged(editor, "toolbar").getBoundsInRoot().getBottom() <= editor.getHeight());
        tap(editor, withText(editor, "Pencil").getBoundsInRoot());
        awaitFrames(editor, () -> "pencil".equals(state(host).optString("tool")));
        host.sendCanvasCommand(new JSONObject().put("type", "open_control").put("control", "tools"));
        click(editor, "tool-list-item-eraser");
        awaitFrames(editor, () -> "eraser".equals(state(host).optString("tool")));
    }

    /**
     * The toolbar prompt: confirmed with no tool tapped it shows the engine's error; named and given a tool
     * tapped in the tool bar, its confirm makes the toolbar, which the manager then lists.
     */
    @Test
    public void theToolbarPromptMakesAToolbarOfTheToolsTapped() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = sizedEditor(app);
        host.sendCanvasCommand("new_toolbar");
        shown(editor, "toolbar-prompt-message");
        tap(editor, withText(editor, "Confirm").getBoundsInRoot());
        awaitFrames(editor, () -> withText(editor, "Tap at least one tool") != null);
        type(editor, "toolbar-name", "Inking");
        press(withText(editor, "Eraser"));
        tap(editor, withText(editor, "Confirm").getBoundsInRoot());
        awaitFrames(editor, () -> !holds(editor, "toolbar-prompt-message"));
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "manage_toolbars"));
        awaitFrames(editor, () -> withText(editor, "Inking") != null && withText(editor, "1 tools") != null);
    }

    /**
     * The toolbar manager: its title is in the theme's text colour; its delete button stays off until a toolbar is chosen; a chosen toolbar once deleted
     * leaves the manager's empty text and the editor without its tool bar; its close button closes it.
     */
    @Test
    public void theToolbarManagerChoosesAndDeletesToolbars() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = sizedEditor(app);
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "manage_toolbars"));
        shown(editor, "managed-toolbar-tools");
        assertEquals(new unnamed.ThemeColors(false, host.getConfig().getJSONObject("themes").getJSONObject("light"), false).text,
                textColor(withText(editor, "Toolbars")));
        assertFalse("delete is off while no toolbar is chosen", enabled(editor, "delete-managed-toolbar"));
        click(editor, "managed-toolbar-tools");
        awaitFrames(editor, () -> enabled(editor, "delete-managed-toolbar"));
        click(editor, "delete-managed-toolbar");
        awaitFrames(editor, () -> withText(editor, "No toolbars") != null && !holds(editor, "managed-toolbar-tools"));
        assertTrue("the editor's tool bar went with it", withText(editor, "Pencil") == null);
        click(editor, "close-toolbar-manager");
        awaitFrames(editor, () -> !holds(editor, "toolbar-manager"));
    }

    /**
     * The tool picker: a tapped choice turns over; with no tool chosen its confirm is off; confirmed, the
     * editor's tool bar holds the tools chosen, under the name given in its name field (the manager lists
     * it so). Back cancels it, the app staying.
     */
    @Test
    public void theToolPickerChoosesTheToolBarsTools() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = sizedEditor(app);
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "choose_tools"));
        shown(editor, "tool-picker-confirm");
        for (String tool : new String[] {"Brush", "Pencil", "Eraser", "Smudge", "Fill", "Eyedropper"}) {
            click(editor, "tool-picker-choice-" + tool);
        }
        awaitFrames(editor, () -> !enabled(editor, "tool-picker-confirm"));
        click(editor, "tool-picker-choice-Fill");
        awaitFrames(editor, () -> enabled(editor, "tool-picker-confirm"));
        setText(editor, "toolbar-name", "Filling");
        click(editor, "tool-picker-confirm");
        awaitFrames(editor, () -> !holds(editor, "tool-picker-confirm") && withText(editor, "Fill") != null && withText(editor, "Pencil") == null);
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "choose_tools"));
        shown(editor, "tool-picker-confirm");
        EditorTestSupport.press(app.get(), android.view.KeyEvent.KEYCODE_BACK, 0);
        awaitFrames(editor, () -> !holds(editor, "tool-picker-confirm") && !host.backController.isBusy());
        assertFalse("the app stays", app.get().isFinishing());
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "manage_toolbars"));
        awaitFrames(editor, () -> withText(editor, "Filling") != null);
    }

    /**
     * The tool picker's search typed right after a choice is tapped, before the engine's answer to the tap is applied:
     * the field alone shows its new text again (its restart, with the defaults it was first given) and the search runs.
     */
    @Test
    public void theToolPickersSearchTypedRightAfterATapRuns() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = editor(app);
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "choose_tools"));
        SemanticsNode brush = shown(editor, "tool-picker-choice-Brush");
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            frame(editor);
            press(brush);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shadowOf(host.workerThread.getLooper()).idle();
            // The engine's answer waits on the main thread while the search is typed and the editor drawn.
            editor.draw(new Canvas(Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888)));
            type(editor, "tool-picker-search", "fi");
            awaitFrames(editor, () -> !crashes.isEmpty() || !holds(editor, "tool-picker-choice-Pencil") && holds(editor, "tool-picker-choice-Fill"));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals("[]", crashes.toString());
    }

    /** Opens a drawing; the editor's canvas gets its surface at the editor's size, as Android gives it, so the engine lays out its tool bar. */
    private static View sizedEditor(ActivityController<MainActivity> app) throws Exception {
        newDrawing(host(app));
        View editor = editor(app);
        unnamed.ColorPicker[] canvas = {null};
        awaitFrames(editor, () -> (canvas[0] = canvasOf(editor)) != null);
        canvas[0].surfaceChanged(canvas[0].getHolder(), android.graphics.PixelFormat.RGBA_8888, editor.getWidth(), editor.getHeight());
        return editor;
    }

    /** The drawing canvas (the surface view) within the view, or null. */
    private static unnamed.ColorPicker canvasOf(View view) {
        if (view instanceof unnamed.ColorPicker) {
            return (unnamed.ColorPicker) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            unnamed.ColorPicker found = canvasOf(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean enabled(View editor, String tag) {
        try {
            return !tagged(editor, tag).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Sets the text of the text field within the part with the tag (drawn first only when it does not show yet). */
    private static void type(View editor, String tag, String text) throws Exception {
        SemanticsNode part = tagged(editor, tag);
        java.util.ArrayDeque<SemanticsNode> nodes = new java.util.ArrayDeque<>(java.util.List.of(part != null ? part : shown(editor, tag)));
        while (!nodes.peek().getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            nodes.addAll(nodes.poll().getChildren());
        }
        nodes.peek().getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
        frame(editor);
    }

    /** A click on the part (its semantics click, as TalkBack gives it). */
    private static void press(SemanticsNode node) {
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }
}
