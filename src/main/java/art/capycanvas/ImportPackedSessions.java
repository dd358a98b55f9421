/*
 * Coroutine body that lets native code import the storage root, then scans root/packed for session
 * directories. For each directory it can lock, it records it as set aside, collects it because it
 * has no drawings, keeps it, or releases it. At most one Held lock is returned, or null. On the
 * normal path every other claim it opens is closed, and set-aside names are appended to the list
 * the caller passed in.
 */
package art.capycanvas;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.JsonBuilder;
import unnamed.SortOrder;
import unnamed.rb2;
import unnamed.xf1;
import unnamed.zm;
import unnamed.zm1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ImportPackedSessions extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the set_aside string of each skipped session; the caller passes this list in, so
     * the additions are visible to it.
     */
    public final ArrayList $setAside;
    public Object L$0;
    public final CanvasSessionManager this$0;

    public ImportPackedSessions(CanvasSessionManager canvasSessionManager, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = canvasSessionManager;
        this.$setAside = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ImportPackedSessions importPackedSessions = new ImportPackedSessions(this.this$0, this.$setAside, continuation);
        importPackedSessions.L$0 = value;
        return importPackedSessions;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ImportPackedSessions) create(value, (Continuation) continuation)).invokeSuspend(rb2.a);
    }

    // Imports the stored sessions, then keeps the first packed session that still has drawings;
    // set-aside ones are recorded, empty ones are collected, the rest are released.
    @Override
    public final Object invokeSuspend(Object obj) {
        SessionOwners.Held held = null;
        try {
            xf1.H(obj);
            CanvasSessionManager canvasSessionManager = this.this$0;
            String absolutePath = ((File) canvasSessionManager.storage.paths().root).getAbsolutePath();
            Native.sessionImport(absolutePath);
            File[] listFiles = new File((File) canvasSessionManager.storage.paths().root, "packed").listFiles();
            // listFiles returns null when packed does not exist or cannot be read; the empty array
            // then makes the run return null.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            ArrayList arrayList = new ArrayList();
            int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                File file = listFiles[i];
                // Only subdirectories that already contain a regular session.json file are
                // candidates, and all other entries are ignored.
                if (file.isDirectory() && new File(file, "session.json").isFile()) {
                    arrayList.add(file);
                }
            }
            held = null;
            // Visited in SortOrder kind 8 order (newest session.json first), so which session is kept depends on that order.
            for (File file2 : (List<File>) zm.q0(arrayList, new SortOrder((byte) 8))) {
                SessionOwners.Held claim = SessionOwners.INSTANCE.claim(file2);
                // A null claim means the directory is held elsewhere in this process or by another
                // process, so it is skipped untouched.
                if (claim != null) {
                    Object parsed;
                    try {
                        File file3 = new File(file2, "session.json");
                        String absolutePath2 = file3.getAbsolutePath();
                        parsed = new JSONObject(Native.sessionManifestClaim(absolutePath2));
                    } catch (Throwable error) {
                        // A failure in the native claim call or in JSON parsing is captured
                        // instead of thrown, so result becomes null and this session falls through
                        // to the keep-or-release branch below.
                        parsed = new zm1(error);
                    }
                    JSONObject result = (JSONObject) (parsed instanceof zm1 ? null : parsed);
                    String str = null;
                    if (result != null) {
                        // A set-aside session is only recorded and released; it is neither
                        // collected nor kept.
                        if (result.has("set_aside")) {
                            this.$setAside.add(result.getString("set_aside"));
                            claim.close();
                            continue;
                        }
                        JSONObject optJSONObject = result.optJSONObject("manifest");
                        if (optJSONObject != null) {
                            str = optJSONObject.toString();
                        }
                    }
                    // Example: with A (set_aside "a"), B (empty drawings) and C (with drawings)
                    // visited in that order, "a" is added, B is collected with its own keys and
                    // released even if collection throws, and C becomes held and is returned.
                    if (str != null && JsonBuilder.getArray("drawings", new JSONObject(str)).length() == 0) {
                        try {
                            String absolutePath3 = file2.getAbsolutePath();
                            Native.sessionCollect(absolutePath3, CanvasSessionManager.extractDrawingKeys(str));
                        } finally {
                            claim.close();
                        }
                    } else if (held == null) {
                        held = claim;
                    } else {
                        claim.close();
                    }
                }
            }
        } catch (Throwable th) {
            // On failure the kept lock is closed, and any error while closing it is attached to
            // the original as suppressed.
            if (held != null) {
                try {
                    held.close();
                } catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
            }
            throw sneakyThrow(th);
        }
        return held;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
