package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The proof section's effect on the profile library's entries and the locale (kind 1, the one built):
 * the dialog's choices become the entries that have an id, in the library's order.
 */
public final class ProfileListLoader implements Callback2 {
    public final CanvasHost host;
    public final MutableState profileList;
    public final MutableState profiles;
    public final Continuation continuation;
    public final int kind;

    public ProfileListLoader(CanvasHost host, MutableState profileList, MutableState profiles, Continuation continuation, int kind) {
        this.host = host;
        this.profileList = profileList;
        this.profiles = profiles;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object scope, Object continuation) {
        ArrayList choices = new ArrayList();
        for (Object entry : (List) profileList.getValue()) {
            if (entry instanceof JSONObject && ((JSONObject) entry).optString("id").length() > 0) {
                choices.add(entry);
            }
        }
        profiles.setValue(choices);
        return Unit.INSTANCE;
    }
}
