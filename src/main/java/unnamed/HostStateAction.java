package unnamed;

import androidx.compose.runtime.MutableState;
import art.capycanvas.CanvasHost;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The eyedropper item of a colour swatch's menu (PanelContent2 mode 0, icon 2): closes the menu, selects
 * the swatch's slot (so the picked colour lands there), then toggles the engine's colour picker.
 */
public final class HostStateAction implements Action {
    public final byte kind;
    public final Transformer colorCallback;
    public final CanvasHost host;
    public final MutableState menuState;
    public final String colorKey;
    public final boolean enabled;

    public HostStateAction(byte kind, Transformer colorCallback, CanvasHost host, MutableState menuState, String colorKey, boolean enabled) {
        this.kind = kind;
        this.colorCallback = colorCallback;
        this.host = host;
        this.menuState = menuState;
        this.colorKey = colorKey;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        this.menuState.setValue(Boolean.FALSE);
        this.colorCallback.invoke(JsonBuilder.build(new Pair("op", "select"), new Pair("slot", this.colorKey)));
        CanvasHost.sendCanvasCommand(this.host, JsonBuilder.build(new Pair("type", "color_picker"),
                new Pair("action", JsonBuilder.build(new Pair("kind", "toggle")))), false, null, 6);
        return Unit.INSTANCE;
    }
}
