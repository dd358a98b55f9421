package unnamed;
import kotlin.text.Charsets;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import androidx.compose.runtime.MutableState;
import art.capycanvas.CanvasHost;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;
import android.graphics.Bitmap;
import kotlin.Pair;
import art.capycanvas.Native;
import java.util.Arrays;

/**
 * Cases of CanvasActionCoroutine that no file builds (kinds 0, 1, 4, 5, 14, 18, 19, 20, 21, 24): moved here unchanged from its
 * invoke, create and q switches, inside added wrapper lines; this file stays out of the build.
 */
final class CanvasActionCoroutineUncalled {
    // CanvasActionCoroutine's fields, which the moved text reads.
    int caseIndex;
    Object receiver;
    Object secondArg;
    Object thirdArg;

    // invoke's, create's and q's heads as CanvasActionCoroutine has them.
    Object invoke(final Object coroutineScopeObject, final Object continuationObject) {
        final int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) coroutineScopeObject;
        Continuation continuation = (Continuation) continuationObject;
        switch (caseIndex) {
            case 0 -> {
                final CanvasActionCoroutine hostCoroutine = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                return hostCoroutine.q(unit);
            }
            case 1 -> {
                final CanvasActionCoroutine hostCoroutine2 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine2.q(unit);
                return unit;
            }
            case 4 -> {
                final CanvasActionCoroutine hostCoroutine5 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine5.q(unit);
                return unit;
            }
            case 5 -> {
                final CanvasActionCoroutine hostCoroutine6 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                return hostCoroutine6.q(unit);
            }
            case 14 -> {
                final CanvasActionCoroutine hostCoroutine15 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                return hostCoroutine15.q(unit);
            }
            case 18 -> {
                final CanvasActionCoroutine hostCoroutine19 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine19.q(unit);
                return unit;
            }
            case 19 -> {
                final CanvasActionCoroutine hostCoroutine20 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine20.q(unit);
                return unit;
            }
            case 20 -> {
                final CanvasActionCoroutine hostCoroutine21 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine21.q(unit);
                return unit;
            }
            case 21 -> {
                final CanvasActionCoroutine hostCoroutine22 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine22.q(unit);
                return unit;
            }
            case 24 -> {
                final CanvasActionCoroutine hostCoroutine25 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine25.q(unit);
                return unit;
            }
        }
        return null;
    }
    Continuation create(final Object value, final Continuation completion) {
        final int caseIndex = this.caseIndex;
        final Object secondArg = this.secondArg;
        final Object thirdArg = this.thirdArg;
        switch (caseIndex) {
            case 0 -> {
                final CanvasActionCoroutine continuation = new CanvasActionCoroutine((Sender) secondArg, (String) thirdArg, completion, 0);
                continuation.receiver = value;
                return continuation;
            }
            case 1 -> {
                return new CanvasActionCoroutine((CanvasHost) this.receiver, (JSONObject) secondArg, (MutableState) thirdArg, completion, 1);
            }
            case 4 -> {
                return new CanvasActionCoroutine((Uri) this.receiver, (ImageLoader) secondArg, (ColorSource) thirdArg, completion, 4);
            }
            case 5 -> {
                return new CanvasActionCoroutine((ColorSource) this.receiver, (ColorSource) secondArg, (ValueHolder2) thirdArg, completion, 5);
            }
            case 14 -> {
                final CanvasActionCoroutine continuation3 = new CanvasActionCoroutine((FrameDriver) secondArg, (FrameCallbacks) thirdArg, completion, 14);
                continuation3.receiver = value;
                return continuation3;
            }
            case 18 -> {
                return new CanvasActionCoroutine((PalettePanelState) this.receiver, (JSONObject) secondArg, (ArrayList) thirdArg, completion, 18);
            }
            case 19 -> {
                return new CanvasActionCoroutine((CanvasHost) this.receiver, (ActivityLauncher) secondArg, (ActivityLauncher) thirdArg, completion, 19);
            }
            case 20 -> {
                return new CanvasActionCoroutine((Context) this.receiver, (Uri) secondArg, (String) thirdArg, completion, 20);
            }
            case 21 -> {
                return new CanvasActionCoroutine((ColorOwner) this.receiver, (JSONObject) secondArg, (MutableState) thirdArg, completion, 21);
            }
            case 24 -> {
                return new CanvasActionCoroutine((String) thirdArg, (MutableState) this.receiver, (MutableState) secondArg, completion, 24);
            }
        }
        return null;
    }
    Object q(final Object result) {
        final int caseIndex = this.caseIndex;
        try {
            switch (caseIndex) {
                case 0: {
                    final CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ResultUtils.throwOnFailure(result);
                    Sender sender = (Sender) this.secondArg;
                    String wireName = (String) this.thirdArg;
                    Object outcome;
                    // The send failure is captured in the TaskResult instead of thrown, so the
                    // caller gets a result value either way.
                    try {
                        final JobHandle jobHandle = Sender.jobHandle;
                        sender.createTabSpec(wireName);
                        outcome = uo2.a;
                    } catch (Throwable wireNameException) {
                        outcome = new Failure(wireNameException);
                    }
                    return new TaskResult(outcome);
                }
                case 1: {
                    ResultUtils.throwOnFailure(result);
                    CanvasHost host = (CanvasHost) this.receiver;
                    Pair[] fields = new Pair[3];
                    fields[0] = new Pair("type", "swatch_sheet");
                    // The sheet request starts with an empty query and the current value taken
                    // from the "value" key of the given JSON.
                    fields[1] = new Pair("query", "");
                    JSONObject current = ((JSONObject) this.secondArg).getJSONObject("value");
                    fields[2] = new Pair("current", current);
                    JSONObject request = JsonUtils.buildObject(fields);
                    MutableState sheetState = (MutableState) this.thirdArg;
                    host.requestWithReply(request, new SwatchSheetCallback(sheetState, 5));
                    return uo2.a;
                }
                case 4: {
                    ImageLoader loader = (ImageLoader) this.secondArg;
                    ResultUtils.throwOnFailure(result);
                    final Uri uri = (Uri) this.receiver;
                    int fd;
                    // A null uri gives fd -1. With a uri, the descriptor is detached so that
                    // native code owns and closes the fd.
                    if (uri == null) {
                        fd = -1;
                    } else {
                        ParcelFileDescriptor fileDescriptor = loader.application.getContentResolver().openFileDescriptor(uri, "r");
                        // A null descriptor fails with the loader's action-failed message. The
                        // return after it is reached only if that helper returns.
                        if (fileDescriptor == null) {
                            String message = loader.getActionFailedMessage();
                            EasingAndChecks.throwIllegalState(message);
                            return null;
                        }
                        fd = fileDescriptor.detachFd();
                    }

                    long handle = ((ColorSource) this.thirdArg).value;
                    String path = loader.host.getStorage().file.getPath();
                    Native.projectWork(handle, fd, path);
                    return uo2.a;
                }
                case 5: {
                    ResultUtils.throwOnFailure(result);
                    // A zero handle means nothing was allocated, so each native free is skipped
                    // for zero. The project is freed before the capture.
                    long project = ((ColorSource) this.receiver).value;
                    if (project != 0L) {
                        Native.projectFree(project);
                    }
                    long capture = ((ColorSource) this.secondArg).value;
                    if (capture != 0L) {
                        Native.captureFree(capture);
                    }
                    File tempFile = (File) ((ValueHolder2) this.thirdArg).value;
                    // Returns the result of deleting the temporary file, or null when no file was
                    // recorded.
                    return tempFile != null ? Boolean.valueOf(tempFile.delete()) : null;
                }
                case 14: {
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    final FrameDriver driver = (FrameDriver) this.secondArg;

                    final FrameCallbacks callbacks = (FrameCallbacks) this.thirdArg;
                    // Starts two frame-driver children in this scope and returns the handle of the
                    // second. The first handle is not kept.
                    yf.q0(coroutineScope, null, new FrameDriverCoroutine(driver, callbacks, null, 1), 1);
                    return yf.q0(coroutineScope, null, new FrameDriverCoroutine(driver, callbacks, null, 2), 1);
                }
                case 18: {
                    ResultUtils.throwOnFailure(result);
                    PalettePanelState panel = (PalettePanelState) this.receiver;
                    Bitmap activeSwatch = panel.getActiveSwatch();
                    if (activeSwatch != null) {
                        JSONObject state = (JSONObject) this.secondArg;
                        ArrayList items = (ArrayList) this.thirdArg;
                        // The active swatch is dropped when it points at another palette or its
                        // items no longer match the list. Otherwise it is kept.
                        if (activeSwatch.paletteId != state.getLong("palette") || !Strings.same(activeSwatch.items, items)) {
                            panel.setActiveSwatch(null);
                        }
                    }

                    return uo2.a;
                }
                case 19: {
                    final Unit keymapUnit = uo2.a;
                    ResultUtils.throwOnFailure(result);
                    // Only the "export_keymap" and "import_keymap" action types launch anything. A
                    // null or other action returns unit.
                    JSONObject keymapAction = (JSONObject) ((CanvasHost) this.receiver).pendingAction.getValue();
                    if (keymapAction != null) {
                        String keymapType = keymapAction.getString("type");
                        if (Strings.same(keymapType, "export_keymap")) {
                            ActivityLauncher launcher = (ActivityLauncher) this.secondArg;
                            String keymapName = keymapAction.getString("name");
                            launcher.launch(keymapName);
                        } else if (Strings.same(keymapType, "import_keymap")) {
                            ((ActivityLauncher) this.thirdArg).launch(new String[]{"*/*"});
                        }
                    }

                    return keymapUnit;
                }
                case 20: {
                    ResultUtils.throwOnFailure(result);
                    Object written = null;
                    // Mode "wt" truncates the destination before writing, the same as case 16.
                    final OutputStream stream = ((Context) this.receiver).getContentResolver().openOutputStream((Uri) this.secondArg, "wt");
                    if (stream != null) {
                        String text = (String) this.thirdArg;
                        try {
                            byte[] bytes = text.getBytes(Charsets.UTF_8);
                            stream.write(bytes);
                        } catch (Throwable result3) {
                            try {
                                throw result3;
                            } catch (Throwable clockMs2) {
                                JsonUtils.closeSuppressed(stream, result3);
                                throw clockMs2;
                            }
                        }
                        stream.close();
                        written = uo2.a;
                    } else {
                        EasingAndChecks.throwIllegalStateMessageOnly("Could not open the export destination");
                    }

                    return written;
                }
                case 21: {
                    ResultUtils.throwOnFailure(result);
                    // The palette sync runs only while the flag state is true.
                    if ((Boolean) ((MutableState) this.thirdArg).getValue()) {
                        ColorOwner.syncPalette((ColorOwner) this.receiver, (JSONObject) this.secondArg, false, 6);
                    }

                    return uo2.a;
                }
                case 24: {
                    ResultUtils.throwOnFailure(result);
                    MutableState visible = (MutableState) this.receiver;
                    FlowFactory defaultFactory = Flows.defaultFactory;
                    // The selection is reset only while the state in the receiver reads false.
                    if (!(Boolean) visible.getValue()) {
                        MutableState selectionState = (MutableState) this.secondArg;
                        String text = (String) this.thirdArg;
                        int length = text.length();
                        // Collapses the selection to the end of the text. For "abc" both ends of
                        // the packed range are 3.
                        long range = Clamp.packRange(length, length);
                        selectionState.setValue(new Selection(range, 4, text));
                    }

                    return uo2.a;
                }
            }
        } catch (Throwable error) {
            throw new RuntimeException(error);
        }
        return null;
    }
}
