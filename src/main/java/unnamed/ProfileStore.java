package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * IccFileStore under the name the colour-profile sessions use (lock, directory, reading and listing
 * of the stored .icc profiles), with the few helpers they call beside it.
 */
public abstract class ProfileStore extends IccFileStore {

    public static File directory(Context context) {
        return getProfileDirectory(context);
    }

    public static byte[] readBytes(File file) throws IOException {
        return readFileBytes(file);
    }

    /** The stored profiles as the native library lists them (after a change such as removing name). */
    public static JSONArray list(Context context, String name, boolean changed) throws JSONException {
        return listProfiles(context);
    }

    /** The stored profiles, handed to an import so the library picks a new id. */
    public static JSONArray entries(Context context) throws JSONException {
        return listProfiles(context);
    }

    /**
     * The file id of the profile called name: the name itself, which must be a plain file name, so
     * that no profile file is read or deleted outside the profile directory.
     */
    public static String idFor(String name) {
        if (name.isEmpty() || name.equals(".") || name.equals("..") || name.indexOf('/') >= 0 || name.indexOf(File.separatorChar) >= 0) {
            throw new IllegalArgumentException("Invalid profile id: " + name);
        }
        return name;
    }
}
