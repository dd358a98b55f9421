/*
 * Runs one of several coroutine bodies chosen by $id, with the body's two inputs held in receiver
 * and captured. invoke asks create for a fresh copy bound to the given continuation and runs
 * invokeSuspend on that copy with Unit, so each call works on its own instance. create and
 * invokeSuspend must agree on which types each id stores. Id 11 imports an ICC profile through the
 * native library and writes the profile bytes to a file named after the returned id. Id 8 opens a
 * file picker when the palette's swatch order is above zero, and any id not listed in the throwing
 * cases sends a zoom_menu request to the canvas host.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import android.content.Context;
import android.util.AtomicFile;

import art.capycanvas.Native;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * One suspend lambda class serving many call sites: $id picks the body, and receiver and captured
 * hold its two inputs, whose types depend on $id.
 * Built: 23, the zoom menu's refresh (ComposeUtilsKt.showZoomMenu's LaunchedEffect, which takes it as a BinaryFunction),
 * and 8, the palettes panel's import picker (PalettePanelParts: its PalettePanelState is the first commit's other name of PaletteState);
 * 11, an ICC profile's import into the profile library (CoroutineTask2's case 11, which nothing launches yet).
 */
public final class CoroutineTask extends SuspendLambda implements BinaryFunction<Object, Object, Object> {
    /**
     * Selects the case in invoke, invokeSuspend and create; create maps every id outside 0-22 to
     * 23, so the copy of an unknown id runs as 23.
     */
    public final int $id;
    /**
     * Second input, fixed at construction: the profile bytes for 11, an ActivityLauncher for 8,
     * and the JsonHolder handed to the zoom menu listener otherwise.
     */
    public final Object captured;
    /**
     * Not final because the two-argument constructor leaves it null and callers assign it later,
     * as CoroutineTaskUncalled.create does with the scope for ids 0 and 16.
     */
    public Object receiver;

    public CoroutineTask(Object receiver, Object captured, Continuation continuation, int id) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.$id = id;
        this.receiver = receiver;
        this.captured = captured;
    }

    public CoroutineTask(Object captured, Continuation continuation, int id) {
        super(2, continuation);
        this.$id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope or this cast throws ClassCastException; the copy carries
        // the same receiver and captured, so this instance is never mutated by a run.
        CoroutineTask coroutineTask = (CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        switch ($id) {
            // these variants hand back the result of the body, the others finish with Unit
            case 0:
            case 2:
            case 5:
            case 9:
            case 11:
            case 16:
            case 17:
            case 18:
                // For 11 the caller gets the parsed JSONObject from the import; 8 and 23 yield
                // Unit on either path.
                return coroutineTask.invokeSuspend(unit);
            default:
                coroutineTask.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every body runs inside this try so that checked exceptions such as an IOException from
        // the file write or a JSONException reach the caller through sneakyThrow.
        try {
            switch (this.$id) {
                case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 9: case 10:
                case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22:
                    // Built by nothing (ComposeUtilsKt.showZoomMenu builds 23, PalettePanelParts 8, CoroutineTask2 11): these ids stand in CoroutineTaskUncalled.
                    throw new IllegalStateException("CoroutineTask id " + this.$id + " is built by nothing (CoroutineTaskUncalled)");
                case 11: {
                    ResultUtils.throwOnFailure(obj);
                    // The native import, the directory lookup and the file write all happen while
                    // holding Keys.lock, so they are serialised against any other code that
                    // synchronizes on that object.
                    Object other = Keys.lock;
                    Context classA22 = (Context) this.receiver;
                    byte[] contentHash = (byte[]) this.captured;
                    JSONObject result;
                    synchronized (other) {
                        // Sends {"type":"import","entries":[...]} as text together with the raw
                        // profile bytes; the reply must be JSON with a string "id", or getString
                        // throws and no file is written.
                        String importResult = Native.profileLibrary(
                                JsonUtils
                                        .toJsonObject(
                                                new Pair("type", "import"),
                                                new Pair(
                                                        "entries",
                                                        Keys.listEntries(classA22)
                                                )
                                        )
                                        .toString(),
                                contentHash
                        );
                        result =
                                new JSONObject(importResult);
                        File iccDir =
                                Keys.getIccDirectory(classA22);

                        // For example, a reply id of "p1" gives the file p1.icc inside the ICC
                        // directory.
                        File file =
                                new File(
                                        iccDir,
                                        result.getString("id") + ".icc"
                                );

                        // AtomicFile writes to a separate file and replaces the target only in
                        // finishWrite, so a failed write leaves an existing file of that name as
                        // it was.
                        AtomicFile atomicFile =
                                new AtomicFile(file);

                        FileOutputStream stream =
                                atomicFile.startWrite();

                        try {
                            stream.write(contentHash);
                            atomicFile.finishWrite(stream);
                        } catch (Exception thr) {
                            atomicFile.failWrite(stream);
                            throw thr;
                        }
                    }
                    return result;
                }
                case 8:
                    ResultUtils.throwOnFailure(obj);
                    // The picker opens only when the current swatch order value is positive; zero
                    // or a negative value does nothing.
                    if (((PaletteState) this.receiver).swatchOrder.getCurrent() > 0) {
                        ((ActivityLauncher) this.captured).launch(new String[]{"*/*"});
                    }
                    return Unit.INSTANCE;
                default: {
                    ResultUtils.throwOnFailure(obj);
                    // Covers id 23 and every id not matched above, matching create, which turns
                    // such ids into 23.
                    CanvasHost host = (CanvasHost) this.receiver;
                    JSONObject request = JsonUtils.toJsonObject(new Pair("type", "zoom_menu"));
                    // The reply goes to a ZoomMenuListener built with variant 1 around the
                    // JsonHolder; this body returns as soon as the request is sent and does not
                    // wait for the reply.
                    host.requestWithReply(request, new ZoomMenuListener((JsonHolder) this.captured, 1));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /** Copies this task for a run (ids 8, 11 and 23 and any unknown id; the other ids to 22 stand in CoroutineTaskUncalled). */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Alias for captured; each case casts it to the type its body expects.
        Object lockData = this.captured;
        switch (this.$id) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 9: case 10:
            case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22:
                throw new IllegalStateException("CoroutineTask id " + this.$id + " is built by nothing (CoroutineTaskUncalled)");
            case 11:
                // The casts check the stored types while copying, so an input of the wrong type
                // fails here rather than inside the body.
                return new CoroutineTask((Context) this.receiver, (byte[]) lockData, continuation, 11);
            case 8:
                return new CoroutineTask((PaletteState) this.receiver, (ActivityLauncher) lockData, continuation, 8);
            default:
                return new CoroutineTask((CanvasHost) this.receiver, (JsonHolder) lockData, continuation, 23);
        }
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this rethrows the original Throwable unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(error).
        throw (T) thrown;
    }
}
