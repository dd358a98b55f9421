package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;

import kotlin.Unit;

/**
 * The end of a profile import in the proof section (kind 8, the one built): the picker closes and the
 * profile library's entries are read again, so an imported profile shows as a choice.
 */
public final class ProofImporter implements Callback0 {
    public final CoroutineScope scope;
    public final MutableState importing;
    public final Context context;
    public final MutableState profileList;
    public final int kind;

    public ProofImporter(CoroutineScope scope, MutableState importing, Context context, MutableState profileList, int kind) {
        this.scope = scope;
        this.importing = importing;
        this.context = context;
        this.profileList = profileList;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        importing.setValue(Boolean.FALSE);
        try {
            synchronized (ProfileStore.lock) {
                profileList.setValue(JsonUtils.objects(ProfileStore.entries(context)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
