package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.Result.Failure;

import android.app.Application;
import android.util.Log;
import android.view.ActionMode;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.io.Serializable;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;
import kotlin.Pair;

/**
 * CanvasTask's kinds that no file builds (built: 0 by SuspendTask2, 2 by CanvasHost, 4 by
 * CommandDispatcher, 5 by ActionTask3; 1, held by CanvasTask, by no file, and 3 only by the waiting
 * DispatchTask2Uncalled), moved here unchanged (in their first-commit
 * text): 6 (the emoji font load, built only by
 * BackgroundEmojiInitializer.onUpdate, and no file makes a BackgroundEmojiInitializer) and the
 * default (the splash controller's pending runnable check). They name types no file defines and stay out of the build;
 * CanvasTask throws for them.
 */
final class CanvasTaskUncalled {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public final void run() {
        try {
            switch (this.kind) {
                case 6: {
                    CaptureTarget previewHolder = (CaptureTarget) this.first;
                    CollectionUtils loaderCallback = (CollectionUtils) this.second;
                    ThreadPoolExecutor executorService = (ThreadPoolExecutor) this.third;
                    try {
                        FontRequest request = EmojiFonts.findFontRequest(previewHolder.context);
                        if (request == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontCallback fontCallback = (FontCallback) request.loader;
                        FontHolder holder = (FontHolder) fontCallback;
                        // The executor field is set under the loader's lock.
                        synchronized (holder.lock) {
                            holder.executor = executorService;
                        }
                        fontCallback.load(new ExecutorShutdownObserver(loaderCallback, executorService));
                        return;
                    } catch (Throwable th) {
                        loaderCallback.onFailed(th);
                        executorService.shutdown();
                        return;
                    }
                }
                default: {
                    SplashScreenController controller = (SplashScreenController) this.first;
                    Ref.ObjectRef ref = (Ref.ObjectRef) this.second;
                    CanvasNoticeAction action = (CanvasNoticeAction) this.third;
                    Pair pair = controller.pending;
                    Runnable runnable = pair != null ? (Runnable) pair.getSecond() : null;
                    Object callback = ref.element;
                    // An uninitialized callback throws instead of comparing against null.
                    if (callback == null) {
                        StringUtils.throwUninitialized("callback");
                        throw null;
                    }
                    // This is an identity check: the action runs only if the pending runnable is
                    // this exact callback. pending is cleared before the action runs and refresh
                    // is called afterwards.
                    if (runnable == (Runnable) callback) {
                        controller.pending = null;
                        action.run();
                        controller.refresh();
                        return;
                    }
                    break;
                }
            }
        } finally {
            // (the first commit's catch stands in the class this was moved from)
        }
    }
}
