/*
 * Coroutine body that looks up a content URI's display name and opens the URI read-only. It then
 * passes the request id, the raw file descriptor and the normalized name to Native.paperWork.
 * invoke builds a fresh instance through create with the given continuation and runs invokeSuspend
 * on it at once. When the URI is set but no descriptor comes back, the host's configured
 * "action_failed" text is reported instead.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import art.capycanvas.Native;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileNameResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CanvasHost ActionHost;
    public final long requestId;
    public final Uri uri;

    public FileNameResolver(CanvasHost actionHost, Uri uri, long j, Continuation continuation) {
        super(2, continuation);
        this.ActionHost = actionHost;
        this.uri = uri;
        this.requestId = j;
    }

    @Override // unnamed.Invocable2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        FileNameResolver fileNameResolver = (FileNameResolver) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileNameResolver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileNameResolver(this.ActionHost, this.uri, this.requestId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultUtils.throwOnFailure(obj);
            ContentResolver contentResolver = this.ActionHost.context.getContentResolver();
            Uri uri = this.uri;
            String str = null;
            if (uri != null) {
                // Reads only the display-name column from the first row; an empty cursor leaves
                // the name null.
                Cursor query = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            str = query.getString(0);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            JsonUtils.closeFinally(query, th);
                        }
                    }
                    query.close();
                }
            }
            ParcelFileDescriptor openFileDescriptor = uri != null ? contentResolver.openFileDescriptor(uri, "r") : null;
            if (openFileDescriptor != null || uri == null) {
                // detachFd hands ownership of the descriptor to the native side, so it is not
                // closed here. A null URI sends -1 and an empty name, as paperWork(requestId, -1,
                // "").
                Native.paperWork(this.requestId, openFileDescriptor != null ? openFileDescriptor.detachFd() : -1, str != null ? FileNames.normalize(str) : "");
                return Unit.INSTANCE;
            }
            // Reached only with a non-null URI whose descriptor came back null; this path returns
            // null instead of Unit.
            String string = this.ActionHost.getConfig().getString("action_failed");
            string.getClass();
            EasingAndChecks.reportError(string);
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions (file and JSON errors) on without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
