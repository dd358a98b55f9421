package unnamed;

import art.capycanvas.CanvasSessionManager;
import androidx.compose.runtime.MutableState;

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
 */
public final class SessionCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public SessionCleaner(File file, boolean flag, CanvasSessionManager publisher, FileLockHandle lock, Continuation continuation) {
        super(2, continuation);
        mode = 2;
        first = file;
        this.flag = flag;
        second = publisher;
        third = lock;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SessionCleaner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Builds a fresh block with the same mode and fields for the new continuation. Arguments
        // follow each constructor's own order; mode 3 keeps the handler in third and the state in
        // second.
        switch (mode) {
            case 0:
                return new SessionCleaner(flag, (JSONObject) first, (MutableState) second, (MutableState) third, continuation, 0);
            case 1:
                return new SessionCleaner(flag, (List) first, (File) second, (CanvasSessionManager) third, continuation, 1);
            case 2:
                return new SessionCleaner((File) first, flag, (CanvasSessionManager) second, (FileLockHandle) third, continuation);
            default:
                return new SessionCleaner((String) first, flag, (MenuLabelHandler) third, (MutableState) second, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultUtils.throwOnFailure(result);
            switch (mode) {
                case 0:
                    // Mode 0 acts only when flag is set. second becomes true unless page is
                    // "appearance", and third is then set to false.
                    if (flag) {
                        MutableState state = (MutableState) second;
                        boolean notAppearance = !Strings.areEqual(((JSONObject) first).getString("page"), "appearance");
                        StateFactory pageLocal = PageLocals.current;
                        state.setValue(notAppearance);
                        ((MutableState) third).setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                case 1: {
                    File root = (File) second;
                    int index = 0;
                    ArrayList<File> folders;
                    // With flag, the folders are root plus each entry's "key", whether they exist
                    // or not. Without it, every subdirectory of root is used.
                    if (flag) {
                        List<JSONObject> entries = (List<JSONObject>) first;
                        folders = new ArrayList<>(CollectionUtils.sizeOf(entries));
                        for (JSONObject entry : entries) {
                            folders.add(new File(root, entry.getString("key")));
                        }
                    } else {
                        File[] files = root.listFiles();
                        // listFiles gives null when root is not a readable directory, which is
                        // handled as no folders.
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
                        // The handle leaves the map before it is freed, so a later pass over the
                        // same folder finds nothing to free again.
                        Number handle = (Long) ((CanvasSessionManager) third).storeHandles.remove(folder.getAbsolutePath());
                        if (handle != null) {
                            Native.sessionStoreFree(handle.longValue());
                        }
                        // Runs for every folder, including those that had no open store handle.
                        Native.sessionPrepareRetirement(folder.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    File folder = (File) first;
                    String absolutePath = folder.getAbsolutePath();
                    // Without flag, the literal empty JSON array "[]" is sent instead of the
                    // encoded session keys.
                    Native.sessionCollect(absolutePath, flag ? CanvasSessionManager.encodeKeys(((CanvasSessionManager) second).sessionKeys) : "[]");
                    // session.json is removed only when a lock handle was given. deleteIfExists
                    // does not fail if the file is already gone.
                    if (third != null) {
                        Files.deleteIfExists(new File(folder, "session.json").toPath());
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // Mode 3 applies the handler only for "menu_labels" with flag unset and a
                    // non-null state value.
                    if ((JSONObject) ((MutableState) second).getValue() != null && Strings.areEqual((String) first, "menu_labels") && !flag) {
                        MenuLabelHandler.apply((MenuLabelHandler) third);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    public SessionCleaner(String page, boolean flag, MenuLabelHandler handler, MutableState state, Continuation continuation) {
        super(2, continuation);
        mode = 3;
        first = page;
        this.flag = flag;
        third = handler;
        second = state;
    }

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
