package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

/**
 * The kind field picks one of four composable bodies. The meaning and type of arg0 to arg5 depend
 * on that kind.
 */
public final class DrawActionFunction implements BinaryFunction {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final int flags;

    public DrawActionFunction(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int flags, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.flags = flags;
    }

    /**
     * This convenience constructor always builds kind 0.
     */
    public DrawActionFunction(ContentSlot arg0, String arg1, Boolean arg2, ContentStyle arg3, Object arg4, Object arg5, int flags) {
        this.kind = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.flags = flags;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        // Any Throwable is rethrown unchanged through sneakyThrow, so checked exceptions raised
        // inside escape without being wrapped or declared.
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    ContentSlot contentSlot = (ContentSlot) this.arg0;
                    String searchText = (String) this.arg1;
                    Boolean matchCase = (Boolean) this.arg2;
                    ContentStyle style = (ContentStyle) this.arg3;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int changed = xf1.K(this.flags) | 1;
                    contentSlot.invoke5(searchText, matchCase, style, this.arg4, this.arg5, composer, changed);
                    return unit;
                }

                case 1: {
                    JSONObject it = (JSONObject) this.arg0;
                    LinkedHashMap extended = (LinkedHashMap) this.arg1;
                    CoroutineScope backup = (CoroutineScope) this.arg2;
                    CanvasHost hostObject = (CanvasHost) this.arg3;
                    MutableState showNotification = (MutableState) this.arg4;
                    MutableState errorMessage = (MutableState) this.arg5;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // getString throws when the "color_title" or "color_subtitle" key is
                        // absent.
                        String title = it.getString("color_title");
                        title.getClass();
                        String text = it.getString("color_subtitle");
                        text.getClass();
                        // The non-short-circuit | makes every composer.j and composer.f call run
                        // on every pass, even after one has already returned true.
                        boolean inputsChanged = composer.changedInstance(extended) | composer.changedInstance(backup) | composer.changedInstance(hostObject);
                        int flagsValue = this.flags;
                        boolean invalid = inputsChanged | composer.changed(flagsValue);
                        Object action = composer.rememberedValue();
                        // Recreate the click action only when its inputs changed or nothing is remembered yet
                        if (invalid || action == SelectionDefaults.defaultSpec) {
                            ExportAction exportAction = new ExportAction(extended, backup, hostObject, flagsValue, showNotification, errorMessage, (byte) 0);
                            composer.updateRememberedValue(exportAction);
                            action = exportAction;
                        }
                        // The row is identified by "export-color". The ExportAction it receives is
                        // the one read back from the composer or freshly stored above.
                        PanelRenderer2.row(title, "export-color", text, (Action) action, 0L, false, RowIcons.export, composer, 1572912, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

                case 2: {
                    CanvasHost host = (CanvasHost) this.arg0;
                    JSONObject json = (JSONObject) this.arg1;
                    ScopeData data = (ScopeData) this.arg2;
                    Modifier elevation1 = (Modifier) this.arg3;
                    Modifier elevation2 = (Modifier) this.arg4;
                    JSONObject event = (JSONObject) this.arg5;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    NewDrawingScreensKt.PreviewCard(host, json, data, elevation1, elevation2, event, composer, xf1.K(this.flags | 1));
                    return unit;
                }

                default: {
                    CanvasHost host = (CanvasHost) this.arg0;
                    JSONObject json = (JSONObject) this.arg1;
                    JSONObject description = (JSONObject) this.arg2;
                    JSONObject description2 = (JSONObject) this.arg3;
                    Transformer transformer = (Transformer) this.arg4;
                    Action action = (Action) this.arg5;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TextRangeUtils.showProfileMenu(host, json, description, description2, transformer, action, composer, xf1.K(this.flags | 1));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast is erased, so the original throwable propagates as is. The RuntimeException
     * return type only lets callers write "throw sneakyThrow(...)", since this method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
