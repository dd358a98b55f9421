package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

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

/** Job 10: the drawing selector over the editor lists the open drawings; switch, reorder and close them. */
@RunWith(RobolectricTestRunner.class)
public class DrawingTabsJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /**
     * With two drawings open, a tap on the other drawing's row in the selector's list switches to it, Ctrl+Shift+Right
     * in the list moves it later, and Delete closes it: the list and the title show the one left.
     */
    @Test
    public void switchReorderAndCloseADrawing() throws Exception {
        View editor = twoDrawings();
        click(editor, "drawing-selector-button");
        click(editor, "drawing-row-1");
        awaitFrames(editor, () -> tabs(host(app)).optLong("selected") == 1);

        key(editor, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON);
        awaitFrames(editor, () -> order(host(app)).equals("[2,1]"));
        assertEquals("the moved drawing stays the one shown", 1, tabs(host(app)).optLong("selected"));

        key(editor, KeyEvent.KEYCODE_FORWARD_DEL, 0);
        awaitFrames(editor, () -> order(host(app)).equals("[2]") && !holds(editor, "drawing-row-1"));
        awaitFrames(editor, () -> withText(editor, "Untitled 2") != null);
    }

    /**
     * The list's keys: arrows choose the next or previous drawing without moving it (none past the last), End the last;
     * Done closes the list, and so does back, the app staying.
     */
    @Test
    public void listKeysChooseDrawingsAndDoneClosesTheList() throws Exception {
        View editor = twoDrawings();
        assertNotNull("the title marks that there are several drawings", withText(editor, "Untitled 2 ▾"));
        click(editor, "drawing-selector-button");
        key(editor, KeyEvent.KEYCODE_DPAD_LEFT, 0);
        awaitFrames(editor, () -> tabs(host(app)).optLong("selected") == 1);
        key(editor, KeyEvent.KEYCODE_MOVE_END, 0);
        awaitFrames(editor, () -> tabs(host(app)).optLong("selected") == 2);
        assertEquals("choosing moves nothing", "[1,2]", order(host(app)));
        key(editor, KeyEvent.KEYCODE_DPAD_RIGHT, 0);
        for (int i = 0; i < 5; i++) {
            frame(editor);
        }
        assertEquals("past the last drawing the choice stays", 2, tabs(host(app)).optLong("selected"));
        // With more drawings than the list has room for, End brings the last one's row into the list's view.
        for (int i = 0; i < 12; i++) {
            newDrawing(host(app));
        }
        awaitFrames(editor, () -> holds(editor, "drawing-row-14"));
        key(editor, KeyEvent.KEYCODE_MOVE_HOME, 0);
        awaitFrames(editor, () -> tabs(host(app)).optLong("selected") == 1);
        key(editor, KeyEvent.KEYCODE_MOVE_END, 0);
        awaitFrames(editor, () -> withText(editor, "● Untitled 14") != null
                && withText(editor, "● Untitled 14").getBoundsInRoot().getHeight() >= withText(editor, "● Untitled 14").getLayoutInfo().getHeight());

        tap(editor, "Done");
        awaitFrames(editor, () -> !holds(editor, "drawing-selector-list"));
        click(editor, "drawing-selector-button");
        awaitFrames(editor, () -> holds(editor, "drawing-selector-list"));
        press(app.get(), KeyEvent.KEYCODE_BACK, 0);
        awaitFrames(editor, () -> !holds(editor, "drawing-selector-list"));
        assertFalse("the app stays", app.get().isFinishing());
    }

    /**
     * In the list, Ctrl+Z undoes the list's last order change and Ctrl+Shift+Z redoes it (the tabs' history op), as the
     * list's Undo order and Redo order buttons do, the drawings' own changes staying; Shift+F10 closes the list.
     */
    @Test
    public void listKeysUndoRedoAndClose() throws Exception {
        View editor = twoDrawings();
        stroke(editor);
        awaitFrames(editor, () -> tabs(host(app)).optJSONArray("tabs").optJSONObject(1).optBoolean("can_undo"));
        click(editor, "drawing-selector-button");
        key(editor, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON);
        awaitFrames(editor, () -> order(host(app)).equals("[2,1]") && tabs(host(app)).optBoolean("can_undo"));
        key(editor, KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON);
        awaitFrames(editor, () -> order(host(app)).equals("[1,2]") && !tabs(host(app)).optBoolean("can_undo") && tabs(host(app)).optBoolean("can_redo"));
        assertTrue("the stroke on drawing 2 stays", tabs(host(app)).optJSONArray("tabs").optJSONObject(1).optBoolean("can_undo"));
        key(editor, KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON);
        awaitFrames(editor, () -> order(host(app)).equals("[2,1]") && tabs(host(app)).optBoolean("can_undo"));
        click(editor, "drawing-order-undo");
        awaitFrames(editor, () -> order(host(app)).equals("[1,2]") && tabs(host(app)).optBoolean("can_redo"));
        click(editor, "drawing-order-redo");
        awaitFrames(editor, () -> order(host(app)).equals("[2,1]") && !tabs(host(app)).optBoolean("can_redo"));
        key(editor, KeyEvent.KEYCODE_F10, KeyEvent.META_SHIFT_ON);
        awaitFrames(editor, () -> !holds(editor, "drawing-selector-list"));
    }

    /**
     * A drawing dragged in the list above the one before it shows where it lands (the engine's drop, previewed) and is
     * dropped before it (reorder).
     */
    @Test
    public void aDrawingDraggedInTheListIsMovedWhereItIsDropped() throws Exception {
        View editor = twoDrawings();
        click(editor, "drawing-selector-button");
        Rect first = shown(editor, "drawing-row-1").getBoundsInRoot();
        Rect second = shown(editor, "drawing-row-2").getBoundsInRoot();
        float x = (second.getLeft() + second.getRight()) / 2f;
        long t = SystemClock.uptimeMillis();
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, second.getBottom() - 4, 0));
        frame(editor);
        for (int step = 1; step <= 4; step++) {
            float y = second.getBottom() - 4 - (second.getBottom() - first.getTop() - 6) * step / 4f;
            editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * step, MotionEvent.ACTION_MOVE, x, y, 0));
            frame(editor);
        }
        awaitFrames(editor, () -> holds(editor, "drawing-drop-before-1"));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, first.getTop() + 2, 0));
        awaitFrames(editor, () -> order(host(app)).equals("[2,1]"));
    }

    /** A drawing row held shows its menu: Move later moves that drawing, Close closes it (not the one shown). */
    @Test
    public void aHeldRowsMenuMovesAndClosesItsDrawing() throws Exception {
        View editor = twoDrawings();
        click(editor, "drawing-selector-button");
        longClick(editor, "drawing-row-1");
        tap(editor, "Move later");
        awaitFrames(editor, () -> order(host(app)).equals("[2,1]"));
        longClick(editor, "drawing-row-1");
        // The menu's buttons are each laid out whole in the list, Close too (none squeezed out of its row).
        awaitFrames(editor, () -> withText(editor, "Close") != null && withText(editor, "Close").getLayoutInfo().getWidth() > 20);
        tap(editor, "Close");
        awaitFrames(editor, () -> order(host(app)).equals("[2]"));
        assertEquals("the drawing shown stays", 2, tabs(host(app)).optLong("selected"));
    }

    /** Closing the only drawing with the close command (through the close sync) leaves a new empty drawing in its place. */
    @Test
    public void closingTheLastDrawingOpensANewOne() throws Exception {
        app = launch();
        newDrawing(host(app));
        View editor = editor(app);
        frame(editor);
        awaitFrames(editor, () -> withText(editor, "Untitled 1") != null);
        closeDocument(editor);
        awaitFrames(editor, () -> order(host(app)).equals("[2]") && withText(editor, "Untitled 2") != null);
    }

    /** Runs the close command from the command search (opened by the canvas info's status card). */
    private void closeDocument(View editor) throws Exception {
        openCommandSearch(editor);
        setText(editor, "command-search", "close document");
        tap(editor, "Close document");
    }

    /** Starts the app with two new drawings (the second shown) and waits for the selector's title. */
    private View twoDrawings() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        newDrawing(host);
        View editor = editor(app);
        frame(editor);
        awaitFrames(editor, () -> holds(editor, "drawing-selector-button") && host.apiClient.entries().size() == 2);
        return editor;
    }

    /** A key pressed and released in the drawing list, which takes the focus first (as TalkBack gives it). */
    private static void key(View editor, int code, int meta) throws Exception {
        awaitFrames(editor, () -> holds(editor, "drawing-row-1"));
        SemanticsNode list = first(editor, c -> c.contains(SemanticsActions.INSTANCE.getRequestFocus())
                && c.contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange()));
        ((kotlin.jvm.functions.Function0<?>) list.getConfig().get(SemanticsActions.INSTANCE.getRequestFocus()).getAction()).invoke();
        frame(editor);
        long t = SystemClock.uptimeMillis();
        assertTrue("the list takes the key", editor.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, code, 0, meta)));
        editor.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, code, 0, meta));
    }

    /** The engine's view of the open drawings. */
    private static JSONObject tabs(CanvasHost host) {
        try {
            return new JSONObject(host.<String>runOnCanvas(h -> Native.documentTabs(h.nativeHandle, "{\"op\":\"view\"}")));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The ids of the open drawings in their order, as "[1,2]". */
    private static String order(CanvasHost host) {
        JSONArray ids = new JSONArray();
        JSONArray tabs = tabs(host).optJSONArray("tabs");
        for (int i = 0; i < tabs.length(); i++) {
            ids.put(tabs.optJSONObject(i).optLong("id"));
        }
        return ids.toString();
    }
}
