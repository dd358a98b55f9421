package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;

/**
 * The palette name dialog's save (PreferencePanelLambda 5, for the palette menu's new_palette and
 * rename_palette requests): as the removal's confirm does (ActionTask3 22), the dialog closes
 * (dialogAction), then the typed name (processDefaults) goes to the engine: a new palette is created
 * under it (op create), a palette renamed by its id (op rename).
 */
public final class PaletteSaveLambda implements Action {
    public final PaletteState state;
    public final PaletteDialogKey dialogKey;
    public final MutableState processDefaults;
    public final Action dialogAction;
    public final MutableState dialogResult;

    public PaletteSaveLambda(PaletteState state, PaletteDialogKey dialogKey, MutableState processDefaults, Action dialogAction,
                             MutableState dialogResult) {
        this.state = state;
        this.dialogKey = dialogKey;
        this.processDefaults = processDefaults;
        this.dialogAction = dialogAction;
        this.dialogResult = dialogResult;
    }

    @Override
    public final Object invoke() {
        String name = ((String) processDefaults.getValue()).trim();
        dialogAction.invoke();
        if ("new".equals(dialogKey.kind)) {
            state.sendRequest(JsonBuilder.build(new Pair("op", "create"), new Pair("name", name)), new ValueConverter((byte) 1));
        } else {
            state.sendRequest(JsonBuilder.build(new Pair("op", "rename"), new Pair("id", dialogKey.id), new Pair("name", name)),
                    new ValueConverter((byte) 1));
        }
        return UnitValue.INSTANCE;
    }
}
