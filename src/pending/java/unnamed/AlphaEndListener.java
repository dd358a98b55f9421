/*
 * Completes a shared animation when an Animator finishes: the fraction is forced to 1, then the
 * state and view go to TabRowContent.dispatchOnEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaEndListener extends AnimatorListenerAdapter {
    public final SharedState state;
    public final View view;
    public AlphaEndListener(SharedState sharedState, View view) {
        this.state = sharedState;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SharedState sharedState = this.state;
        // Runs before the dispatch, so the fraction already reads 1.
        sharedState.animation.setFraction(1.0f);
        TabRowContent.dispatchOnEnd(sharedState, this.view);
    }
}
