/*
 * Wraps a platform WindowInsetsController and routes the transient-bars behavior request to
 * WindowInsetsHelper, inheriting the rest from InsetsControllerApi30.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class ApiInsetsController extends InsetsControllerApi30 {
    public ApiInsetsController(WindowInsetsController windowInsetsController) {
        super(windowInsetsController);
    }

    @Override
    public final void applyTransientBarsBehavior() {
        WindowInsetsHelper.setTransientBarsBehavior(this.controller);
    }
}
