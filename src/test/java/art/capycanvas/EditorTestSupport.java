package art.capycanvas;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootNodeOwner;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.robolectric.android.controller.ActivityController;

/**
 * The editor's composed content as accessibility services see it (its semantics): finds a part by its
 * test tag and uses it as TalkBack or autofill would (click, set text). Shared by the job tests.
 */
final class EditorTestSupport {
    private EditorTestSupport() {
    }

    static View editor(ActivityController<MainActivity> app) {
        return ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Draws one frame of the editor (which composes it) and runs what that posted. */
    static void frame(View editor) {
        editor.draw(new Canvas(Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** One finger stroke across the middle of the editor. */
    static void stroke(View editor) {
        long t = SystemClock.uptimeMillis();
        float x = editor.getWidth() / 2f, y = editor.getHeight() / 2f;
        editor.dispatchTouchEvent(finger(t, t, MotionEvent.ACTION_DOWN, x, y));
        editor.dispatchTouchEvent(finger(t, t + 16, MotionEvent.ACTION_MOVE, x + 40, y + 30));
        editor.dispatchTouchEvent(finger(t, t + 32, MotionEvent.ACTION_UP, x + 40, y + 30));
    }

    /**
     * Dispatches a touch to the editor, then waits until the engine thread has applied what it sent, as the time
     * between a touch screen's samples lets it: a gesture's moves go to the engine ahead of its other messages, and
     * without the wait they overtake the gesture's down while a loaded machine's engine thread still holds it.
     */
    static void touch(View editor, MotionEvent event) {
        editor.dispatchTouchEvent(event);
        shadowOf(((MainActivity) editor.getContext()).getCanvasHost().workerThread.getLooper()).idle();
    }

    /** A touch of one finger on the touch screen (the plain obtain gives no tool type). */
    static MotionEvent finger(long down, long t, int action, float x, float y) {
        MotionEvent.PointerProperties[] pointer = {new MotionEvent.PointerProperties()};
        pointer[0].toolType = MotionEvent.TOOL_TYPE_FINGER;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords()};
        at[0].x = x;
        at[0].y = y;
        return MotionEvent.obtain(down, t, action, 1, pointer, at, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** The engine's state that the editor shows (empty before the first). */
    static JSONObject state(CanvasHost host) {
        JSONObject model = host.getModel();
        return model != null && model.optJSONObject("state") != null ? model.optJSONObject("state") : new JSONObject();
    }

    /** Presses and releases a key with the given modifiers. */
    static void press(MainActivity activity, int key, int meta) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, key, 0, meta));
        activity.dispatchKeyEvent(new KeyEvent(t, t + 5, KeyEvent.ACTION_UP, key, 0, meta));
    }

    /** Draws frames (the editor composes what changed) until the condition holds; fails after 30 s. */
    static void awaitFrames(View editor, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the editor");
            }
            frame(editor);
            Thread.sleep(10L);
        }
    }

    /** Draws frames until the editor's scene has nothing more to draw: what it animates (a menu's opening) has ended. */
    static void settle(View editor) throws Exception {
        androidx.compose.ui.ImageComposeScene scene = (androidx.compose.ui.ImageComposeScene) field(editor, "scene");
        awaitFrames(editor, () -> !scene.hasInvalidations());
    }

    /**
     * Draws frames until the part with the tag shows; fails when it has not after 30 s. The engine thread answers
     * on its own time, not in a count of the editor's frames: a loaded machine may give it none for many of them.
     */
    static SemanticsNode shown(View editor, String tag) throws Exception {
        long end = System.currentTimeMillis() + 30_000L;
        SemanticsNode node = null;
        while (node == null && System.currentTimeMillis() <= end) {
            frame(editor);
            node = tagged(editor, tag);
            Thread.sleep(node == null ? 10L : 0L);
        }
        assertNotNull(tag + " shows", node);
        return node;
    }

