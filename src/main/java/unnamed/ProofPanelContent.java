package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

import kotlin.Unit;

/** The proof section's content in its constraints box: ProofPanels.proofPanel with what the section read. */
public final class ProofPanelContent implements TernaryFunction {
    public final boolean processing;
    public final Callback1 onProofTap;
    public final float density;
    public final String mode;
    public final CanvasHost host;
    public final PrintSession session;
    public final JSONObject proofCopy;
    public final JSONObject profile;
    public final ColorTheme colors;
    public final JSONObject proofData;
    public final JSONObject profileCopy;
    public final MutableState dialogOpen;
    public final MutableState selectedProfile;

    public ProofPanelContent(boolean processing, Callback1 onProofTap, float density, String mode, CanvasHost host, PrintSession session,
            JSONObject proofCopy, JSONObject profile, ColorTheme colors, JSONObject proofData, JSONObject profileCopy, MutableState dialogOpen,
            MutableState selectedProfile) {
        this.processing = processing;
        this.onProofTap = onProofTap;
        this.density = density;
        this.mode = mode;
        this.host = host;
        this.session = session;
        this.proofCopy = proofCopy;
        this.profile = profile;
        this.colors = colors;
        this.proofData = proofData;
        this.profileCopy = profileCopy;
        this.dialogOpen = dialogOpen;
        this.selectedProfile = selectedProfile;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        if (composer.shouldExecute((n & 0x11) != 0x10, n & 1)) {
            ProofPanels.proofPanel(processing, onProofTap, mode, proofCopy, profile, proofData, dialogOpen, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
