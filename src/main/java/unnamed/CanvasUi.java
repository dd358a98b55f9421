package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * The canvas UI's helpers as the bubble canvas calls them: the key of the open document (the bubble
 * effect restarts when it changes), as HostKeys gives it, the variant mark of a tile, the back
 * handler and the context panel of the bubbles.
 */
public final class CanvasUi {
    private CanvasUi() {
    }

    /** The mark of a tool with variants (MenuWidgets.variantBadge), as the bubble tiles place it. */
    public static void variantBadge(Modifier modifier, Composer composer, int changed, int defaults) {
        MenuWidgets.variantBadge(modifier, composer, changed, defaults);
    }

    /** The open document's key (its epoch), null while no document is open. */
    public static Long documentId(CanvasHost host) {
        return HostKeys.viewKey(host);
    }

    /**
     * Takes the back key while enabled (the bubble canvas sets it while its panel is open), so that
     * back does not leave the editor under the panel; the panel closes by its own dismiss.
     */
    public static void backHandler(boolean enabled, Composer composer, int changed) {
        UiKit.backHandler(enabled, new Action() {
            @Override
            public Object invoke() {
                return Unit.INSTANCE;
            }
        }, composer, 0, 0);
    }

    /**
     * The context panel of the engine's menu JSON (the bubbles' context menu, and the canvas screen's through
     * ContextMenus.contextMenu), shown as the app's
     * dropdown menu (MenuWidgets.showMenu) while shown: a row's "command" goes to onCommand, its
     * "action" to the engine; a keep_open row's action reloads the menu through load (a suspend
     * function bringing back the menu's new JSON) and keeps it open; any other row, or a tap
     * outside, calls onClose. The menu shown starts again from menu whenever menu changes.
     * Default mask bits (1 &lt;&lt; index) give: shown true, onCommand null, load null; the options
     * at indexes 3, 6, 7, 8 and 9 take no part in this form (every caller leaves them at their
     * defaults).
     */
    public static void panel(CanvasHost host, JSONObject menu, boolean shown, boolean option3, Function1 onCommand,
            Function1 load, boolean option6, float option7, Object option8, Object option9, Function0 onClose,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1949827670);
        if ((defaults & 4) != 0) {
            shown = true;
        }
        if ((defaults & 16) != 0) {
            onCommand = null;
        }
        if ((defaults & 32) != 0) {
            load = null;
        }
        boolean menuChanged = composer.changed(menu);
        Object remembered = composer.rememberedValue();
        if (menuChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(menu, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState current = (MutableState) remembered;
        CoroutineScope scope = Composables.W(composer);
        Function1 command = onCommand;
        Function1 loader = load;
        Function0 close = onClose;
        Transformer commandHandler = command == null ? null : new Transformer() {
            @Override
            public Object invoke(Object row) {
                return command.invoke(row);
            }
        };
        Action dismiss = new Action() {
            @Override
            public Object invoke() {
                close.invoke();
                return Unit.INSTANCE;
            }
        };
        Action keepOpen = new Action() {
            @Override
            public Object invoke() {
                if (loader != null) {
                    MenuReload.reload(scope, loader, current);
                }
                return Unit.INSTANCE;
            }
        };
        MenuWidgets.showMenu(host, shown ? (JSONObject) current.getValue() : null, null, commandHandler, dismiss,
                keepOpen, composer);
        composer.endReplaceGroup();
    }
}
