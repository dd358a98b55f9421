/*
 * Coroutine body that runs one of several background jobs chosen by stateIndex, with input holding
 * that job's argument. invoke always rebuilds the task through create, which casts input to the
 * type its kind expects and binds the new continuation, and then starts invokeSuspend on the copy.
 * The jobs build bitmaps from native or JSON pixel data, reset or clear state holders, open a text
 * classification session, load color profiles through the native library, or call other objects.
 * Each returns either Unit or the value it built. Any throwable, checked ones included, leaves
 * through sneakyThrow unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import art.capycanvas.Native;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;

public final class WorkerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object input;
    public final int stateIndex;

    public WorkerTask(Object input, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.input = input;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every kind takes the same path, so behaviour differs only inside create and
        // invokeSuspend; the fresh copy keeps this task's input.
        switch (this.stateIndex) {
            case 0:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((WorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // A wrong input type fails here with ClassCastException, before any work starts.
        switch (this.stateIndex) {
            case 1:
                return new WorkerTask((ColorEditorSession) this.input, continuation, 1);
            case 2:
                return new WorkerTask((ColorFieldRequest) this.input, continuation, 2);
            case 4:
                return new WorkerTask((ResultListState) this.input, continuation, 4);
            case 5:
                return new WorkerTask((JSONArray) this.input, continuation, 5);
            case 6:
                return new WorkerTask((Analytics) this.input, continuation, 6);
            case 8:
                return new WorkerTask((byte[]) this.input, continuation, 8);
            case 9:
                return new WorkerTask((TextClassificationHelper) this.input, continuation, 9);
            case 10:
                return new WorkerTask((Context) this.input, continuation, 10);
            case 11:
                return new WorkerTask((JSONObject) this.input, continuation, 11);
            case 12:
                return new WorkerTask((ApiClient) this.input, continuation, 12);
            // Any kind not listed, such as 13 or a negative value, yields a task of kind 13, which
            // clears a MutableState.
            default:
                return new WorkerTask((MutableState) this.input, continuation, 13);
            case 0: case 3: case 7:
                // Built by nothing: their bodies stand in WorkerTaskUncalled.
                throw new IllegalStateException("WorkerTask kind " + this.stateIndex + " is built by nothing");
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.stateIndex) {
                case 1:
                    // Each branch first hands the resume result to ResultUtils.throwOnFailure
                    // before touching input.
                    ResultUtils.throwOnFailure(result);
                    ColorEditorSession colorEditorSession = (ColorEditorSession) this.input;
                    // A null session, or any throwable from the native calls, ends the job with
                    // Unit and no error stored.
                    if (colorEditorSession != null) {
                        try {
                            // Running with null comes first; only then is the stored lastAction
                            // replayed and its return value published to errorMessage.
                            colorEditorSession.runNativeAction(null);
                            JSONObject lastAction = colorEditorSession.lastAction;
                            if (lastAction != null) {
                                colorEditorSession.errorMessage.setValue(colorEditorSession.runNativeAction(lastAction));
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    return Unit.INSTANCE;
                case 2:
                    ResultUtils.throwOnFailure(result);
                    ColorFieldRequest request = (ColorFieldRequest) this.input;
                    boolean mapped = request.mapped;
                    int fieldSize = request.size;
                    int[] colorFieldPixels;
                    if (mapped) {
                        String mapSource = request.mapSource;
                        String mapProfile = request.mapProfile;
                        // Throws NullPointerException when a mapped request has no profile.
                        mapProfile.getClass();
                        colorFieldPixels = Native.colorFieldMapped(fieldSize, mapSource, mapProfile);
                    } else {
                        colorFieldPixels = Native.colorFieldPixels(fieldSize, request.fixedValue, request.channel, request.colorSpace);
                    }
                    // The pixel array must hold at least size by size colors; Bitmap.createBitmap
                    // rejects a shorter array or a size of 0 or less.
                    Bitmap fieldBitmap = Bitmap.createBitmap(colorFieldPixels, fieldSize, fieldSize, Bitmap.Config.ARGB_8888);
                    fieldBitmap.getClass();
                    return new BitmapHolder(fieldBitmap);
                case 4:
                    ResultUtils.throwOnFailure(result);
                    // Returns the list state to its empty form: no items, no selection or error,
                    // timestamp 0 and not loading.
                    ResultListState listState = (ResultListState) this.input;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    listState.items.setValue(emptyList);
                    listState.selected.setValue(null);
                    listState.error.setValue(null);
                    listState.timestamp.setValue(0L);
                    listState.loading.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 5:
                    ResultUtils.throwOnFailure(result);
                    JSONArray pixelData = (JSONArray) this.input;
                    // Index 1 holds the width, 2 the height and 3 the flat channel list; index 0
                    // is not read.
                    int width = pixelData.getInt(1);
                    int height = pixelData.getInt(2);
                    JSONArray channels = pixelData.getJSONArray(3);
                    int pixelCount = width * height;
                    int[] pixels = new int[pixelCount];
                    for (int pixel = 0; pixel < pixelCount; pixel++) {
                        int offset = pixel * 4;
                        // Channels come four per pixel as red, green, blue and alpha, and are
                        // repacked as ARGB; for example, 255, 0, 0, 128 gives 0x80FF0000. Values
                        // are shifted without masking, so each must lie in 0..255.
                        pixels[pixel] = channels.getInt(offset + 3) << 24 | channels.getInt(offset) << 16 | channels.getInt(offset + 1) << 8 | channels.getInt(offset + 2);
                    }
                    // createBitmap rejects a width or height of 0, even though the loop above then
                    // does nothing.
                    Bitmap pixelBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                    pixelBitmap.getClass();
                    return new BitmapHolder(pixelBitmap);
                // Records a close_drawer event with the Analytics input and returns Unit.
                case 6:
                    ResultUtils.throwOnFailure(result);
                    ((Analytics) this.input).track("close_drawer");
                    return Unit.INSTANCE;
                case 9:
                    ResultUtils.throwOnFailure(result);
                    TextClassificationHelper textClassificationHelper = (TextClassificationHelper) this.input;
                    Context context = textClassificationHelper.context;
                    TextWidgetKind widgetKind = textClassificationHelper.settings;
                    TextClassificationManager textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
                    int ordinal = widgetKind.ordinal();
                    // Ordinal 0 maps to edittext and 1 to textview; any other ordinal falls to
                    // noWhenBranchMatched, and the job returns null.
                    String widgetType = ordinal != 0 ? ordinal != 1 ? null : "textview" : "edittext";
                    if (widgetType == null) {
                        EaseOutCubic.noWhenBranchMatched();
                        return null;
                    }
                    TextClassifier classificationSession = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widgetType).build());
                    // The session is stored on the helper as well as returned, replacing any
                    // classifier it held.
                    textClassificationHelper.classifier = classificationSession;
                    return classificationSession;
                case 10:
                    ResultUtils.throwOnFailure(result);
                    Object lock = Keys.LOCK;
                    Context appContext = (Context) this.input;
                    ArrayList profiles;
                    // The whole read of hidden ids and profile entries happens under Keys.LOCK, so
                    // code holding the same lock cannot interleave with it.
                    synchronized (lock) {
                        Set hiddenIds = ListUtils.toSet(JsonUtils.toStringList(Keys.hiddenProfiles(appContext, null, null)));
                        ArrayList entries = JsonUtils.toObjectList(Keys.listProfiles(appContext));
                        profiles = new ArrayList(Iterables.sizeOrDefault(entries));
                        for (Object item : entries) {
                            JSONObject entry = (JSONObject) item;
                            String errorMessage;
                            byte[] profileBytes;
                            try {
                                // Entries marked with issue skip the file read and use empty
                                // bytes. Others read <id>.icc from the profile directory; for
                                // example, id abc reads abc.icc.
                                profileBytes = entry.has("issue") ? new byte[0] : Keys.readBytes(new File(Keys.profileDirectory(appContext), entry.getString("id") + ".icc"));
                                errorMessage = null;
                            } catch (Exception readError) {
                                // A failed read does not abort the list: its message becomes a
                                // Diagnostic in the inspect request, and the profile bytes stay
                                // empty.
                                errorMessage = readError.getMessage();
                                profileBytes = new byte[0];
                            }
                            // The native reply is parsed as a JSON object and given visible, which
                            // is true unless the entry's id is in the hidden set; the output keeps
                            // the listing order.
                            profiles.add(new JSONObject(Native.profileLibrary(JsonUtils.jsonObjectOf(new Pair("type", "inspect"), new Pair("entry", entry), new Pair("error", errorMessage != null ? JsonUtils.jsonObjectOf(new Pair("Diagnostic", errorMessage)) : null)).toString(), profileBytes)).put("visible", !hiddenIds.contains(entry.getString("id"))));
                        }
                    }
                    return profiles;
                case 11:
                    ResultUtils.throwOnFailure(result);
                    JSONObject alphaData = (JSONObject) this.input;
                    JSONArray alphaValues = alphaData.getJSONArray("alpha");
                    int side = alphaData.getInt("size");
                    // The bitmap holds side by side one-byte alpha pixels, and
                    // copyPixelsFromBuffer throws if the alpha list is shorter than the bitmap
                    // needs.
                    Bitmap alphaBitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ALPHA_8);
                    int length = alphaValues.length();
                    byte[] alphaBytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        // Casting to byte keeps the low 8 bits, so 200 is stored as the unsigned
                        // alpha 200.
                        alphaBytes[index] = (byte) alphaValues.getInt(index);
                    }
                    alphaBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(alphaBytes));
                    return new BitmapHolder(alphaBitmap);
                case 12:
                    ResultUtils.throwOnFailure(result);
                    ApiClient itemResolver = (ApiClient) this.input;
                    itemResolver.reload();
                    itemResolver.sync();
                    return Unit.INSTANCE;
                default:
                    // Kind 13 clears the MutableState to null, as does any other kind not matched
                    // above.
                    ResultUtils.throwOnFailure(result);
                    ((MutableState) this.input).setValue(null);
                    return Unit.INSTANCE;
                case 0: case 3: case 7: case 8:
                    // Built by nothing: their bodies stand in WorkerTaskUncalled.
                    throw new IllegalStateException("WorkerTask kind " + this.stateIndex + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends,
            // and the original throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at run time, so the throwable leaves exactly as
        // caught.
        throw (T) thrown;
    }
}
