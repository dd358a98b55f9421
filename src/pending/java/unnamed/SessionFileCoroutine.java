/*
 * Runs one of five session-file tasks for a SessionPublisher, chosen by branch. Branch 0 frees
 * native sessions and closes handles, branches 1 and 3 open a new session file, branch 2 closes
 * the storage session, and branch 4 hands the storage file to native collection. Each invoke makes
 * a fresh copy through create and runs it at once. None of the branches passes its continuation
 * on, so each finishes within a single invokeSuspend call.
 */
package unnamed;

import art.capycanvas.Native;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SessionFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int branch;
    public final SessionPublisher store;

    public SessionFileCoroutine(SessionPublisher store, Continuation continuation, int n) {
        super(2, continuation);
        this.branch = n;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.branch;
        Unit value = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (branch) {
            // Branches 0 and 4 discard the body's result and return Unit, while the others return
            // it.
            case 0:
                ((SessionFileCoroutine) create(scope, continuation)).invokeSuspend(value);
                return value;
            case 1:
                return ((SessionFileCoroutine) create(scope, continuation)).invokeSuspend(value);
            case 2:
                return ((SessionFileCoroutine) create(scope, continuation)).invokeSuspend(value);
            case 3:
                return ((SessionFileCoroutine) create(scope, continuation)).invokeSuspend(value);
            default:
                ((SessionFileCoroutine) create(scope, continuation)).invokeSuspend(value);
                return value;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int branch = this.branch;
        SessionPublisher sessionPublisher = this.store;
        // Copies keep the branch and store. Any branch outside 0 to 3 becomes 4, which
        // invokeSuspend treats the same way.
        switch (branch) {
            case 0:
                return new SessionFileCoroutine(sessionPublisher, continuation, 0);
            case 1:
                return new SessionFileCoroutine(sessionPublisher, continuation, 1);
            case 2:
                return new SessionFileCoroutine(sessionPublisher, continuation, 2);
            case 3:
                return new SessionFileCoroutine(sessionPublisher, continuation, 3);
            default:
                return new SessionFileCoroutine(sessionPublisher, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int branch = this.branch;
        Unit value = Unit.INSTANCE;
        FileLockHandle result = null;
        SessionPublisher sessionPublisher = this.store;
        switch (branch) {
            case 0:
                {
                    ResultUtils.throwOnFailure(obj);
                    int index = 0;
                    // The nested finally blocks make the storage session close even if freeing a
                    // native session throws. The history handles are closed even if that close
                    // throws.
                    try {
                        // Each value in sessionIdsByPath is passed to Native.sessionStoreFree as a
                        // long.
                        for (Number number : (Collection<Number>) sessionPublisher.sessionIdsByPath.values()) {
                            Native.sessionStoreFree(number.longValue());
                        }
                    } finally {
                        try {
                            FileLockHandle storageSession = sessionPublisher.storageSession;
                            if (storageSession != null) {
                                storageSession.close();
                            }
                        } finally {
                            ArrayList history = sessionPublisher.history;
                            int size = history.size();
                            // Closes the history handles in list order; an empty history closes
                            // nothing.
                            while (index < size) {
                                Object fileLockHandle = history.get(index);
                                index++;
                                ((FileLockHandle) fileLockHandle).close();
                            }
                        }
                    }
                    return value;
                }
            case 1:
                {
                    ResultUtils.throwOnFailure(obj);
                    // A random UUID names the file, so each call asks for a new file in the
                    // session directory.
                    FileLockHandle file = SessionPublisher.openHandle(new File(sessionPublisher.appContext.paths().sessionDir, UUID.randomUUID().toString()));
                    // A null handle goes to Preconditions.fail instead of being returned.
                    if (file != null) {
                        result = file;
                    } else {
                        Preconditions.fail("Required value was null.");
                    }
                    return result;
                }
            case 2:
                {
                    ResultUtils.throwOnFailure(obj);
                    FileLockHandle storageSession = sessionPublisher.storageSession;
                    if (storageSession != null) {
                        storageSession.close();
                    } else {
                        // Without a storage session the body returns null instead of Unit.
                        value = null;
                    }
                    return value;
                }
            case 3:
                {
                    ResultUtils.throwOnFailure(obj);
                    // Same steps as branch 1: open a handle on a UUID-named file and fail on null.
                    FileLockHandle fileLockHandle1 = SessionPublisher.openHandle(new File(sessionPublisher.appContext.paths().sessionDir, UUID.randomUUID().toString()));
                    if (fileLockHandle1 != null) {
                        result = fileLockHandle1;
                    } else {
                        Preconditions.fail("Required value was null.");
                    }
                    return result;
                }
            default:
                {
                    ResultUtils.throwOnFailure(obj);
                    FileLockHandle fileLockHandle2 = sessionPublisher.storageSession;
                    if (fileLockHandle2 != null) {
                        // The storage file's absolute path and the handle for manifestId are
                        // passed to native collection. This requires a storage session, and its
                        // absence goes to Preconditions.fail.
                        String str4 = fileLockHandle2.file.getAbsolutePath();
                        Native.sessionCollect(str4, SessionPublisher.handleOf(sessionPublisher.manifestId));
                    } else {
                        Preconditions.fail("Required value was null.");
                        value = null;
                    }
                    return value;
                }
        }
    }
}
