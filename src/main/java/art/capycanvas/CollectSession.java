/*
 * Coroutine body that winds up one drawing session of a CanvasSessionManager. It retires each
 * drawing key's copy in the native session named by the captured handle, asks native code to
 * collect the session directory, and then removes that directory's session.json if an owner lock
 * was supplied. The captured success flag decides which drawing keys the collection receives.
 */
package art.capycanvas;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.List;

import unnamed.rb2;
import unnamed.xf1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CollectSession extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $drawingKeys;
    public final long $handle;
    public final File $sessionDir;
    public final boolean $succeeded;
    public final CanvasSessionManager this$0;
    public final SessionOwners.Held $owner;

    public CollectSession(List list, long j, File file, boolean z, CanvasSessionManager canvasSessionManager, SessionOwners.Held held, Continuation continuation) {
        super(2, continuation);
        this.$drawingKeys = list;
        this.$handle = j;
        this.$sessionDir = file;
        this.$succeeded = z;
        this.this$0 = canvasSessionManager;
        this.$owner = held;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectSession(this.$drawingKeys, this.$handle, this.$sessionDir, this.$succeeded, this.this$0, this.$owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CollectSession) create(value, (Continuation) continuation)).invokeSuspend(rb2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            xf1.H(obj);
            // Each key goes to Native.sessionRetireCopy in list order with the same handle, and an
            // empty list skips this step.
            Iterator<?> it = this.$drawingKeys.iterator();
            while (it.hasNext()) {
                Native.sessionRetireCopy(this.$handle, (String) it.next());
            }
            String absolutePath = this.$sessionDir.getAbsolutePath();
            // On success the keys come from the manager's current manifestHash through
            // extractDrawingKeys; otherwise the literal empty JSON array "[]" is passed in their
            // place.
            Native.sessionCollect(absolutePath, this.$succeeded ? CanvasSessionManager.extractDrawingKeys(this.this$0.manifestHash) : "[]");
            if (this.$owner != null) {
                File file = this.$sessionDir;
                // This runs only after collection has returned, and deleteIfExists turns a missing
                // manifest into a no-op rather than an error.
                Files.deleteIfExists(new File(file, "session.json").toPath());
            }
            return rb2.a;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
