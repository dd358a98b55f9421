package unnamed;

public final class FixedSpacer extends BaseMeasurer {
    /**
     * Shared instance built with 0, 0 and 3.
     */
    public static final FixedSpacer EMPTY = new FixedSpacer(0, 0, 3);

    public FixedSpacer(int first, int second, int third) {
        super(first, second, third);
    }

    /**
     * Only invalidates the target. Every other argument is ignored.
     */
    @Override
    public final void layout(Scope scope, ListEditor editor, MeasureTarget target, LayoutConstraints constraints, Options options) {
        target.invalidate();
    }
}
