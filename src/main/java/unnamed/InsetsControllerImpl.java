package unnamed;

/**
 * The window insets controller that the system-bar styling code picks by SDK level
 * (InsetsControllerApi30, ApiInsetsController from 35, InsetsControllerLegacy below 30): light or
 * dark icons on the status and navigation bars.
 */
public abstract class InsetsControllerImpl {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    /** Lets the hidden system bars show transiently on a swipe. */
    public abstract void applyTransientBarsBehavior();
}
