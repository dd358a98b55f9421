package unnamed;

import org.json.JSONObject;

/**
 * Where a panel drawer sits (ColumnDrawer): the drawer's offset callback (Modifier.offset { }, kind 0 with
 * the phone layout, kind 1 placed on the canvas). The anchor answers the drawer's current placement; its
 * "bounds" x and y, in the engine's units, times the canvas scale and rounded, give the offset in px,
 * packed x high and y low. ComposeBlock 19 sizes the drawer from the same bounds and scale.
 */
public final class DrawerSlotContent implements Transformer {
    public final Action anchor;
    public final CanvasState context;
    public final byte kind;

    public DrawerSlotContent(Action anchor, CanvasState context, byte kind) {
        this.anchor = anchor;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object density) {
        try {
            // A placement without "bounds" throws JSONException, as the measuring block does.
            JSONObject bounds = ((JSONObject) ((ActionHandlerX) this.anchor).invoke()).getJSONObject("bounds");
            float scale = this.context.scale;
            long x = ScopeUtils.roundToInt(JsonBuilder.getFloat("x", bounds) * scale);
            long y = ScopeUtils.roundToInt(JsonBuilder.getFloat("y", bounds) * scale);
            return new DensityValue((x << 32) | (y & 0xFFFFFFFFL));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
