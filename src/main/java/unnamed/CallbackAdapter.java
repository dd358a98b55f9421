/*
 * Routes back-navigation events from a ScopeNode to one of two targets, chosen by targetTag. With
 * tag 0, every step is forwarded to a Callbacks object. With tag 1, the target is a MainActivity,
 * and only the final back press has an effect: it starts a preview worker on the canvas host's
 * back controller. Any other tag ignores every event.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.MainActivity;

public final class CallbackAdapter extends ScopeNode {
    /**
     * For tag 0 this holds the Callbacks to forward to; for tag 1 it is cast to MainActivity when
     * back is invoked.
     */
    public final Object targetId;
    public final byte targetTag;

    public CallbackAdapter(Object detail, byte targetTag) {
        super(true);
        this.targetTag = targetTag;
        this.targetId = detail;
    }

    public CallbackAdapter(Callbacks callbacks) {
        super(false);
        this.targetTag = 0;
        this.targetId = callbacks;
    }

    @Override
    public final void onAttach() {
        if (targetTag == 0) {
            ((Callbacks) (targetId)).onAttach();
        }
    }

    /** The dispatcher's back press (ScopeNode's one abstract step) is this adapter's back. */
    @Override
    public final void onDetach() {
        onBackInvoked();
    }

    /**
     * onEvent runs the same code as onBackProgressed, and onReset runs the same code as
     * onBackStarted.
     */
    @Override
    public final void onEvent(BackEventData event) {
        onBackProgressed(event);
    }

    @Override
    public final void onReset() {
        onBackStarted();
    }

    @Override
    public final void onBackInvoked() {
        if (targetTag == 0) {
            ((Callbacks) (targetId)).onBackInvoked();
        } else if (targetTag == 1) {
            BackController controller = ((MainActivity) (targetId)).getCanvasHost().backController;
            // While the controller reports busy, a back press launches nothing. Otherwise the
            // controller is marked pending and active before the worker is launched in the host's
            // scope.
            if (!controller.isBusy()) {
                controller.pending = true;
                controller.setActive(true);
                CoroutineLauncher.launch(ScopeProvider.scopeOf((CanvasHost) controller.host), null, new PreviewWorker(controller, null, (byte) 18), 3);
            }
        }
    }

    @Override
    public final void onBackProgressed(BackEventData event) {
        if (targetTag == 0) {
            ((Callbacks) (targetId)).onBackProgressed(event);
        }
    }

    @Override
    public final void onBackStarted() {
        if (targetTag == 0) {
            ((Callbacks) (targetId)).onBackStarted();
        }
    }
}
