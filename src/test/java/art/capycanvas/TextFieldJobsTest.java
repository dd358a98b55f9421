package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CaptureTarget;

/**
 * Job 33: the text fields' menu. A long press on a text field shows the platform's floating text
 * toolbar with the field's cut, copy, paste and select-all items and the apps that process text.
 */
@RunWith(RobolectricTestRunner.class)
public class TextFieldJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /**
     * Text copied from the command search's field through its menu is pasted back through it, by way of the system
     * clipboard; an app that processes text is offered in the menu while text is selected, and tapped, it gets the
     * selected text.
     */
    @Test
    public void copyPasteAndTextProcessingThroughTheTextFieldsMenu() throws Exception {
        app = launch();
        ResolveInfo translate = new ResolveInfo();
        translate.nonLocalizedLabel = "Translate";
        translate.activityInfo = new ActivityInfo();
        translate.activityInfo.packageName = "org.example.translate";
        translate.activityInfo.name = "org.example.translate.TranslateActivity";
        translate.activityInfo.exported = true;
        shadowOf(app.get().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), translate);
        View editor = openSearch("zoom in");
        assertNull("nothing selected, nothing to process", find(longPress(editor), "Translate"));
        select(editor, 0, 4);
        Menu menu = longPress(editor);
        assertNotNull("cut", menu.findItem(android.R.id.cut));
        assertNull("nothing to paste yet", menu.findItem(android.R.id.paste));
        menu.performIdentifierAction(android.R.id.copy, 0);
        awaitFrames(editor, () -> clipboard().hasPrimaryClip());
        assertEquals("zoom", clipboard().getPrimaryClip().getItemAt(0).getText().toString());

        select(editor, 7, 7);
        menu = longPress(editor);
        menu.performIdentifierAction(android.R.id.paste, 0);
        awaitFrames(editor, () -> "zoom inzoom".equals(fieldText(editor)));

        select(editor, 5, 7);
        menu = longPress(editor);
        MenuItem item = find(menu, "Translate");
        assertNotNull("the text processing app is offered", item);
        menu.performIdentifierAction(item.getItemId(), 0);
        Intent sent = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PROCESS_TEXT, sent.getAction());
        assertEquals("in", sent.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertFalse(sent.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true));
        assertEquals("org.example.translate.TranslateActivity", sent.getComponent().getClassName());
    }

    /** A shown menu follows the field: text selected while it shows adds cut and copy, without a new long press. */
    @Test
    public void theShownMenuFollowsTheSelection() throws Exception {
        View editor = openSearch("zoom in");
        select(editor, 2, 2);
        Menu menu = longPress(editor);
        assertNull("nothing selected, nothing to cut", menu.findItem(android.R.id.cut));
        ActionMode shown = toolbar(editor).actionMode;
        select(editor, 0, 4);
        awaitFrames(editor, () -> shown.getMenu().findItem(android.R.id.cut) != null);
        assertSame("the same menu", shown, toolbar(editor).actionMode);
    }

    private View openSearch(String text) throws Exception {
        if (app == null) {
            app = launch();
        }
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        openCommandSearch(editor);
        setText(editor, "command-search", text);
        return editor;
    }

    private static void select(View editor, int start, int end) throws Exception {
        shown(editor, "command-search").getConfig().get(SemanticsActions.INSTANCE.getSetSelection()).getAction()
                .invoke(start, end, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A long press on the field (as TalkBack does it), the menu shown closed first; returns the new floating toolbar's menu. */
    private static Menu longPress(View editor) throws Exception {
        ActionMode shown = toolbar(editor).actionMode;
        if (shown != null) {
            shown.finish();
        }
        ((Function0<?>) shown(editor, "command-search").getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction()).invoke();
        awaitFrames(editor, () -> toolbar(editor).actionMode != null && toolbar(editor).actionMode != shown);
        ActionMode mode = toolbar(editor).actionMode;
        return mode.getMenu();
    }

    private static MenuItem find(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    private static CaptureTarget toolbar(View editor) {
        try {
            java.lang.reflect.Field field = unnamed.p.class.getDeclaredField("textToolbar");
            field.setAccessible(true);
            return (CaptureTarget) field.get(editor);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String fieldText(View editor) {
        try {
            return String.valueOf(shown(editor, "command-search").getConfig().get(SemanticsProperties.INSTANCE.getEditableText()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) app.get().getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
