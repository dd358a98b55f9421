/*
 * When the fade animation ends, restores the holder's target to full opacity and then lets
 * FadeHelper finish with the same holder and view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeEndListener extends AnimatorListenerAdapter {
    public final DeadKeyState holder;
    public final View view;

    public FadeEndListener(DeadKeyState deadKeyState, View view) {
        this.holder = deadKeyState;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ((AlphaSetter) this.holder.target).setAlpha(1.0f);
        FadeHelper.finish(this.holder, this.view);
    }
}