    static void click(View editor, String tag) throws Exception {
        AccessibilityAction<Function0<Boolean>> click = shown(editor, tag).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the part showing the text (or the nearest part round it that takes taps), once it shows. */
    static void tap(View editor, String text) throws Exception {
        awaitFrames(editor, () -> withText(editor, text) != null);
        SemanticsNode part = withText(editor, text);
        while (!part.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            part = part.getParent();
        }
        ((Function0<?>) part.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap (down, then up 50 ms later) at the middle of the bounds, as the touch screen gives it. */
    static void tap(View editor, Rect at) {
        long t = SystemClock.uptimeMillis();
        float x = (at.getLeft() + at.getRight()) / 2f, y = (at.getTop() + at.getBottom()) / 2f;
        editor.dispatchTouchEvent(finger(t, t, MotionEvent.ACTION_DOWN, x, y));
        editor.dispatchTouchEvent(finger(t, t + 50, MotionEvent.ACTION_UP, x, y));
    }

    /**
     * Opens the command search as a user does: a finger's tap on the canvas info's status card, then waits for the search.
     * The tap goes to the card's upper edge: the canvas has no surface here (Robolectric gives none), so the engine lays
     * the card out at the top of the work area, where the drawing selector's button stands over its lower half.
     */
    static void openCommandSearch(View editor) throws Exception {
        shown(editor, "proof-status");
        // A panel closing over the card takes taps until it has gone, as on a device.
        settle(editor);
        Rect card = shown(editor, "proof-status").getBoundsInWindow();
        tap(editor, new Rect(card.getLeft(), card.getTop(), card.getRight(), card.getTop() + 6f));
        shown(editor, "command-search");
    }

    /**
     * Runs the engine's command as a user does, once no control dialog covers the screen: the command search opened by a
     * finger's tap on the status card (openCommandSearch), the text typed, the result tapped.
     */
    static void runCommand(View editor, String typed, String label) throws Exception {
        frame(editor);
        awaitFrames(editor, () -> !holds(editor, "brush-control-done"));
        openCommandSearch(editor);
        setText(editor, "command-search", typed);
        tap(editor, label);
    }

    /** A long press on the part with the tag (its semantics long click). */
    static void longClick(View editor, String tag) throws Exception {
        AccessibilityAction<Function0<Boolean>> press = shown(editor, tag).getConfig().get(SemanticsActions.INSTANCE.getOnLongClick());
        press.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the part with the tag, or into the first part inside it that takes text (a labelled field). */
    static void setText(View editor, String tag, String text) throws Exception {
        ArrayDeque<SemanticsNode> nodes = new ArrayDeque<>(List.of(shown(editor, tag)));
        while (!nodes.peek().getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            nodes.addAll(nodes.poll().getChildren());
        }
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set = nodes.peek().getConfig().get(SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the number field under the tag and ends the edit (the keyboard's Done). */
    static void typeNumber(View editor, String tag, String text) throws Exception {
        SemanticsNode field = shown(editor, tag).getChildren().get(0);
        field.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        frame(editor);
        field = tagged(editor, tag).getChildren().get(0);
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
        frame(editor);
        tagged(editor, tag).getChildren().get(0).getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        frame(editor);
    }

    /** Whether the editor's current content holds a part with the tag. */
    static boolean holds(View editor, String tag) {
        try {
            return tagged(editor, tag) != null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The part with the tag in the editor's current content (its popups, such as menus, included), or null. */
    static SemanticsNode tagged(View editor, String tag) throws Exception {
        return first(editor, config -> tag.equals(config.getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null)));
    }

    /** After one more frame, the first part whose text is the given text (popups and dialog windows included); null when none shows. */
    static SemanticsNode withText(View editor, String text) {
        try {
            frame(editor);
            return first(editor, config -> {
                List<?> texts = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                return texts != null && texts.stream().anyMatch(t -> text.equals(t.toString()));
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The first part of the editor's content, its own or in a layer over it (popups, dialog windows), whose semantics match. */
    static SemanticsNode first(View editor, java.util.function.Predicate<androidx.compose.ui.semantics.SemanticsConfiguration> match) throws Exception {
        Object scene = field(field(editor, "scene"), "scene");
        ArrayDeque<SemanticsNode> nodes = new ArrayDeque<>();
        nodes.add(((RootNodeOwner) field(scene, "mainOwner")).getSemanticsOwner().getUnmergedRootSemanticsNode());
        for (Object layer : (List<?>) field(scene, "layers")) {
            nodes.add(((RootNodeOwner) field(layer, "owner")).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        while (!nodes.isEmpty()) {
            SemanticsNode node = nodes.poll();
            if (match.test(node.getConfig())) {
                return node;
            }
            nodes.addAll(node.getChildren());
        }
        return null;
    }

    private static Object field(Object of, String name) throws Exception {
        for (Class<?> type = of.getClass(); type != null; type = type.getSuperclass()) {
            for (java.lang.reflect.Field f : type.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    return f.get(of);
                }
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The colour a text is laid out and drawn in (its text layout's style colour, packed). */
    @SuppressWarnings("unchecked")
    static long textColor(SemanticsNode text) throws Exception {
        List<androidx.compose.ui.text.TextLayoutResult> layouts = new java.util.ArrayList<>();
        ((Function1<List<androidx.compose.ui.text.TextLayoutResult>, Boolean>) text.getConfig()
                .get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(layouts);
        Object style = layouts.get(0).getLayoutInput().getStyle();
        return (Long) style.getClass().getMethod("getColor-0d7_KjU").invoke(style);
    }

    /** The colour (ARGB) of the editor's pixel at (x, y), as a frame draws it. */
    static int pixel(View editor, int x, int y) {
        Bitmap frame = Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888);
        editor.draw(new Canvas(frame));
        return frame.getPixel(x, y);
    }
}
