package art.capycanvas;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a user does and waits for its session work (shared by the session tests). */
final class SessionTestSupport {
    private SessionTestSupport() {
    }

    /** Launches MainActivity; the host it makes starts the engine, then the session manager. */
    static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        CanvasSessionManager sessions = sessions(app);
        // Startup ends with a held session and its first save, a reconcile manifest of a session
        // that is running (no clean exit).
        await(() -> {
            JSONObject manifest = sessions.held != null ? manifest(sessions.held.getPath()) : null;
            return manifest != null && manifest.optString("state").equals("reconcile") && !manifest.optBoolean("clean_exit");
        });
        return app;
    }

    static CanvasHost host(ActivityController<MainActivity> app) {
        return app.get().getCanvasHost();
    }

    static CanvasSessionManager sessions(ActivityController<MainActivity> app) {
        return host(app).sessionManager;
    }

    /** Finishes the activity; the host saves and releases its sessions and destroys the engine. */
    static void close(ActivityController<MainActivity> app) {
        CanvasHost host = host(app);
        app.pause().stop().destroy();
        await(() -> host.released);
    }

    /** Creates a drawing the way the new-drawing dialog does. */
    static void newDrawing(CanvasHost host) throws Exception {
        host.sendCanvasCommand(new JSONObject("{\"type\":\"new_drawing\",\"action\":{\"op\":\"create\"}}"));
    }

    /** The manifest stored in a session directory, or null when there is none. */
    static JSONObject manifest(File directory) {
        File file = new File(directory, "session.json");
        try {
            return file.isFile() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8")) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Runs the main looper until the condition holds; the engine and file work run on their own threads. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the session work");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Calls a suspending member of the manager on the main thread and runs the main looper until
     * it ends (the manager's steps come back to the main thread, so it is not blocked meanwhile).
     */
    @SuppressWarnings("unchecked")
    static <T> T suspending(Function1<Continuation<Object>, Object> call) throws Throwable {
        Function2<Object, Object, Object> block = (scope, continuation) -> call.invoke((Continuation<Object>) continuation);
        Deferred<Object> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
        await(result::isCompleted);
        Throwable failure = result.getCompletionExceptionOrNull();
        if (failure != null) {
            throw failure;
        }
        return (T) result.getCompleted();
    }
}
