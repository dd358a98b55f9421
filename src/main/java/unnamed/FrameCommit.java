package unnamed;

import kotlin.jvm.internal.Ref;

import android.view.View;
import kotlin.Pair;

/**
 * The frame-commit callback of the splash fade (HostComposeView's draw, ActionHandler2 case 13): once
 * the frame that showed the new fade value is committed, it is no longer the controller's pending
 * frame, and the value is committed through onCommit. self holds this callback, so a
 * newer pending frame is left in place.
 */
public final class FrameCommit implements Runnable {
    public final View view;
    public final SplashScreenController controller;
    public final Ref.ObjectRef self;
    public final Action onCommit;

    public FrameCommit(View view, SplashScreenController controller, Ref.ObjectRef self, Action onCommit) {
        this.view = view;
        this.controller = controller;
        this.self = self;
        this.onCommit = onCommit;
    }

    @Override
    public final void run() {
        Pair pending = controller.pendingAnimation;
        if (pending != null && pending.getSecond() == self.element) {
            controller.pendingAnimation = null;
        }
        onCommit.invoke();
    }
}
