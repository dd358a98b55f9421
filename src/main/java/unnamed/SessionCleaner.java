/*
 * Runs session-folder clean-up in native code as a coroutine body. invoke makes a fresh instance
 * through create and resumes it with Unit. Mode 1 frees the cached native store handles of a set
 * of folders and prepares each folder for retirement. Mode 2 passes one folder to
 * Native.sessionCollect and may then delete its session.json. The constructors and create must
 * agree on which object first, second and third hold for each mode.
 */
package unnamed;

import art.capycanvas.CanvasSessionManager;
import art.capycanvas.SessionOwners;

import art.capycanvas.Native;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One suspend block that does one of four jobs, chosen by mode 0 to 3. first, second and third
 * change type with mode, so every cast in n and invokeSuspend must match the constructor that set
 * that mode.
 * <p>Built: modes 1 and 2, the file steps of DrawingSyncTask. Modes 0 and 3 (a settings page flag,
 * the menu labels) are built by nothing; their constructor and bodies stand unchanged in
 * SessionCleanerUncalled, and this class throws for them.
 */
public final class SessionCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Mode-2 constructor. third may be null, and when it is, invokeSuspend leaves session.json in
     * place.
     */
    public SessionCleaner(File file, boolean flag, CanvasSessionManager publisher, SessionOwners.Held lock, Continuation continuation) {
        super(2, continuation);
        mode = 2;
        first = file;
        this.flag = flag;
        second = publisher;
        third = lock;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a new copy built by create, resumed once with Unit.
        return ((SessionCleaner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (mode) {
            case 1:
                // The general constructor stores the fields as passed, so create hands them back
                // in place: first is the entry list, second the root folder and third the manager.
                return new SessionCleaner(flag, (List) first, (File) second, (CanvasSessionManager) third, continuation, 1);
            case 2:
                return new SessionCleaner((File) first, flag, (CanvasSessionManager) second, (SessionOwners.Held) third, continuation);
            default:
                // Built by nothing: modes 0 and 3 stand in SessionCleanerUncalled.
                throw new IllegalStateException("SessionCleaner mode " + mode + " is built by nothing (SessionCleanerUncalled)");
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultUtils.throwOnFailure(result);
            switch (mode) {
                case 1: {
                    File root = (File) second;
                    int index = 0;
                    ArrayList<File> folders;
                    // With flag set, each entry's key names a folder under root, whether or not
                    // that folder exists. Without it, every subdirectory of root is taken, and a
                    // null from listFiles yields none.
                    if (flag) {
                        List<JSONObject> entries = (List<JSONObject>) first;
                        folders = new ArrayList<>(CollectionUtils.sizeOf(entries));
                        for (JSONObject entry : entries) {
                            folders.add(new File(root, entry.getString("key")));
                        }
                    } else {
                        File[] files = root.listFiles();
                        if (files == null) {
                            files = new File[0];
                        }
                        folders = new ArrayList<>();
                        for (File child : files) {
                            if (child.isDirectory()) {
                                folders.add(child);
                            }
                        }
                    }
                    int size = folders.size();
                    while (index < size) {
                        File folder = folders.get(index);
                        index++;
                        // The handle is removed from the cache before it is freed, so the cache no
                        // longer holds it afterwards. Retirement is prepared for every folder,
                        // whether or not it had a cached handle.
                        Number handle = (Long) ((CanvasSessionManager) third).cache.remove(folder.getAbsolutePath());
                        if (handle != null) {
                            Native.sessionStoreFree(handle.longValue());
                        }
                        Native.sessionPrepareRetirement(folder.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    File folder = (File) first;
                    String absolutePath = folder.getAbsolutePath();
                    // Without flag, "[]" is passed instead of the keys extracted from the
                    // manager's manifestHash.
                    Native.sessionCollect(absolutePath, flag ? CanvasSessionManager.extractDrawingKeys(((CanvasSessionManager) second).manifestHash) : "[]");
                    // Only whether third is present matters here.
                    if (third != null) {
                        Files.deleteIfExists(new File(folder, "session.json").toPath());
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // Built by nothing: modes 0 and 3 stand in SessionCleanerUncalled.
                    throw new IllegalStateException("SessionCleaner mode " + mode + " is built by nothing (SessionCleanerUncalled)");
            }
        } catch (Throwable thrown) {
            // Every throwable, including the IllegalStateException for unbuilt modes and an
            // IOException from deleteIfExists, leaves unchanged rather than wrapped. The throw
            // keyword is there only because the compiler cannot see that rethrow never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * The general constructor, used for mode 1. It does not check that the field types fit the
     * mode.
     */
    public SessionCleaner(boolean flag, Object first, Object second, Object third, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
