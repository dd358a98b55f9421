/*
 * Keeps ICC colour profiles in the app's profile directory and passes listings, removals and menu
 * visibility changes to Native.profileLibrary as JSON requests, parsing its JSON replies. Each
 * request is a JSON object with a type field, sent with an empty byte array as input. Menu
 * visibility is kept in menus.json beside the profiles: it is read before each visibility request
 * and rewritten from the native reply. readFileBytes reads a file only up to a limit taken from
 * menuLazy.
 */
package unnamed;

import android.content.Context;
import android.util.AtomicFile;

import art.capycanvas.Native;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;

public abstract class IccFileStore {
    public static final Object lock = new Object();
    public static final SynchronizedLazy profileLazy = new SynchronizedLazy(new DefaultLocalProvider((byte) 26));
    public static final SynchronizedLazy menuLazy = new SynchronizedLazy(new DefaultLocalProvider((byte) 27));
    /** profileLazy under the name NativeDispatchFunction reads: how many profiles the library holds at most. */
    public static final SynchronizedLazy entryCount = profileLazy;

    /**
     * Sends the directory's regular files whose extension is exactly the lowercase icc, each as an
     * id and byte size, and returns the array the native library replies with. A null listing from
     * a missing or unreadable directory sends an empty entries array.
     */
    public static JSONArray listProfiles(Context context) throws JSONException {
        JSONArray array = new JSONArray();
        File[] files = getProfileDirectory(context).listFiles();
        if (files != null) {
            ArrayList<File> list = new ArrayList<>();
            for (File file : files) {
                if (file.isFile()) {
                    String name = file.getName();
                    int dotIndex = JsonHelper.lastDotIndex(name);
                    String extension;
                    if (dotIndex == -1) {
                        extension = "";
                    } else {
                        extension = name.substring(dotIndex + 1, name.length());
                    }
                    if (extension.equals("icc")) {
                        list.add(file);
                    }
                }
            }
            Iterator<File> iterator = list.iterator();
            while (iterator.hasNext()) {
                File iccProfileFile = iterator.next();
                String id = iccProfileFile.getName();
                // The id drops only the last extension: srgb.v2.icc gives srgb.v2.
                int extensionStart = id.lastIndexOf(".", id.length() - 1);
                if (extensionStart != -1) {
                    id = id.substring(0, extensionStart);
                }
                Long bytes = iccProfileFile.length();
                JSONObject object = JsonBuilder.jsonOf(new JsonPair("id", id), new JsonPair("bytes", bytes));
                array.put(object);
            }
        }
        JSONObject request = JsonBuilder.jsonOf(new JsonPair("type", "inventory"), new JsonPair("entries", array));
        byte[] input = new byte[0];
        String response = Native.profileLibrary(request.toString(), input);
        return new JSONArray(response);
    }

    public static File getProfileDirectory(Context context) {
        return (File) EmptyMarker.INSTANCE.loadStorage(context).directory;
    }

    /**
     * Returns the id field of the native reply; a reply without one throws JSONException.
     */
    public static String removeProfile(String profileId) throws JSONException {
        JSONObject request = JsonBuilder.jsonOf(new JsonPair("type", "remove"), new JsonPair("id", profileId));
        byte[] input = new byte[0];
        String response = Native.profileLibrary(request.toString(), input);
        return new JSONObject(response).getString("id");
    }

    public static byte[] readFileBytes(File file) throws IOException {
        FileInputStream inputStream = new FileInputStream(file);
        byte[] result;
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[65536];
            int read;
            // Reads at most one byte more than the configured limit
            for (int remaining = ((Number) menuLazy.getValue()).intValue() + 1; remaining > 0; remaining -= read) {
                // Example: a limit of 100000 allows 100001 bytes, read as 65536 and then at most
                // 34465, so a result longer than the limit shows the file was larger than allowed.
                read = inputStream.read(buffer, 0, Math.min(65536, remaining));
                if (read < 0) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            result = outputStream.toByteArray();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                Closeables.closeFinally(inputStream, error);
            }
        }
        inputStream.close();
        return result;
    }

    /** Stores whether the profile id shows in the menus (updateMenuVisibility under the name its tasks call). */
    public static JSONArray save(Context context, String id, boolean visible) throws IOException, JSONException {
        return updateMenuVisibility(context, id, visible);
    }

    public static JSONArray updateMenuVisibility(
            Context context,
            String id,
            Boolean visible
    ) throws IOException, JSONException {
        // Sends the stored hidden list with the id and visibility to the native library and
        // returns its reply; with a null id menus.json is left as it was and the call only reads.
        File dir = getProfileDirectory(context);
        File file = new File(dir, "menus.json");
        AtomicFile atomicFile = new AtomicFile(file);
        JSONArray hidden;
        if (atomicFile.getBaseFile().exists()) {
            Object result;
            try {
                FileInputStream inputStream = atomicFile.openRead();
                String content;
                try {
                    byte[] bytes = ComposeRuntime.readAllBytes(inputStream);
                    Charset charset = CharsetConstants.DEFAULT;
                    content = new String(bytes, charset);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(inputStream, error);
                    }
                }
                inputStream.close();
                result = new JSONArray(content);
            } catch (Throwable error) {
                result = new kotlin.Result.Failure(error);
            }
            // A read or parse failure of menus.json falls back to an empty hidden list instead of
            // failing the request.
            JSONArray fallback = new JSONArray();
            hidden = (JSONArray) (result instanceof kotlin.Result.Failure ? fallback : result);
        } else {
            hidden = new JSONArray();
        }
        JSONObject entry = JsonBuilder.jsonOf(new JsonPair("type", "visibility"), new JsonPair("hidden", hidden), new JsonPair("id", id),
                new JsonPair("visible", visible));
        byte[] input = new byte[0];
        String payload = Native.profileLibrary(entry.toString(), input);
        JSONArray output = new JSONArray(payload);
        if (id != null) {
            // AtomicFile writes to a side file and replaces menus.json only on finishWrite; on an
            // exception failWrite discards the partial write, the old file stays, and the
            // exception is rethrown.
            FileOutputStream outputStream = atomicFile.startWrite();
            try {
                String outputJson = output.toString();
                byte[] outputBytes = outputJson.getBytes(CharsetConstants.DEFAULT);
                outputStream.write(outputBytes);
                atomicFile.finishWrite(outputStream);
            } catch (Exception e) {
                atomicFile.failWrite(outputStream);
                throw e;
            }
        }
        return output;
    }
}
