package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import kotlin.Unit;

/** The proof section's profile dialog body: ProofPanels.profileChoices with the dialog's states. */
public final class ProfileDialogContent implements BinaryFunction {
    public final JSONObject profile;
    public final JSONObject profileCopy;
    public final PrintSession session;
    public final CanvasHost host;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState dialogOpen;
    public final MutableState selectedProfile;
    public final MutableState profiles;
    public final MutableState profileList;
    public final MutableState importing;

    public ProfileDialogContent(JSONObject profile, JSONObject profileCopy, PrintSession session, CanvasHost host, CoroutineScope scope,
            Context context, MutableState dialogOpen, MutableState selectedProfile, MutableState profiles, MutableState profileList,
            MutableState importing) {
        this.profile = profile;
        this.profileCopy = profileCopy;
        this.session = session;
        this.host = host;
        this.scope = scope;
        this.context = context;
        this.dialogOpen = dialogOpen;
        this.selectedProfile = selectedProfile;
        this.profiles = profiles;
        this.profileList = profileList;
        this.importing = importing;
    }

    @Override
    public Object apply2(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        if (!composer.shouldExecute((n & 3) != 2, n & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ProofPanels.profileChoices(profile, profileCopy, session, selectedProfile, profiles, importing, composer, 0);
        return Unit.INSTANCE;
    }
}
