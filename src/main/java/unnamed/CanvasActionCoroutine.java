/*
 * Runs one of many small suspend bodies for a canvas app, chosen by an integer index fixed when
 * the instance is built. The bodies merge and write a preset file through native export, resolve
 * document names, launch document pickers and a recording destination, filter dropped files by
 * header, import images and palettes, write export bytes and cache asset bitmaps. A caller builds
 * an instance with the index and up to three captured values. invoke asks create for a fresh copy
 * bound to the new continuation and runs that copy's q; invokeSuspend also goes to q. create and q
 * must agree, index by index, on which field holds which type, because q casts the fields without
 * checks.
 */
package unnamed;

import kotlin.Result.Failure;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;
import android.util.AtomicFile;
import android.util.LruCache;

import art.capycanvas.ColorFeatureFailure;
import art.capycanvas.Native;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block whose body is chosen by {@link #caseIndex}; the three object fields hold the values that body captured.
 */
public final class CanvasActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects both the rebuild in create and the body in q. The indices handled explicitly are 2,
     * 3, 6 to 13, 15 to 17, 22 and 23. Any other value, including the 25 that create's default
     * branch writes, runs the default branches.
     */
    public final int caseIndex;

    /**
     * Not final because index 11 is built without a receiver and gets the scope passed to create
     * afterwards; its body reads that scope to check for cancellation.
     */
    public Object receiver;

    /**
     * The meaning of the second and third captured values depends on caseIndex; for index 12, for
     * example, they are the Uri to import and the holder of the native import handle.
     */
    public final Object secondArg;

    public final Object thirdArg;

    /**
     * The 2 passed to the superclass is the lambda's arity, matching Function2's two inputs: a
     * scope and a continuation. This overload stores all three values in the order given.
     */
    public CanvasActionCoroutine(final Object receiver, final Object secondArg, final Object thirdArg, final Continuation completion, final int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(final Object coroutineScopeObject, final Object continuationObject) {
        // Builds a fresh instance through create on every call, so each run gets its own
        // continuation and captured values, then runs its body once with `unit` as the resumed
        // result. Indices 2, 3, 6, 7, 11, 17 and 23 return what q produced: a JSON object, a
        // source comparison, a kept-uri list, a palette action or a bitmap holder. Every other
        // index discards q's value and returns `unit`.
        final int caseIndex = this.caseIndex;
        Unit unit = uo2.a;
        CoroutineScope coroutineScope = (CoroutineScope) coroutineScopeObject;
        Continuation continuation = (Continuation) continuationObject;
        switch (caseIndex) {
            case 2 -> {
                final CanvasActionCoroutine hostCoroutine3 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                return hostCoroutine3.q(unit);
            }
            case 3 -> {
                final CanvasActionCoroutine hostCoroutine4 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                return hostCoroutine4.q(unit);
            }
            case 6 -> {
                final CanvasActionCoroutine hostCoroutine7 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                return hostCoroutine7.q(unit);
            }
            case 7 -> {
                final CanvasActionCoroutine hostCoroutine8 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                return hostCoroutine8.q(unit);
            }
            case 8 -> {
                final CanvasActionCoroutine hostCoroutine9 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine9.q(unit);
                return unit;
            }
            case 9 -> {
                final CanvasActionCoroutine hostCoroutine10 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine10.q(unit);
                return unit;
            }
            case 10 -> {
                final CanvasActionCoroutine hostCoroutine11 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine11.q(unit);
                return unit;
            }
            case 11 -> {
                final CanvasActionCoroutine hostCoroutine12 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                return hostCoroutine12.q(unit);
            }
            case 12 -> {
                final CanvasActionCoroutine hostCoroutine13 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine13.q(unit);
                return unit;
            }
            case 13 -> {
                final CanvasActionCoroutine hostCoroutine14 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine14.q(unit);
                return unit;
            }
            case 15 -> {
                final CanvasActionCoroutine hostCoroutine16 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine16.q(unit);
                return unit;
            }
            case 16 -> {
                final CanvasActionCoroutine hostCoroutine17 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine17.q(unit);
                return unit;
            }
            case 17 -> {
                final CanvasActionCoroutine hostCoroutine18 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                return hostCoroutine18.q(unit);
            }
            case 22 -> {
                final CanvasActionCoroutine hostCoroutine23 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine23.q(unit);
                return unit;
            }
            case 23 -> {
                final CanvasActionCoroutine hostCoroutine24 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                return hostCoroutine24.q(unit);
            }
            default -> {
                final CanvasActionCoroutine hostCoroutine26 = (CanvasActionCoroutine) this.create(coroutineScope, continuation);
                hostCoroutine26.q(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Copies the captured values into a new instance and casts each field to the type that
        // index's body expects, so a non-null value of the wrong type fails here with a
        // ClassCastException. Only index 11 uses `value`, storing it as the receiver.
        final int caseIndex = this.caseIndex;
        final Object secondArg = this.secondArg;
        final Object thirdArg = this.thirdArg;
        switch (caseIndex) {
            case 2 -> {
                return new CanvasActionCoroutine((Context) this.receiver, (JSONObject) secondArg, (JSONObject) thirdArg, completion, 2);
            }
            case 3 -> {
                return new CanvasActionCoroutine((ImportController) this.receiver, (Uri) secondArg, (Uri) thirdArg, completion, 3);
            }
            case 6 -> {
                return new CanvasActionCoroutine((ImportController) this.receiver, (String) thirdArg, (Uri) secondArg, completion, 6);
            }
            case 7 -> {
                return new CanvasActionCoroutine((ImportController) this.receiver, (Uri) secondArg, (JSONObject) thirdArg, completion, 7);
            }
            case 8 -> {
                return new CanvasActionCoroutine((ImportController) this.receiver, (ActivityLauncher) secondArg, (CanvasHost) thirdArg, completion, 8);
            }
            case 9 -> {
                return new CanvasActionCoroutine((ImageSource) this.receiver, (ActivityLauncher) secondArg, (ImportController) thirdArg, completion, 9);
            }
            case 10 -> {
                return new CanvasActionCoroutine((JSONObject) this.receiver, (CanvasHost) secondArg, (ImportController) thirdArg, completion, 10);
            }
            case 11 -> {
                final CanvasActionCoroutine continuation2 = new CanvasActionCoroutine((List) secondArg, (DropSession) thirdArg, completion, 11);
                continuation2.receiver = value;
                return continuation2;
            }
            case 12 -> {
                return new CanvasActionCoroutine((DropSession) this.receiver, (Uri) secondArg, (ColorSource) thirdArg, completion, 12);
            }
            case 13 -> {
                return new CanvasActionCoroutine((ParcelableIntState) this.receiver, (MutableState) secondArg, (MutableState) thirdArg, completion, 13);
            }
            case 15 -> {
                return new CanvasActionCoroutine((String) thirdArg, (String[]) this.receiver, (Analytics) secondArg, completion, 15);
            }
            case 16 -> {
                return new CanvasActionCoroutine((ContentResolver) this.receiver, (Uri) secondArg, (Pair) thirdArg, completion, 16);
            }
            case 17 -> {
                return new CanvasActionCoroutine((ContentResolver) this.receiver, (Uri) secondArg, (CanvasHost) thirdArg, completion, 17);
            }
            case 22 -> {
                return new CanvasActionCoroutine((CanvasStateHolder) this.receiver, (ActivityLauncher) secondArg, (CanvasHost) thirdArg, completion, 22);
            }
            case 23 -> {
                return new CanvasActionCoroutine((CanvasHost) this.receiver, (String) thirdArg, (Context) secondArg, completion, 23);
            }
            default -> {
                return new CanvasActionCoroutine((String) thirdArg, (CanvasHost) this.receiver, (JSONObject) secondArg, completion, 25);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // q passes no continuation to anything it calls, so each body runs to completion within
        // this one call.
        return q(result);
    }

    /**
     * The outer catch sends every Throwable through rethrow, including checked ones such as
     * ErrnoException, so it propagates unchanged although q declares none. Many branches close a
     * stream or cursor like try-with-resources: on failure they close it through
     * JsonUtils.closeSuppressed together with the failure and then rethrow that failure, and on
     * success they close it directly after the block.
     */
    public final Object q(final Object result) {
        try {
            switch (this.caseIndex) {
                case 2: {
                    // Rethrows before any work if the coroutine was resumed with a failure; every
                    // branch makes this call.
                    ResultUtils.throwOnFailure(result);
                    // The lock spans the read, the native merge and the write, so two exports on
                    // this path that use the same lock cannot interleave and lose one another's
                    // update.
                    final Object lock = Strings.lock;
                    Context context = (Context) this.receiver;
                    final JSONObject firstJson = (JSONObject) this.secondArg;
                    final JSONObject secondJson = (JSONObject) this.thirdArg;
                    JSONObject exported;
                    synchronized (lock) {
                        File presetFile = PresetStorage.instance.storageFor(context).presetFile;
                        // AtomicFile writes through a separate file and commits it only in
                        // finishWrite, so an interrupted write leaves the previous content
                        // readable.
                        AtomicFile atomicFile = new AtomicFile(presetFile);
                        byte[] oldBytes;
                        try {
                            FileInputStream input = atomicFile.openRead();
                            try {
                                // Rejects a preset file longer than 67108864 bytes (64 MiB) before
                                // reading it into memory. The exception leaves through the catch
                                // below, which closes the stream first.
                                if (presetFile.length() > 67108864L) {
                                    throw new ColorFeatureFailure("PresetFileLimit");
                                }
                                oldBytes = DrawingUtils.readAll(input);
                            } catch (Throwable e2) {
                                try {
                                    throw e2;
                                } catch (Throwable e3) {
                                    JsonUtils.closeSuppressed(input, e2);
                                    throw e3;
                                }
                            }
                            input.close();
                        } catch (FileNotFoundException e4) {
                            oldBytes = new byte[0];
                        }
                        String firstText = firstJson.toString();
                        String secondText = secondJson.toString();
                        // The native call returns two slots: slot 0 is JSON text that becomes the
                        // result, and slot 1 is the replacement file content, or null when the
                        // file must stay as it is.
                        Object[] results = Native.exportPresets(oldBytes, firstText, secondText);
                        byte[] newBytes = (byte[]) results[1];
                        // Writes only when the native side returned new bytes. On a write failure,
                        // failWrite discards the partial write and keeps the committed file, then
                        // the failure propagates out of the lock.
                        if (newBytes != null) {
                            FileOutputStream output = atomicFile.startWrite();
                            try {
                                output.write(newBytes);
                                atomicFile.finishWrite(output);
                            } catch (Exception writeFailure) {
                                atomicFile.failWrite(output);
                                throw writeFailure;
                            }
                        }
                        Object json = results[0];
                        exported = new JSONObject((String) json);
                    }

                    return exported;
                }
                case 3: {
                    ResultUtils.throwOnFailure(result);
                    return ((ImportController) this.receiver).isSameSource((Uri) this.secondArg, (Uri) this.thirdArg);
                }
                case 6: {
                    ResultUtils.throwOnFailure(result);
                    ImportController imageLoader2 = (ImportController) this.receiver;
                    // The string captured in thirdArg is parsed into a Uri and compared against
                    // the Uri in secondArg through the loader's isSameSource.
                    Uri parsed = Uri.parse((String) this.thirdArg);
                    Uri target = (Uri) this.secondArg;
                    return imageLoader2.isSameSource(parsed, target);
                }
                case 7: {
                    Uri uri2 = (Uri) this.secondArg;
                    ResultUtils.throwOnFailure(result);
                    ImportController loader = (ImportController) this.receiver;
                    // Asks the provider only for its display-name column; a null cursor or an
                    // empty result leaves name null.
                    Cursor cursor = loader.application.getContentResolver().query((Uri) this.secondArg, new String[]{"_display_name"}, null, null, null);
                    String name = null;
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                name = cursor.getString(0);
                            } else {
                                name = null;
                            }
                        } catch (Throwable e5) {
                            try {
                                throw e5;
                            } catch (Throwable e6) {
                                JsonUtils.closeSuppressed(cursor, e5);
                                throw e6;
                            }
                        }
                        cursor.close();
                    }
                    // Fallback chain for the file name. For a uri ending in "/document/42" with no
                    // display name, name becomes "42". With no path segment at all, it uses the
                    // JSON "name" field, and if that is absent, the untitled string from the host
                    // strings plus ".capy".
                    if (name == null) {
                        name = uri2.getLastPathSegment();
                        if (name == null) {
                            name = ((JSONObject) this.thirdArg).optString("name",
                                    loader.host.getStrings().getJSONObject("document_delivery_copy").getString("untitled") + ".capy");
                        }
                    }
                    // The result is a JSON object holding the uri's string form under "uri" and
                    // the resolved name under "name".
                    Pair[] uri2Fields = new Pair[2];
                    String uri2Text = uri2.toString();
                    uri2Fields[0] = new Pair("uri", uri2Text);
                    uri2Fields[1] = new Pair("name", name);
                    return JsonUtils.buildObject(uri2Fields);
                }
                case 8: {
                    CanvasHost host = (CanvasHost) this.thirdArg;

                    ResultUtils.throwOnFailure(result);
                    ImportController loader = (ImportController) this.receiver;
                    UriImporter picker = loader.uriImporter;
                    // Launches only while the picking state is true and no launch is already under
                    // way. picking is set before the launch, so a repeated invocation does not
                    // open a second picker.
                    if ((Boolean) picker.getPickingState().getValue() && !picker.picking) {
                        picker.picking = true;
                        try {
                            ActivityLauncher launcher = (ActivityLauncher) this.secondArg;
                            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                            intent.addCategory("android.intent.category.OPENABLE");
                            // The wildcard type lets every file through, while the MIME_TYPES
                            // extra narrows the choice to the importer's types; ALLOW_MULTIPLE
                            // lets the user select several files at once.
                            intent.setType("*/*");
                            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                            intent.putExtra("android.intent.extra.MIME_TYPES", picker.mimeTypes);
                            intent.addFlags(65);
                            launcher.launch(intent);
                        } catch (Exception e9) {
                            // A failed launch resets the picker so a later attempt can launch
                            // again. The error shown falls back to the config's "action_failed"
                            // text when the exception has no message.
                            picker.reset();
                            String message = e9.getMessage();
                            if (message == null) {
                                JSONObject messages = host.getConfig();
                                message = messages.getString("action_failed");
                            }
                            host.showError(message);
                        }
                    }
                    return uo2.a;
                }
                case 9: {
                    ImportController loader2 = (ImportController) this.thirdArg;
                    ResultUtils.throwOnFailure(result);
                    ImageSource session = (ImageSource) this.receiver;
                    // The consumed flag makes each session launch at most once; a null or already
                    // consumed session does nothing.
                    if (session != null && !session.consumed) {
                        session.consumed = true;
                        JSONObject request = session.json.getJSONObject("kind").getJSONObject("request");
                        // How the request type is classified: "import_lookup" is both a lookup and
                        // an opening; "open" and "place" are openings; "export" and any other type
                        // create a document instead.
                        boolean lookup = Strings.same(request.getString("type"), "import_lookup");
                        boolean opening = lookup || yf.s0(new String[]{"open", "place"}).contains(request.getString("type"));
                        Intent intent = new Intent(opening ? "android.intent.action.OPEN_DOCUMENT" : "android.intent.action.CREATE_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        String type;
                        // Openings accept any type. An export takes the MIME type from the pending
                        // session's "format" field, with null handed to optionalOf when no session
                        // JSON is pending. Anything else uses the app's own document type.
                        if (opening) {
                            type = "*/*";
                        } else if (Strings.same(request.getString("type"), "export")) {
                            JSONObject pending = loader2.sessionJson;
                            type = (String) JsonUtils.optionalOf(pending != null ? pending.getString("format") : null).value;
                        } else {
                            type = "application/vnd.capycanvas";
                        }
                        intent.setType(type);
                        intent.addFlags(67);
                        // For openings other than lookups, the two extra types are appended after
                        // the importer's types. With three importer types, for example, the array
                        // grows to five, and the extras land at positions 3 and 4.
                        if (opening && !lookup) {
                            String[] mimeTypes = loader2.uriImporter.mimeTypes;
                            String[] extraTypes = {"application/vnd.capycanvas", "application/octet-stream"};
                            int length = mimeTypes.length;
                            Object[] combined = Arrays.copyOf(mimeTypes, length + 2);
                            System.arraycopy(extraTypes, 0, combined, length, 2);
                            intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) combined);
                        }
                        // A lookup starts in the pending uri if there is one, and otherwise in the
                        // Downloads root of the downloads documents provider.
                        if (lookup) {
                            Uri initialUri = loader2.pendingUri;
                            intent.putExtra("android.provider.extra.INITIAL_URI",
                                    initialUri == null
                                    ? DocumentsContract.buildRootUri("com.android.providers.downloads.documents", "downloads")
                                    : initialUri);
                        }
                        // Multiple selection applies only to a plain "open", not to "place" or a
                        // lookup.
                        if (Strings.same(request.getString("type"), "open")) {
                            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        }
                        // A create request suggests the request's "name" as the new document's
                        // title.
                        if (!opening) {
                            intent.putExtra("android.intent.extra.TITLE", request.getString("name"));
                        }
                        try {
                            ((ActivityLauncher) this.secondArg).launch(intent);
                        } catch (Exception dispatchFailure) {
                            // A launch failure is reported only when a pending request with JSON
                            // exists. In that case the pending source is cleared and the message
                            // is sent under that request's "id"; otherwise the failure is dropped.
                            PendingRequest current = loader2.pendingRequest();
                            if (current != null) {
                                final JSONObject sessionJson = current.json;
                                if (sessionJson != null) {
                                    int sessionId = sessionJson.getInt("id");
                                    loader2.setPendingSource(null);
                                    String message = dispatchFailure.getMessage();
                                    loader2.sendEvent(message == null ? loader2.getActionFailedMessage() : message, sessionId);
                                }
                            }
                        }
                    }
                    return uo2.a;
                }
                case 10: {
                    CanvasHost host = (CanvasHost) this.secondArg;

                    ResultUtils.throwOnFailure(result);
                    // Starts a sync only when the session JSON says "close_ready", the API client
                    // is idle and the import controller has no pending work.
                    if (((JSONObject) this.receiver).optBoolean("close_ready") && !host.apiClient.isBusy()
                            && !((ImportController) this.thirdArg).hasPendingWork()) {
                        ApiClient client = host.apiClient;
                        // The client must also not be stopped and must have a nonzero pending
                        // count. setBusy(true) comes before the launch, so a later invocation sees
                        // the client as busy and does not start a second SessionSyncCoroutine.
                        if (!client.isBusy() && !client.stopped && client.getPendingCount() != 0L) {
                            client.setBusy(true);
                            yf.q0(CoroutineScopeFactory.scopeOf(client.scope), null, new SessionSyncCoroutine(client, null), 3);
                        }
                    }
                    return uo2.a;
                }
                case 11: {
                    // This is the scope create stored into receiver; it is used to stop the header
                    // reads when the coroutine is cancelled.
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ResultUtils.throwOnFailure(result);
                    Iterable dropped = (List) this.secondArg;
                    DropSession picker = (DropSession) this.thirdArg;
                    ArrayList kept = new ArrayList<>();
                    // Keep only the dropped files whose first four bytes the native side recognises.
                    for (Object item : dropped) {
                        Uri uri = (Uri) item;
                        byte[] header = new byte[4];
                        // A uri whose descriptor cannot be opened aborts the whole filter with a
                        // SettingsStateException rather than skipping that uri.
                        ParcelFileDescriptor descriptor = picker.context.getContentResolver().openFileDescriptor(uri, "r", picker.signal);
                        if (descriptor == null) {
                            String message = picker.buildMessage("Dropped file cannot be read");
                            throw new SettingsStateException(message, 0);
                        }
                        ParcelFileDescriptor.AutoCloseInputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
                        int count;
                        try {
                            StructPollfd pollfd = new StructPollfd();
                            pollfd.fd = descriptor.getFileDescriptor();
                            pollfd.events = (short) OsConstants.POLLIN;
                            count = 0;
                            // Polls with a 100 ms timeout, so coroutine cancellation and the
                            // session's cancel flag are checked at least every 100 ms while no
                            // data is ready. Partial reads add up. For a 2-byte file, the first
                            // read returns 2, the next returns -1 and the loop breaks with count
                            // 2.
                            while (count < 4) {
                                DrawingUtils.ensureActive(coroutineScope.getCoroutineContext());
                                if (picker.isCancelled()) {
                                    String message = picker.buildMessage("Drop cancelled").toString();
                                    throw new IllegalStateException(message);
                                }
                                if (Os.poll(new StructPollfd[]{pollfd}, 100) != 0) {
                                    int read = stream.read(header, count, 4 - count);
                                    if (read < 0) {
                                        break;
                                    }
                                    count += read;
                                }
                            }
                        } catch (Throwable i2) {
                            try {
                                throw i2;
                            } catch (Throwable i3) {
                                JsonUtils.closeSuppressed(stream, i2);
                                throw i3;
                            }
                        }
                        stream.close();
                        // The native side answers with JSON text, so the comparison is against the
                        // quoted string. Files shorter than four bytes are checked with only the
                        // bytes actually read.
                        if (Strings.same(Native.importSource(Arrays.copyOf(header, count)), "\"Master\"")) {
                            kept.add(item);
                        }
                    }

                    // Kept uris stay in the order they were dropped.
                    return kept;
                }
                case 12: {
                    Uri uri = (Uri) this.secondArg;

                    ResultUtils.throwOnFailure(result);
                    DropSession logger = (DropSession) this.receiver;
                    Context context = logger.context;
                    CanvasHost host = logger.host;
                    // The query uses the session's signal, so the lookup can be cancelled through
                    // it.
                    Cursor cursor = context.getContentResolver().query((Uri) this.secondArg, new String[]{"_display_name"}, null, null, null, logger.signal);
                    String name = null;
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                name = cursor.getString(0);
                            }
                        } catch (Throwable e5) {
                            try {
                                throw e5;
                            } catch (Throwable e6) {
                                JsonUtils.closeSuppressed(cursor, e5);
                                throw e6;
                            }
                        }
                        cursor.close();
                    }
                    if (name == null) {
                        name = uri.getLastPathSegment();
                        if (name == null) {
                            // When neither the display name nor a path segment is available, the
                            // image name comes from the host config's "document_delivery_copy"
                            // section.
                            name = host.getConfig().getJSONObject("document_delivery_copy").getString("image_name");
                        }
                    }

                    ParcelFileDescriptor descriptor = logger.context.getContentResolver().openFileDescriptor(uri, "r", logger.signal);
                    if (descriptor == null) {
                        String message = logger.buildMessage("The selected image cannot be read");
                        throw new SettingsStateException(message, 0);
                    }
                    final ColorSource colorSource = (ColorSource) this.thirdArg;
                    try {
                        // getStatSize reports -1 for descriptors that are not regular files, such
                        // as pipes, so this check catches only oversized regular files. For pipes,
                        // the copy loop enforces the same limit.
                        if (descriptor.getStatSize() > 536870912L) {
                            String message = logger.buildMessage("Image file exceeds 512 MiB").toString();
                            throw new IllegalStateException(message);
                        }
                        boolean seekable = true;
                        try {
                            // Probes seekability with a zero-offset SEEK_CUR, which leaves the
                            // position unchanged. ESPIPE marks a pipe or socket; any other errno
                            // propagates.
                            Os.lseek(descriptor.getFileDescriptor(), 0L, OsConstants.SEEK_CUR);
                        } catch (ErrnoException seekFailure) {
                            if (seekFailure.errno != OsConstants.ESPIPE) {
                                throw seekFailure;
                            }
                            seekable = false;
                        }
                        if (seekable) {
                            long handle = colorSource.value;
                            // detachFd hands the raw descriptor to the native importer together
                            // with the handle and name. After this, the descriptor.close() at the
                            // end no longer closes that fd.
                            int fd = descriptor.detachFd();
                            Native.imageImportRead(handle, fd, name);
                        } else {
                            // Pipes cannot be seeked, so the data is copied into a temporary file first.
                            File file = host.getStorage().createTempFile("capy-image-", ".source");
                            try {
                                ParcelFileDescriptor.AutoCloseInputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
                                try {
                                    FileOutputStream output = new FileOutputStream(file);
                                    try {
                                        // Copies in 64 KiB chunks. A pipe that delivers exactly
                                        // 8192 full chunks reaches 536870912 bytes and is
                                        // accepted; one more byte pushes the total over the limit
                                        // and throws before that byte is written.
                                        byte[] buffer = new byte[65536];
                                        StructPollfd pollfd = new StructPollfd();
                                        pollfd.fd = descriptor.getFileDescriptor();
                                        pollfd.events = (short) OsConstants.POLLIN;
                                        long total = 0L;
                                        while (true) {
                                            if (logger.isCancelled()) {
                                                String message = logger.buildMessage("Image import cancelled").toString();
                                                throw new IllegalStateException(message);
                                            }
                                            // A poll that times out returns 0, so the loop goes
                                            // round again and rechecks cancellation instead of
                                            // blocking in read.
                                            if (Os.poll(new StructPollfd[]{pollfd}, 100) != 0) {
                                                int read = stream.read(buffer);
                                                if (read < 0) {
                                                    break;
                                                }
                                                total += (long) read;
                                                if (total > 536870912L) {
                                                    String message = logger.buildMessage("Image file exceeds 512 MiB").toString();
                                                    throw new IllegalStateException(message);
                                                }
                                                output.write(buffer, 0, read);
                                            }
                                        }
                                    } catch (Throwable e3) {
                                        try {
                                            throw e3;
                                        } catch (Throwable e4) {
                                            JsonUtils.closeSuppressed(output, e3);
                                            throw e4;
                                        }
                                    }
                                    output.close();
                                } catch (Throwable e3) {
                                    try {
                                        throw e3;
                                    } catch (Throwable e4) {
                                        JsonUtils.closeSuppressed(stream, e3);
                                        throw e4;
                                    }
                                }
                                stream.close();
                                long handle = colorSource.value;
                                // Reopens the finished temp file and hands its fd to the native
                                // importer. Deleting the path afterwards does not invalidate an fd
                                // that is already open on it.
                                int fd = ParcelFileDescriptor.open(file, 268435456).detachFd();
                                Native.imageImportRead(handle, fd, name);
                            } catch (Throwable copyFailure) {
                                // The temp file is deleted on every path: here before rethrowing a
                                // copy or import failure, and after a successful import below.
                                file.delete();
                                throw copyFailure;
                            }
                            file.delete();
                        }
                    } catch (Throwable result2) {
                        try {
                            throw result2;
                        } catch (Throwable clockMs) {
                            JsonUtils.closeSuppressed(descriptor, result2);
                            throw clockMs;
                        }
                    }
                    descriptor.close();
                    return uo2.a;
                }
                case 13: {
                    ResultUtils.throwOnFailure(result);
                    ParcelableIntState counter = (ParcelableIntState) this.receiver;
                    // Bumps the counter by one and clears both captured states.
                    counter.setIntValue(counter.getIntValue() + 1);
                    ((MutableState) this.secondArg).setValue(null);
                    ((MutableState) this.thirdArg).setValue(null);
                    return uo2.a;
                }
                case 15: {
                    ResultUtils.throwOnFailure(result);
                    // Forwards the three captured values in the order commitPaperColor takes them:
                    // the string, the string array, then the analytics object.
                    NewDrawingUi.commitPaperColor((String) this.thirdArg, (String[]) this.receiver, (Analytics) this.secondArg);
                    return uo2.a;
                }
                case 16: {
                    ResultUtils.throwOnFailure(result);
                    Object written = null;
                    // Mode "wt" truncates the destination, so a shorter export leaves no trailing
                    // old bytes. Only the second component of the captured pair is written.
                    OutputStream stream = ((ContentResolver) this.receiver).openOutputStream((Uri) this.secondArg, "wt");
                    if (stream != null) {
                        Pair payload = (Pair) this.thirdArg;
                        try {
                            stream.write((byte[]) payload.getSecond());
                        } catch (Throwable i4) {
                            try {
                                throw i4;
                            } catch (Throwable i5) {
                                JsonUtils.closeSuppressed(stream, i4);
                                throw i5;
                            }
                        }
                        stream.close();
                        written = uo2.a;
                    } else {
                        // With no output stream, the helper is given the failure message and
                        // written stays null.
                        EasingAndChecks.throwIllegalStateMessageOnly("Could not open the export destination");
                    }

                    return written;
                }
                case 17: {
                    ResultUtils.throwOnFailure(result);
                    // Asks the native palette code for its limits first; its "read_bytes" value
                    // caps how much of the file is read.
                    String limitsRequest = JsonBuilder.build(new Pair("type", "limits")).toString();
                    Object limits = Native.paletteFile(limitsRequest, new byte[0])[0];
                    int readLimit = new JSONObject((String) limits).getInt("read_bytes");
                    ContentResolver resolver = (ContentResolver) this.receiver;
                    Uri uri = (Uri) this.secondArg;
                    Cursor cursor = resolver.query(uri, new String[]{"_display_name"}, null, null, null);
                    String name;
                    // The name falls back to "Imported palette" both when the provider returns no
                    // cursor and when it returns no row or a null name.
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                name = cursor.getString(0);
                            } else {
                                name = null;
                            }
                        } catch (Throwable oldSwatches2) {
                            try {
                                throw oldSwatches2;
                            } catch (Throwable swatchLimitWarning2) {
                                JsonUtils.closeSuppressed(cursor, oldSwatches2);
                                throw swatchLimitWarning2;
                            }
                        }
                        cursor.close();
                        if (name == null) {
                            name = "Imported palette";
                        }
                    } else {
                        name = "Imported palette";
                    }

                    Object action = null;
                    InputStream stream = ((ContentResolver) this.receiver).openInputStream(uri);
                    if (stream != null) {
                        byte[] bytes;
                        try {
                            byte[] buffer = new byte[readLimit];
                            int total;
                            int read;
                            // Reads until the cap or end of stream. With a cap of 1000, a 300-byte
                            // file gives 300 bytes after read returns -1, while a 5000-byte file
                            // stops at 1000 and the rest is never read. A cap of 0 yields an empty
                            // array.
                            for (total = 0; total < readLimit; total += read) {
                                read = stream.read(buffer, total, readLimit - total);
                                if (read < 0) {
                                    break;
                                }
                            }
                            bytes = Arrays.copyOf(buffer, total);
                        } catch (Throwable importLimitWarning2) {
                            try {
                                throw importLimitWarning2;
                            } catch (Throwable importReadWarning2) {
                                JsonUtils.closeSuppressed(stream, importLimitWarning2);
                                throw importReadWarning2;
                            }
                        }
                        stream.close();
                        // Sends the read bytes with the file name to the native import, and
                        // returns the "action" object from its JSON reply.
                        String importRequest = JsonBuilder.build(new Pair("type", "import"), new Pair("file_name", name)).toString();
                        Object imported = Native.paletteFile(importRequest, bytes)[0];
                        action = new JSONObject((String) imported).getJSONObject("action");
                    } else {
                        // A null input stream goes to the helper with the host's palettes
                        // "read_failed" text, and action stays null.
                        EasingAndChecks.throwIllegalState(CanvasHelpers2.getHostString((CanvasHost) this.thirdArg, "native_copy", "palettes", "read_failed"));
                    }

                    return action;
                }
                case 22: {
                    ResultUtils.throwOnFailure(result);
                    CanvasStateHolder recorder = (CanvasStateHolder) this.receiver;
                    // Acts only while the recording state is true: it clears that state and marks
                    // recording as under way before launching the destination picker.
                    if ((Boolean) recorder.recording.getValue()) {
                        recorder.recording.setValue(Boolean.FALSE);
                        recorder.setRecording(true);
                        try {
                            ((ActivityLauncher) this.secondArg).launch("stroke-recording.capystrokes");
                        } catch (Exception launchFailure) {
                            // A failed launch rolls the recording mark back and shows the
                            // exception's message, or a fixed text when there is none.
                            recorder.setRecording(false);
                            CanvasHost host = (CanvasHost) this.thirdArg;
                            String message = launchFailure.getMessage();
                            String shown = message == null ? "Could not open recording destination" : message;
                            host.showError(shown);
                        }
                    }

                    return uo2.a;
                }
                case 23: {
                    ResultUtils.throwOnFailure(result);
                    CanvasHost host = (CanvasHost) this.receiver;
                    LruCache cache = host.bitmapCache;
                    String assetPath = (String) this.thirdArg;
                    // Bitmaps are cached per asset path, so a hit returns the cached holder
                    // without touching the assets.
                    BitmapHolder holder = (BitmapHolder) cache.get(assetPath);
                    if (holder == null) {
                        InputStream stream = ((Context) this.secondArg).getAssets().open(assetPath);
                        try {
                            Bitmap bitmap = BitmapFactory.decodeStream(stream);
                            holder = new BitmapHolder(bitmap);
                        } catch (Throwable decodeFailure) {
                            try {
                                throw decodeFailure;
                            } catch (Throwable rethrown) {
                                JsonUtils.closeSuppressed(stream, decodeFailure);
                                throw rethrown;
                            }
                        }
                        // Passing null as the failure closes the stream normally.
                        JsonUtils.closeSuppressed(stream, null);
                        host.bitmapCache.put(assetPath, holder);
                    }

                    return holder;
                }
                default: {
                    ResultUtils.throwOnFailure(result);
                    // The message is shown only when the captured string is non-null; the string's
                    // content is not otherwise used.
                    if ((String) this.thirdArg != null) {
                        CanvasHost host = (CanvasHost) this.receiver;
                        String message = ((JSONObject) this.secondArg).getString("owned_elsewhere");
                        host.showError(message);
                    }

                    return uo2.a;
                }
            }
        } catch (Throwable error) {
            // Sends the caught failure on unchanged through rethrow.
            throw rethrow(error);
        }
    }

    /**
     * Used for index 11, which leaves receiver null until create assigns the scope.
     */
    public CanvasActionCoroutine(final Object secondArg, final Object thirdArg, final Continuation completion, final int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Overload whose second parameter is typed String; indices 6 and 23 use it to store a string
     * into thirdArg.
     */
    public CanvasActionCoroutine(final Object receiver, final String thirdArg, final Object secondArg, final Continuation completion, final int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * Overload whose first parameter is typed String; index 15 and the default index 25 use it to
     * store a string into thirdArg.
     */
    public CanvasActionCoroutine(final String thirdArg, final Object receiver, final Object secondArg, final Continuation completion, final int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.thirdArg = thirdArg;
        this.receiver = receiver;
        this.secondArg = secondArg;
    }

    /**
     * Throws its argument as an unchecked T inferred at the call site, so checked exceptions leave
     * q unchanged without a throws clause. It never returns; the return type exists only so
     * callers can write `throw rethrow(error)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
