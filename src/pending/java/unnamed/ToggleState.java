package unnamed;

public final class ToggleState {
    public final MutableValue current = StateFactory.mutableStateOf(null);
    public final FloatState offset = new FloatState(0.0F);
    public final MutableValue visible = StateFactory.mutableStateOf(Boolean.FALSE);
    public Rect2 bounds = Rect2.EMPTY;

    /**
     * Restores the three states to their initial values. bounds is left unchanged.
     */
    public final void reset() {
        current.setValue(null);
        offset.setFloat(0.0F);
        visible.setValue(Boolean.FALSE);
    }

    public final boolean isVisible() {
        return (Boolean) visible.getValue();
    }
}
