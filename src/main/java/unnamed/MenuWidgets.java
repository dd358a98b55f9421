package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.json.JSONArray;
import org.json.JSONObject;

/** The tool bar's menu helpers. */
public final class MenuWidgets {
    private MenuWidgets() {
    }

    /**
     * Makes modifier the anchor of a menu: a click (announced as label) hands onClick the callback
     * that receives the engine's menu and opens it in state.
     */
    public static final Modifier menuAnchor(Modifier modifier, JsonHolder state, String label, kotlin.jvm.functions.Function1 onClick) {
        Transformer open = new Transformer() {
            @Override
            public Object invoke(Object menu) {
                state.jsonState.setValue((JSONObject) menu);
                return Unit.INSTANCE;
            }
        };
        Action click = new Action() {
            @Override
            public Object invoke() {
                onClick.invoke(open);
                return Unit.INSTANCE;
            }
        };
        return ClickModifiers.clickable(modifier, true, label, null, click, 4);
    }

    /**
     * The menu that state holds, shown as a dropdown while it is open: the rows of its "sections",
     * each drawn by the app's menu row (JsonIconRenderer1, as the menu's own measuring draws it)
     * and run by SectionsAction, which opens a row's own sections as a sub-menu (path of
     * section and row indexes), hands a "command" to onCommand or sends an "action" to host.
     * Default mask bits 4 and 8 leave modifier and onCommand out.
     */
    public static final void dropdownMenu(CanvasHost host, JsonHolder state, Modifier modifier, Transformer onCommand,
            Composer composer, int changedFlags, int defaultMask) {
        composer.startReplaceGroup(-1869204471);
        if ((defaultMask & 4) != 0) {
            modifier = null;
        }
        if ((defaultMask & 8) != 0) {
            onCommand = null;
        }
        JSONObject menu = state.getJson();
        Action dismiss = new Action() {
            @Override
            public Object invoke() {
                state.jsonState.setValue(null);
                return Unit.INSTANCE;
            }
        };
        Action keepOpen = new Action() {
            @Override
            public Object invoke() {
                return Unit.INSTANCE;
            }
        };
        showMenu(host, menu, modifier, onCommand, dismiss, keepOpen, composer);
        composer.endReplaceGroup();
    }

    /**
     * A menu of the engine shown as a dropdown while menu is not null: the rows of its "sections",
     * each drawn by the app's menu row and run by SectionsAction (sub-menus by path, a "command"
     * to onCommand, an "action" to host; dismiss closes the menu, keepOpen runs after a keep_open
     * row's action). A null modifier leaves the dropdown's default.
     */
    public static final void showMenu(CanvasHost host, JSONObject menu, Modifier modifier, Transformer onCommand,
            Action dismiss, Action keepOpen, Composer composer) {
        composer.startReplaceGroup(-1869204469);
        boolean menuChanged = composer.changed(menu);
        Object remembered = composer.rememberedValue();
        if (menuChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState path = (MutableState) remembered;
        Transformer commandHandler = onCommand;
        // The menu's content, composed in the dropdown's column.
        Function3 rows = new Function3() {
            @Override
            public Object invoke(Object column, Object rowsComposer, Object rowsChanged) {
                Composer c = (Composer) rowsComposer;
                int changed = (Integer) rowsChanged;
                if (!c.shouldExecute((changed & 0x11) != 16, changed & 1) || menu == null) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                try {
                    JSONObject level = menu;
                    for (Object step : (List) path.getValue()) {
                        Pair at = (Pair) step;
                        level = level.getJSONArray("sections").getJSONArray((Integer) at.getFirst())
                                .getJSONObject((Integer) at.getSecond());
                    }
                    boolean checks = level.optBoolean("checks");
                    JSONArray sections = level.getJSONArray("sections");
                    for (int section = 0; section < sections.length(); section++) {
                        JSONArray items = sections.getJSONArray(section);
                        for (int index = 0; index < items.length(); index++) {
                            JSONObject row = items.getJSONObject(index);
                            JsonIconRenderer1.render(row, Modifier.Companion, checks, false, null, false, 1, 0,
                                    new SectionsAction(row, section, index, path, commandHandler, dismiss, host, keepOpen),
                                    c, 0, 184);
                        }
                    }
                } catch (org.json.JSONException malformed) {
                    throw new IllegalStateException(malformed);
                }
                return Unit.INSTANCE;
            }
        };
        JsonBuilder.dropdown(menu != null, dismiss, modifier, null, null, 0L,
                ComposableLambdaKt.rememberComposableLambda(-1869204470, true, rows, composer, 54), composer, 0,
                modifier == null ? 60 : 56);
        composer.endReplaceGroup();
    }

    /**
     * The mark on a tool icon whose tool has variants: a dot in the accent colour, placed by the
     * box it is drawn in (the icon's box aligns it). Default mask bit 1 leaves the modifier empty.
     */
    public static final void variantBadge(Modifier modifier, Composer composer, int changedFlags, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            modifier = Modifier.Companion;
        }
        long accent = ((ThemeColors) composer.consume(PanelComposables.localMetrics)).accent;
        BoxKt.Box(DrawModifiers.background(SizeModifiers.size(modifier, 5.0F), accent, RoundedCornerShapeKt.getCircleShape()),
                composer, 0);
    }
}
