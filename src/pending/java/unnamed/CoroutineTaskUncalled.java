/*
 * Holds the bodies and copy logic for CoroutineTask ids 0-7, 9, 10 and 12-22, in the same shape as
 * CoroutineTask: $id picks the case, receiver and captured are its two inputs, create builds a
 * CoroutineTask copy with the same id, and invokeSuspend runs the body. The bodies cover a job
 * handoff (0), native colour and proof handles (1, 12), save file creation (2), drag tracking on
 * an ImageLoader (3), and a colour UI bitmap (5). They also cover palette export (9), print
 * session jobs (13, 14), session storage resume and manifest writes (16, 17), and reading a picked
 * document as text (18). The remaining ids release or update Compose state.
 */
package unnamed;

import art.capycanvas.CanvasSessionManager;
import kotlin.Result.Failure;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AtomicFile;

import art.capycanvas.Native;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * CoroutineTask's ids that no built file builds (built: 23, ComposeUtilsKt.showZoomMenu's zoom menu
 * refresh; 8, the palettes panel's import picker, PalettePanelParts), moved here unchanged (in their
 * first-commit text): 0-7, 9, 10 and 12-22 of invokeSuspend and create (11, the ICC profile import,
 * is built again: CoroutineTask2's case 11 builds it). Their builders wait (SuspendTaskUncalled 5 and 9,
 * ComposeHelpersUncalled 15) or are none, and they name classes no file defines (JobHolder, LockHandle, PrintSessionTask,
 * DeliverLauncher, StateRegistry, ...) or waiting copies (PalettePanelState, ParcelableLongState).
 * They stay out of the build; CoroutineTask throws for them.
 */
final class CoroutineTaskUncalled {
    /**
     * Chooses the case in both invokeSuspend and create.
     */
    public final int $id;
    /**
     * Second input, fixed when the task is built; its type depends on $id.
     */
    public final Object captured;
    /**
     * First input; for ids 0 and 16 create fills it with the coroutine scope passed in, and every
     * other id copies it from this task.
     */
    public Object receiver;

