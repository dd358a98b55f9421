package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The confirm button of the proof section's profile dialog (the second value of its AlertDialog call):
 * proof_copy's common "done", which closes the dialog, as the later form of this dialog (the first commit's
 * EditorUtils.ProofProfileSection) labels and acts on its one button.
 */
public final class DialogTitle implements BinaryFunction {
    public final MutableState dialogOpen;
    public final JSONObject proofCopy;

    public DialogTitle(MutableState dialogOpen, JSONObject proofCopy) {
        this.dialogOpen = dialogOpen;
        this.proofCopy = proofCopy;
    }

    @Override
    public Object apply2(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        if (!composer.shouldExecute((n & 3) != 2, n & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        JSONObject common = proofCopy.optJSONObject("common");
        String done = common != null ? common.optString("done") : "";
        Object close = composer.rememberedValue();
        if (close == Composer.Companion.getEmpty()) {
            close = new BooleanStateAction(dialogOpen, (byte) 6);
            composer.updateRememberedValue(close);
        }
        // The button's row content is MenuLabel's one line of text; the row lambda's skip bits (0x10, 0x1) are
        // MenuLabel's (0x2, 0x1).
        Function3<Object, Object, Object, Object> label = (scope, labelComposer, labelFlags) ->
                new MenuLabel(done).apply2(labelComposer, ((Integer) labelFlags >> 3) & 2 | (Integer) labelFlags & 1);
        Buttons.textButton((Action) close, null, false, null, null, null, label, composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
