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
        Function3<Object, Object, Object, Object> label = (scope, labelComposer, labelFlags) -> {
            Composer c = (Composer) labelComposer;
            int f = (Integer) labelFlags;
            if (c.shouldExecute((f & 0x11) != 16, f & 1)) {
                ComposeWidgets.drawLabel(done, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        Buttons.textButton((Action) close, null, false, null, null, null, label, composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
