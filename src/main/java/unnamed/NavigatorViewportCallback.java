package unnamed;

import kotlin.Unit;

/**
 * The control panel's navigator callback (ControlPanelContent, kind 16): the navigator reports its room
 * and the height it takes; the difference, the spare room, is stored in viewport[1] for the panel's
 * placement callback (PanelSizeCallback), as the colour wheel's callback (LazyListMeasureLambda 26)
 * stores its own in viewport[0].
 */
public final class NavigatorViewportCallback implements BinaryFunction {
    public final float[] viewport;
    public final byte kind;

    public NavigatorViewportCallback(float[] viewport, byte kind) {
        this.viewport = viewport;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object room, Object height) {
        viewport[1] = ((Number) room).floatValue() - ((Number) height).floatValue();
        return Unit.INSTANCE;
    }
}
