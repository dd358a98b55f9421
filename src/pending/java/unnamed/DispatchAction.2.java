package unnamed;

public final class DispatchAction implements BinaryFunction {
    public final byte kind;
    public final Elevation state;
    public final boolean disabled;

    /**
     * Any nonzero disabled value counts as true.
     */
    public DispatchAction(Elevation state, int disabled, byte kind) {
        this.kind = kind;
        this.state = state;
        this.disabled = disabled != 0;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // The flag is passed on as 1 or 0.
        int flag = disabled ? 1 : 0;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kind 0 draws the handle; every other kind draws the surface.
        if (kind != 0)
            ElevationPainter.drawSurface(state, composer, SafeCastTest.keyFor(1), flag);
        else
            PanelDefaults.drawHandle(state, composer, SafeCastTest.keyFor(1), flag);
        return Unit.INSTANCE;
    }
}
