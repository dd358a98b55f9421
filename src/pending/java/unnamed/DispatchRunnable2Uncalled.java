package unnamed;

import android.util.LongSparseArray;

import art.capycanvas.CanvasHost;
import art.capycanvas.MainActivity;
import art.capycanvas.Native;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * Both payloads are untyped, and the kind fixes the casts. A payload that does not match its kind
 * fails with ClassCastException when the runnable runs.
 */
/**
 * DispatchRunnable2's bodies that no file builds (kinds 0, 4, 6, 7, and the default 8), moved here unchanged in their first-commit
 * text. Kind 8 (the default branch) is built only by DelegateFunctionUncalled. Only kinds 1 (ColorPicker), 2 (CanvasActionTask,
 * CanvasQueryTask), 3 (ToolbarStampTask) and 5 (ActionTask3) are built. This file stays out of the build; DispatchRunnable2 throws for the others.
 */
public final class DispatchRunnable2Uncalled implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable2Uncalled(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                ViewCompatUtils.applyTranslationResponses((TranslationHost) obj2, (LongSparseArray) obj);
                break;
            case 4:
                Mutex mutex = (Mutex) obj2;
                JSONObject jSONObject = (JSONObject) obj;
                ((Transformer) mutex.handler).transform(jSONObject);
                break;
            case 6:
                CanvasHost canvasHost2 = (CanvasHost) obj2;
                Action action = (Action) obj;
                // The surface is synced before the action runs.
                canvasHost2.surface.sync();
                action.invoke();
                break;
            case 7:
                MainActivity activityResultRequest = (MainActivity) obj2;
                Mutex mutex2 = (Mutex) obj;
                // Result handling is posted to resultQueue rather than run inline.
                activityResultRequest.resultQueue.post(new PendingResultTask(mutex2, activityResultRequest));
                break;
            default:
                CompositionObserver compositionObserver = (CompositionObserver) obj2;
                ObservableSource observableSource = (ObservableSource) obj;
                // A disposed observer never subscribes. pendingResult is set before subscribing so
                // it is already in place if subscribe calls back at once.
                if (!compositionObserver.disposed) {
                    compositionObserver.pendingResult = observableSource;
                    observableSource.subscribe(compositionObserver);
                }
                break;
        }
    }
}
