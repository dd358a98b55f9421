/*
 * When run, applies the transition to the view for the given page state and then starts the
 * animator. The animator starts only after ViewTransitions.apply has returned.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorStartRunnable implements Runnable {
    public final View view;

    public final DeadKeyState pageState;
    public final Variant transition;

    public final ValueAnimator animator;


    public AnimatorStartRunnable(View view, DeadKeyState pageState, Variant transition, ValueAnimator animator) {
        this.view = view;
        this.pageState = pageState;
        this.transition = transition;
        this.animator = animator;
    }

    @Override
    public final void run() {
        ViewTransitions.apply(this.view, this.pageState, this.transition);
        this.animator.start();
    }
}
