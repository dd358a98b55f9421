package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import org.json.JSONException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The proof section's effect on its profile dialog's open flag (kind 0, the one built): when the dialog
 * opens, the profile library's entries are read again (IccFileStore's inventory) and the choice made
 * in the dialog starts empty.
 */
public final class ProfileLoader implements Callback2 {
    public final Context context;
    public final MutableState dialogOpen;
    public final MutableState profileList;
    public final MutableState selectedProfile;
    public final Continuation continuation;
    public final int kind;

    public ProfileLoader(Context context, MutableState dialogOpen, MutableState profileList, MutableState selectedProfile,
            Continuation continuation, int kind) {
        this.context = context;
        this.dialogOpen = dialogOpen;
        this.profileList = profileList;
        this.selectedProfile = selectedProfile;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object scope, Object continuation) {
        if (!(Boolean) dialogOpen.getValue()) {
            return Unit.INSTANCE;
        }
        try {
            synchronized (ProfileStore.lock) {
                profileList.setValue(JsonUtils.objects(ProfileStore.entries(context)));
            }
            selectedProfile.setValue(null);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
