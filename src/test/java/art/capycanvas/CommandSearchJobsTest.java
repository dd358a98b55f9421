package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.ArrayDeque;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.HostAction;

/** Job 32: the command search, shown over the editor while the engine holds it open. */
@RunWith(RobolectricTestRunner.class)
public class CommandSearchJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    /** A command found by its words in the search runs when its result is tapped. */
    @Test
    public void aCommandFoundBySearchRunsWhenTapped() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        newDrawing(host);
        View editor = editor(app);
        double zoom = zoomOf(host);
        // The canvas info's proof status opens the search (the first commit's HostAction 12: toggle_search).
        new HostAction(host, (byte) 12).invoke();
        setText(editor, "command-search", "zoom in");
        awaitFrames(editor, () -> withText(editor, "Zoom in") != null);
        SemanticsNode row = withText(editor, "Zoom in");
        while (!row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            row = row.getParent();
        }
        ((kotlin.jvm.functions.Function0<?>) row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> zoomOf(host) > zoom);
    }

    private static double zoomOf(CanvasHost host) {
        JSONObject model = host.getModel();
        return model == null ? -1 : model.optJSONObject("state").optJSONObject("navigation").optDouble("zoom", -1);
    }

    private static SemanticsNode withText(View editor, String text) {
        try {
            frame(editor);
            Object scene = field(editor, "scene");
            ArrayDeque<SemanticsNode> nodes = new ArrayDeque<>();
            nodes.add(((androidx.compose.ui.node.RootNodeOwner) field(field(scene, "scene"), "mainOwner")).getSemanticsOwner().getUnmergedRootSemanticsNode());
            while (!nodes.isEmpty()) {
                SemanticsNode node = nodes.poll();
                List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (texts != null && texts.stream().anyMatch(t -> text.equals(t.toString()))) {
                    return node;
                }
                nodes.addAll(node.getChildren());
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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
}
