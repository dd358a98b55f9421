package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * Kind 0 renders through renderPrimary. Every other kind renders through renderFallback with the
 * same arguments.
 */
public final class CanvasBlock implements wf0
{
    public final byte kind;
    public final CanvasHost canvas;
    public final JSONObject json;
    public final iz0 scope;
    public final int index;
    
    public CanvasBlock(CanvasHost canvas, JSONObject json, iz0 scope, int index, byte kind) {
        this.kind = kind;
        this.canvas = canvas;
        this.json = json;
        this.scope = scope;
        this.index = index;
    }
    
    @Override
    public final Object d(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // The low bit of index is forced on before it is passed to xf1.K.
                ClickableComposables.renderPrimary(this.canvas, this.json, this.scope, (pg0)o, xf1.K(this.index | 0x1));
                return rb2.a;
            }
            default: {
                EmptyValueArray.renderFallback(this.canvas, this.json, this.scope, (pg0)o, xf1.K(this.index | 0x1));
                return rb2.a;
            }
        }
    }
}
