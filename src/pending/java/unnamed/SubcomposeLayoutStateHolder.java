/*
 * Holds a LayoutKey, three ViewStateAction objects that each get this holder and a distinct index
 * (0, 1 or 2), and a layout field that must be set before getLayout is called.
 */
package unnamed;

public final class SubcomposeLayoutStateHolder {
    public final LayoutKey state;
    public final ViewStateAction sharedSlot;
    public final ViewStateAction activeSlot;
    public final ViewStateAction reusableSlot;
    public ViewState layout;

    public SubcomposeLayoutStateHolder(LayoutKey state) {
        this.state = state;
        this.sharedSlot = new ViewStateAction(this, 0);
        this.activeSlot = new ViewStateAction(this, 1);
        this.reusableSlot = new ViewStateAction(this, 2);
    }

    public final ViewState getLayout() {
        ViewState viewState = this.layout;
        if (viewState != null) {
            return viewState;
        }
        // This runs when layout is still null; null is returned only if this call returns
        // normally.
        EasingAndChecks.throwIllegalArgumentMessage("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
