package unnamed;

import kotlin.Unit;

/**
 * The control panel's placement callback (ControlPanelContent, onPlaced): stores the panel's placed width
 * and height in dp (pixels over density). The height leaves out the spare room that a navigator
 * (viewport[1]) and a colour wheel (viewport[0]) reported through their viewport callbacks, so that it
 * is the panel's own content height.
 */
public final class PanelSizeCallback implements Transformer {
    public final float density;
    public final boolean hasColorWheel;
    public final float[] viewport;
    public final boolean hasNavigator;
    public final GestureStateHolder widthState;
    public final GestureStateHolder heightState;

    public PanelSizeCallback(float density, boolean hasColorWheel, float[] viewport, boolean hasNavigator,
            GestureStateHolder widthState, GestureStateHolder heightState) {
        this.density = density;
        this.hasColorWheel = hasColorWheel;
        this.viewport = viewport;
        this.hasNavigator = hasNavigator;
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override
    public Object invoke(Object placed) {
        long size = ((DrawScope2) placed).getSize();
        float width = (int) (size >> 32) / density;
        float height = (int) size / density;
        if (hasNavigator) {
            height -= viewport[1];
        }
        if (hasColorWheel) {
            height -= viewport[0];
        }
        widthState.setFloatValue(width);
        heightState.setFloatValue(height);
        return Unit.INSTANCE;
    }
}
