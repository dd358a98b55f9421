package unnamed;

import art.capycanvas.CanvasHost;

/**
 * CanvasActionHandler under the name and kind the toolbar prompt's name field builds it by (new
 * PropertySetter(host, 7), MenuItemContent kind 11; its twin builds new CanvasActionHandler(host, 8)):
 * kind 7 sends the typed name as the new toolbar's name (toolbar_name).
 */
public final class PropertySetter implements Transformer {
    public final CanvasHost host;
    public final int kind;

    public PropertySetter(CanvasHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 7) {
            throw new IllegalStateException("PropertySetter kind " + this.kind + " has no body");
        }
        return new CanvasActionHandler(this.host, (byte) 8).transform(value);
    }
}
