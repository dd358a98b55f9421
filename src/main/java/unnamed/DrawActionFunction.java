/*
 * Composable body held as a two-argument function over up to six captured objects; only kind 1 has
 * a body, which renders an export-color row whose click action is an ExportAction remembered in
 * the composition. It reads the row's title and subtitle from the captured JSON object and
 * rebuilds the action only when the map, scope, host or flags change.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class DrawActionFunction implements BinaryFunction {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Passed to ExportAction and also compared with composer.changed, so a new value forces a new
     * action.
     */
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

    @Override
    public final Object apply2(Object first, Object second) {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 1: {
                    JSONObject it = (JSONObject) this.arg0;
                    LinkedHashMap extended = (LinkedHashMap) this.arg1;
                    CoroutineScope backup = (CoroutineScope) this.arg2;
                    CanvasHost hostObject = (CanvasHost) this.arg3;
                    MutableState showNotification = (MutableState) this.arg4;
                    MutableState errorMessage = (MutableState) this.arg5;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Compose change bits: when the low two bits of changed equal 2 the composer
                    // may skip, and then the group is jumped over with skipToGroupEnd instead of
                    // being emitted.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // getString throws JSONException when the key is absent, which the catch
                        // below rethrows unchanged; getClass() then rejects a null.
                        String title = it.getString("color_title");
                        title.getClass();
                        String text = it.getString("color_subtitle");
                        text.getClass();
                        // Non-short-circuit | makes every changed and changedInstance call run on
                        // each composition, keeping the composer's stored comparison slots in
                        // step; with || the later checks would be skipped after the first change.
                        boolean inputsChanged = composer.changedInstance(extended) | composer.changedInstance(backup) | composer.changedInstance(hostObject);
                        int flagsValue = this.flags;
                        boolean invalid = inputsChanged | composer.changed(flagsValue);
                        Object action = composer.rememberedValue();
                        // Recreate the click action only when its inputs changed or nothing is remembered yet
                        if (invalid || action == SelectionDefaults.defaultSpec) {
                            // The two MutableState objects are handed to the action as they are;
                            // byte 0 selects the action's kind.
                            ExportAction exportAction = new ExportAction(extended, backup, hostObject, flagsValue, showNotification, errorMessage, (byte) 0);
                            composer.updateRememberedValue(exportAction);
                            action = exportAction;
                        }
                        PanelRenderer2.row(title, "export-color", text, (Action) action, 0L, false, RowIcons.export, composer, 1572912, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

                default:
                    // Kinds 0, 2 and 3 are built by nothing: their bodies stand in DrawActionFunctionUncalled.
                    throw new IllegalStateException("DrawActionFunction kind " + kind + " is built by nothing");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
