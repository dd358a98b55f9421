package unnamed;

/**
 * Ends a panel tile drag (PanelDragController) once its bubble grab is answered, if that drag is still
 * the current one (its generation).
 */
public final class TileCallback implements Action {
    public final int generation;
    public final PanelDragController owner;

    public TileCallback(int generation, PanelDragController owner) {
        this.generation = generation;
        this.owner = owner;
    }

    @Override
    public final Object run() {
        PanelDragController.resetIfCurrent(this.generation, this.owner);
        return kotlin.Unit.INSTANCE;
    }
}
