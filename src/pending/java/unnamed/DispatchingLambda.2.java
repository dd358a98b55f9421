package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * Applies a value to target on host. mode selects the payload shape: non-zero expects a Triple
 * (color key, offset, number) for setLayerDimension, and zero expects a Pair (JSON text or null,
 * opacity) for applyOpacity.
 */
public final class DispatchingLambda implements SuspendAction {

    public final byte mode;
    public final CanvasHost host;
    public final Object target;


    public DispatchingLambda(byte mode, CanvasHost host, Object target) {
        this.mode = mode;
        this.host = host;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        try {
            if (this.mode != 0) {
                Triple resolver = (Triple) obj;
                this.host.setLayerDimension(this.target, (ColorKey) resolver.first, ((Offset) resolver.second).packedOffset, ((Number) resolver.third).floatValue());
            } else {
                Pair resolver2 = (Pair) obj;
                String json = (String) resolver2.first;
                float opacity = ((Number) resolver2.second).floatValue();
                // Only a present style with a positive opacity is passed on
                JSONObject style = json != null && !(opacity <= 0.0f)
                        ? new JSONObject(json).put("opacity", Float.valueOf(opacity)) : null;
                this.host.applyOpacity(this.target, style);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, including a JSONException from malformed style
            // text.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast is erased, so the original throwable reaches the caller as is, and checked
     * exceptions need no declaration.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