    public final Object invokeSuspend(Object obj) {
        // All bodies run inside this try so that checked exceptions (IO, JSON) leave through
        // sneakyThrow.
        try {
            switch (this.$id) {
                case 0: {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    JobHolder holder = (JobHolder) this.captured;
                    // Takes the previous job and empties the slot in one atomic step, so two runs
                    // cannot both receive the same previous job.
                    Job previous = (Job) holder.jobRef.getAndSet(null);
                    AtomicReference at = holder.jobRef;
                    // The new job receives the previous job and the holder; the last argument 3 is
                    // passed through as given.
                    Job job = CommonUtils.launch(scope, null, new DeliverLauncher(previous, holder, null, 15), 3);
                    // Installs the new job only while the slot is still empty; if another run
                    // stored a job in the meantime, this returns FALSE, and the loop repeats only
                    // when the slot reads empty again after a failed swap.
                    while (!at.compareAndSet(null, job)) {
                        if (at.get() != null) {
                            return Boolean.FALSE;
                        }
                    }
                    // TRUE means this run's job is now the one held in jobRef.
                    return Boolean.TRUE;
                }
                case 1:
                    ResultUtils.throwOnFailure(obj);
                    // Hands the colour source's native handle value and the capture session's
                    // pending id to the native preparation call.
                    Native.colorCopyPrepare(((ColorSource) this.receiver).value, ((CaptureSession) this.captured).pendingId);
                    return Unit.INSTANCE;
                case 2:
                    ResultUtils.throwOnFailure(obj);
                    // Creates a temporary file named with the prefix "capy-save-" and the suffix
                    // ".png" when Strings.matches accepts the captured text against "export", and
                    // ".capy" otherwise; the file itself is the result.
                    return ((ImageLoader) this.receiver).host.getStorage().createTempFile(
                            "capy-save-",
                            Strings.matches((String) this.captured, "export")
                                    ? ".png"
                                    : ".capy"
                    );
                case 3: {
                    ResultUtils.throwOnFailure(obj);
                    ImageLoader imageLoader = (ImageLoader) this.receiver;
                    boolean newDrawing =
                            ((JSONObject) this.captured).optJSONObject("new_drawing") != null;
                    JSONObject jsonObject2 = imageLoader.lastJson;
                    // Nothing happens without a stored lastJson; a message carrying a
                    // "new_drawing" object marks a drag in progress.
                    if (jsonObject2 != null) {
                        if (newDrawing) {
                            imageLoader.dragging = true;
                        } else if (imageLoader.dragging) {
                            // Once a drag is marked, the next message without new_drawing clears
                            // lastJson and the drag flag before dispatching the stored message's
                            // "id", so this path dispatches that message only once.
                            imageLoader.lastJson = null;
                            imageLoader.dragging = false;
                            imageLoader.dispatchAction(null, jsonObject2.getInt("id"));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    ResultUtils.throwOnFailure(obj);
                    // The release happens only when the receiver string is non-null.
                    if ((String) this.receiver != null) {
                        Releaser.release((Releaser) this.captured);
                    }
                    return Unit.INSTANCE;
                case 5: {
                    ResultUtils.throwOnFailure(obj);
                    // The native call returns JSON with "size" as [width, height] and "argb" as
                    // one colour per pixel.
                    String uiJson = Native.colorUi((String) this.receiver, ((CanvasHost) this.captured).getLocaleTag());
                    JSONObject jsonObject = new JSONObject(uiJson);
                    JSONArray jSONArray2 = jsonObject.getJSONArray("size");
                    JSONArray argb = jsonObject.getJSONArray("argb");
                    int length = argb.length();
                    int[] iArr = new int[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        // Reading each colour as a long and casting keeps its low 32 bits, so
                        // 4294901760 becomes -65536, with the top byte becoming the sign of the
                        // int.
                        iArr[i2] = (int) argb.getLong(i2);
                    }
                    // Bitmap.createBitmap throws IllegalArgumentException when width or height is
                    // not positive or when argb holds fewer than width times height colours.
                    Bitmap bitmap = Bitmap.createBitmap(
                            iArr,
                            jSONArray2.getInt(0),
                            jSONArray2.getInt(1),
                            Bitmap.Config.ARGB_8888
                    );
                    return new BitmapHolder(bitmap);
                }
                case 6:
                    ResultUtils.throwOnFailure(obj);
                    // Releases the receiver only when the captured boolean state is true.
                    if ((Boolean) ((MutableState) this.captured).getValue()) {
                        Releaser.release((Releaser) this.receiver);
                    }
                    return Unit.INSTANCE;
                case 7:
                    ResultUtils.throwOnFailure(obj);
                    // Releases the captured Releaser only while the panel's awaiting state is
                    // true.
                    if ((Boolean) ((PalettePanelState) this.receiver).awaiting.getValue()) {
                        Releaser.release((Releaser) this.captured);
                    }
                    return Unit.INSTANCE;
                case 9: {
                    ResultUtils.throwOnFailure(obj);
                    Pair[] pairArr = new Pair[3];
                    pairArr[0] = new Pair("type", "export");
                    JSONObject palette = (JSONObject) this.receiver;
                    pairArr[1] = new Pair("palette", palette);
                    // Builds {"type":"export","palette":...,"format":...}; getString throws when
                    // the captured object has no "format".
                    pairArr[2] = new Pair("format", ((JSONObject) this.captured).getString("format"));
                    String request = JsonUtils.toJsonObject(pairArr).toString();
                    // Passes an empty byte array as the second argument and returns the native
                    // result unchanged.
                    return Native.paletteFile(request, new byte[0]);
                }
                case 10:
                    ResultUtils.throwOnFailure(obj);
                    // Sets the captured state to TRUE only when the receiver string is non-null.
                    if ((String) this.receiver != null) {
                        MutableState state = (MutableState) this.captured;
                        StateFactory factory = StateDefaults.factory;
                        state.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                case 12: {
                    ResultUtils.throwOnFailure(obj);
                    long proofHandle = ((ColorSource) this.receiver).value;
                    // Each handle is released only when its value is non-zero, so a zero value
                    // skips that call.
                    if (proofHandle != 0L) {
                        Native.proofRelease(proofHandle);
                    }
                    long captureHandle = ((ColorSource) this.captured).value;
                    if (captureHandle != 0L) {
                        Native.captureFree(captureHandle);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultUtils.throwOnFailure(obj);
                    PrintSession xVar = (PrintSession) this.receiver;
                    // Clears renderJob only if it still holds the job captured by this task, so a
                    // newer job stored in the meantime is kept; start runs in either case.
                    if (xVar.renderJob == (Job) this.captured) {
                        xVar.renderJob = null;
                    }
                    xVar.start();
                    return Unit.INSTANCE;
                }
                case 14:
                    ResultUtils.throwOnFailure(obj);
                    // A null receiver throws NullPointerException at equals; only the exact text
                    // "sdr" goes on.
                    if (((String) this.receiver).equals("sdr")) {
                        PrintSession session = (PrintSession) this.captured;
                        // The check on pendingJob means repeated runs launch at most one
                        // PrintSessionTask while a job is stored.
                        if (session.pendingJob == null) {
                            session.pendingJob = CommonUtils.launch(
                                    CoroutineScopeFactory.scopeFor(session.service),
                                    null,
                                    new PrintSessionTask(session, null, 0),
                                    3
                            );
                        }
                    }
                    return Unit.INSTANCE;
                case 15:
                    ResultUtils.throwOnFailure(obj);
                    ((MutableState) this.captured).setValue((ArrayList) this.receiver);
                    return Unit.INSTANCE;
                case 16: {
                    ResultUtils.throwOnFailure(obj);
                    CanvasSessionManager classA26 = (CanvasSessionManager) this.captured;
                    CanvasHost token = classA26.appContext;
                    CanvasHost localRef = classA26.appContext;
                    LockHandle resumed = null;

                    // Storage is usable when mkdirs creates the directory or it already exists as
                    // a directory; otherwise the illegal-state helper is called with that message.
                    if (!token.getStorage().directory.mkdirs()
                            && !localRef.getStorage().directory.isDirectory()) {
                        EasingAndChecks.throwIllegalStateMessageOnly(
                                "Cannot create session storage"
                        );
                    } else {
                        File[] files = localRef.getStorage().directory.listFiles();
                        // listFiles returns null on an I/O error, which is treated here as an
                        // empty directory.
                        if (files == null) files = new File[0];
                        ArrayList candidates = new ArrayList();
                        for (File file : files) {
                            // Only subdirectories that contain a session.json file are candidates.
                            if (file.isDirectory() && new File(file, "session.json").isFile()) {
                                candidates.add(file);
                            }
                        }
                        // Candidates are visited in the order SortOrder(8) gives, and that order
                        // decides which valid session is resumed.
                        for (File file : (List<File>) ListUtils.sortedBy(candidates, new SortOrder(8))) {
                            LockHandle session = CanvasSessionManager.openSession(file);
                            // A folder whose session cannot be opened is skipped and left
                            // untouched.
                            if (session == null) {
                                continue;
                            }
                            Object manifestObj;
                            try {
                                String manifestPath = new File(file, "session.json").getAbsolutePath();
                                manifestObj = Native.sessionManifestRead(manifestPath);
                            } catch (Throwable thr) {
                                // Any failure while reading the manifest becomes a Failure and
                                // then null, so an unreadable manifest does not stop the scan.
                                manifestObj = new Failure(thr);
                            }
                            if (manifestObj instanceof Failure) {
                                manifestObj = null;
                            }
                            String manifest = (String) manifestObj;
                            // sessions without drawings are collected instead of resumed
                            if (manifest != null
                                    && JsonUtils.getArray("drawings", new JSONObject(manifest)).length() == 0) {
                                // The finally block closes the session even when the native
                                // collect call throws.
                                try {
                                    Native.sessionCollect(
                                            file.getAbsolutePath(),
                                            CanvasSessionManager.extractDrawingKeys(manifest)
                                    );
                                } finally {
                                    session.close();
                                }
                                continue;
                            }
                            // The first session left after these checks stays open and becomes the
                            // result; a session whose manifest could not be read also counts,
                            // since only a readable, empty manifest leads to collection.
                            if (resumed == null) {
                                resumed = session;
                                continue;
                            }
                            // Later sessions that qualify are closed, so the caller owns at most
                            // one open session.
                            session.close();
                        }
                    }
                    // Null when no folder yields a session to resume.
                    return resumed;
                }
                case 17: {
                    ResultUtils.throwOnFailure(obj);
                    LockHandle storageSession = ((CanvasSessionManager) this.receiver).storageSession;
                    JSONObject written = null;
                    // The manifest is written to session.json inside the open storage session's
                    // folder, and the native reply is parsed as JSON.
                    if (storageSession != null) {
                        String manifestPath = new File(
                                storageSession.file,
                                "session.json"
                        ).getAbsolutePath();
                        String manifestToWrite = (String) this.captured;
                        written = new JSONObject(
                                Native.sessionManifestWrite(manifestPath, manifestToWrite)
                        );
                    } else {
                        // Without an open storage session the illegal-state helper is called and
                        // nothing is written.
                        EasingAndChecks.throwIllegalStateMessageOnly(
                                "Required value was null."
                        );
                    }
                    return written;
                }
                case 18: {
                    ResultUtils.throwOnFailure(obj);
                    InputStream linkObj = ((Context) this.receiver)
                            .getContentResolver()
                            .openInputStream((Uri) this.captured);
                    String text = null;
                    // openInputStream may return null, in which case the result is null.
                    if (linkObj != null) {
                        try {
                            int bufSize = 1048576;
                            byte[] buffer = new byte[bufSize];
                            int read = 0;
                            // Reads until end of stream or until the 1 MiB buffer is full, so
                            // longer content is cut at 1048576 bytes, possibly in the middle of a
                            // UTF-8 character; a 300-byte file ends after one read of 300 and then
                            // a -1.
                            while (read < bufSize) {
                                int readed = linkObj.read(
                                        buffer,
                                        read,
                                        bufSize - read
                                );
                                if (readed < 0) {
                                    break;
                                }
                                read += readed;
                            }
                            text = new String(
                                    buffer,
                                    0,
                                    read,
                                    Charsets.UTF_8
                            );
                        } catch (Throwable thr) {
                            // On error the stream is closed, with any close failure recorded as
                            // suppressed, and the original throwable is rethrown.
                            try {
                                throw thr;
                            } finally {
                                JsonUtils.closeSuppressed(linkObj, thr);
                            }
                        }
                        linkObj.close();
                    }
                    return text;
                }
                case 19: {
                    ParcelableLongState demand = (ParcelableLongState) this.captured;
                    ResultUtils.throwOnFailure(obj);
                    // Adds one to the long state only when the receiver string is non-null.
                    if ((String) this.receiver != null) {
                        Set keys = StateRegistry.keys;
                        demand.setLongValue(demand
                                .getLongValue() + 1L);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    ResultUtils.throwOnFailure(obj);
                    Function callback = (Function) this.receiver;
                    // Passes the current boolean of the captured state to the callback.
                    callback.invoke((Boolean) ((MutableState) this.captured).getValue());
                    return Unit.INSTANCE;
                }
                case 21:
                    ResultUtils.throwOnFailure(obj);
                    // Sets the captured state to FALSE only while the receiver state is false;
                    // when it is true nothing changes.
                    if (!(Boolean) ((MutableState) this.receiver).getValue()) {
                        ((MutableState) this.captured).setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                case 22: {
                    ResultUtils.throwOnFailure(obj);
                    LinkedHashMap provider = (LinkedHashMap) this.receiver;
                    SnapshotStateMap state = (SnapshotStateMap) this.captured;
                    // Copies every entry into the snapshot map, overwriting keys that are already
                    // there and leaving keys that are absent from the provider as they are.
                    for (Map.Entry entry : (Set<Map.Entry>) provider.entrySet()) {
                        state.put((String) entry.getKey(), (JSONObject) entry.getValue());
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final Continuation create(Object obj, Continuation continuation) {
        Object lockData = this.captured;
        switch (this.$id) {
            case 0: {
                // Ids 0 and 16 use the constructor without a receiver, then store obj, the
                // coroutine scope, as the receiver.
                CoroutineTask coroutineTask = new CoroutineTask((JobHolder) lockData, continuation, 0);
                coroutineTask.receiver = obj;
                return coroutineTask;
            }
            case 1:
                return new CoroutineTask((ColorSource) this.receiver, (CaptureSession) lockData, continuation, 1);
            case 2:
                return new CoroutineTask((ImageLoader) this.receiver, (String) lockData, continuation, 2);
            case 3:
                return new CoroutineTask((ImageLoader) this.receiver, (JSONObject) lockData, continuation, 3);
            case 4:
                return new CoroutineTask((String) this.receiver, (Releaser) lockData, continuation, 4);
            case 5:
                return new CoroutineTask((String) this.receiver, (CanvasHost) lockData, continuation, 5);
            case 6:
                return new CoroutineTask((Releaser) this.receiver, (MutableState) lockData, continuation, 6);
            case 7:
                return new CoroutineTask((PalettePanelState) this.receiver, (Releaser) lockData, continuation, 7);
            case 9:
                return new CoroutineTask((JSONObject) this.receiver, (JSONObject) lockData, continuation, 9);
            case 10:
                return new CoroutineTask((String) this.receiver, (MutableState) lockData, continuation, 10);
            case 12:
                return new CoroutineTask((ColorSource) this.receiver, (ColorSource) lockData, continuation, 12);
            case 13:
                return new CoroutineTask((PrintSession) this.receiver, (Job) lockData, continuation, 13);
            case 14:
                return new CoroutineTask((String) this.receiver, (PrintSession) lockData, continuation, 14);
            case 15:
                return new CoroutineTask((ArrayList) this.receiver, (MutableState) lockData, continuation, 15);
            case 16: {
                CoroutineTask coroutineTask = new CoroutineTask((CanvasSessionManager) lockData, continuation, 16);
                coroutineTask.receiver = obj;
                return coroutineTask;
            }
            case 17:
                return new CoroutineTask((CanvasSessionManager) this.receiver, (String) lockData, continuation, 17);
            case 18:
                return new CoroutineTask((Context) this.receiver, (Uri) lockData, continuation, 18);
            case 19:
                return new CoroutineTask((String) this.receiver, (ParcelableLongState) lockData, continuation, 19);
            case 20:
                return new CoroutineTask((Function) this.receiver, (MutableState) lockData, continuation, 20);
            case 21:
                return new CoroutineTask((MutableState) this.receiver, (MutableState) lockData, continuation, 21);
            case 22:
                return new CoroutineTask((LinkedHashMap) this.receiver, (SnapshotStateMap) lockData, continuation, 22);
        }
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged; the return type exists only
        // so callers can write throw.
        throw (T) thrown;
    }
}
