/*
 * A one-argument function object whose mode picks what transform does. Modes 0 to 3 cast the
 * argument to a JSONObject and hand it, with the held CanvasHost, to
 * CanvasComposeUtils.sendColorAction. Any other mode, including the 4 set by the InputNode
 * constructor, reads the node's coordinates state and transforms a matrix to screen space.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ColorPanelBinding extends FunctionReferenceImpl implements Transformer {
    public final byte mode;
    public final Object target;

    public ColorPanelBinding(CanvasHost canvasHost, byte mode) {
        super(1, ModifierDefaults.class, "color", "ColorPanelControls_o3XDK20$color(Lart/capycanvas/CanvasHost;Lorg/json/JSONObject;)V", 0);
        this.mode = mode;
        this.target = canvasHost;
    }

    public ColorPanelBinding(InputNode inputNode) {
        super(1, ModifierDefaults.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        // Mode 4 sends transform into the default branch, which casts target to InputNode.
        this.mode = (byte) 4;
        this.target = inputNode;
    }

    @Override
    public final Object transform(Object d2) {
        Unit unit = Unit.INSTANCE;
        // Each branch casts target and the argument without checking them, so the mode has to
        // match the constructor that was used.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3: {
                JSONObject object = (JSONObject) d2;
                CanvasComposeUtils.sendColorAction((CanvasHost) target, object);
                break;
            }
            default: {
                float[] matrix = ((MatrixHolder) d2).values;
                BufferPayload coordinates = (BufferPayload) ((InputNode) target).coordinatesState.getValue();
                // When the coordinates are null or not attached, the matrix is left unchanged.
                if (coordinates != null) {
                    if (!coordinates.isAttached()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        coordinates.transformToScreen(matrix);
                    }
                }
                break;
            }
        }

        // Every mode returns Unit.
        return unit;
    }
}
