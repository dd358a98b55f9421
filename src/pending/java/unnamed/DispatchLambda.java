package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorModel;
import java.util.ArrayList;

/**
 * Kind selects the behaviour and fixes the types that payload and arg must have.
 */
public final class DispatchLambda extends ByteValueBase
        implements Transformer<Object, Object> {

    public final byte kind;

    public final Object payload;

    public DispatchLambda(Object payload, byte kind) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object transform(Object arg) {
        Object payload = this.payload;
        byte kind = this.kind;

        switch (kind) {
            // Kind 4 pushes the navigator's current progress into the sink as a float.
            case 4:
                ((FloatSink)arg).accept(
                        ((Number) ((PageNavigator)payload).progress.getValue()).floatValue());
                arg = UnitValue.INSTANCE;
                break;
            case 3:
                // Kind 3 yields true when arg differs from the node's current state.
                arg = !CommonValues.valuesEqual(arg,
                        ((TransitionNode)payload).state.getValue());
                break;
            case 2: {
                // Kind 2 clamps lightness and alpha to [0, 1] and both axes to [-0.5, 0.5], then
                // converts into payload's color model. For example, lightness 1.2 becomes 1.0 and
                // axisA -0.8 becomes -0.5.
                ColorInput rgba = (ColorInput)arg;
                float lightness = rgba.lightness;
                if (lightness < 0.0F) {
                    lightness = 0.0F;
                }
                if (lightness > 1.0F) {
                    lightness = 1.0F;
                }
                float axisA = rgba.axisA;
                if (axisA < -0.5F) {
                    axisA = -0.5F;
                }
                if (axisA > 0.5F) {
                    axisA = 0.5F;
                }
                float axisB = rgba.axisB;
                if (axisB < -0.5F) {
                    axisB = -0.5F;
                }
                if (axisB > 0.5F) {
                    axisB = 0.5F;
                }
                float alpha = rgba.alpha;
                if (alpha < 0.0F) {
                    alpha = 0.0F;
                }
                if (alpha > 1.0F) {
                    alpha = 1.0F;
                }
                return ColorValue.box(ColorValue.convert(ColorFactory
                        .fromComponents(lightness, axisA, axisB, alpha,
                                ColorModels.labModel),
                        (ColorModel) payload));
            }
            case 1:
                // Kind 1 places every placeable at offset 0,0, in list order.
                ArrayList placeables = (ArrayList)payload;
                PlacementContext scope = (PlacementContext)arg;
                int n = placeables.size();

                for(int i = 0; i < n; ++i) {
                    LayoutBox placeable = (LayoutBox)placeables
                            .get(i);
                    PlacementContext.placeAtOffset(scope,
                            placeable, 0, 0);
                }

                arg = UnitValue.INSTANCE;
                break;
            case 0:
                // Kind 0 yields the equality result as a Boolean.
                arg = CommonValues.valuesEqual(arg, payload);
                break;
            default: {
                DrawingScope drawScope = (DrawingScope)arg;
                LayerNode layer = (LayerNode)payload;
                PathHolder path = layer.path;
                // Clips only when clip and pathClip are set and a path exists; otherwise content
                // is drawn unclipped.
                if (layer.clip && layer.pathClip && path != null) {
                    androidx.compose.ui.graphics.drawscope.DrawContext context = drawScope.getDrawContext();
                    long size = DrawScopes.contextSize(context);
                    context.getCanvas().save();
                    try {
                        ((CanvasTransform) context.getTransform()).clipPath(path, 1);
                        layer.drawContent(drawScope);
                    } finally {
                        // Runs in finally so the saved size is restored even if drawContent
                        // throws.
                        CanvasHelpers2.resetAndSet(context, size);
                    }
                    return UnitValue.INSTANCE;
                }

                layer.drawContent(drawScope);
                arg = UnitValue.INSTANCE;
            }
        }

        return arg;
    }
}
