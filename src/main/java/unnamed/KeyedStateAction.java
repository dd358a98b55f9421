package unnamed;

import androidx.compose.runtime.MutableState;
import art.capycanvas.CanvasHost;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The library item of a colour swatch's menu (PanelContent2 mode 0, icon 3): closes the menu, then hands
 * the colour op {"op":"library","slot":colorKey} for that swatch's slot to the swatch's colour callback.
 */
public final class KeyedStateAction implements Action {
    public final byte kind;
    public final String colorKey;
    public final Transformer colorCallback;
    public final CanvasHost host;
    public final MutableState menuState;

    public KeyedStateAction(String colorKey, Transformer colorCallback, CanvasHost host, MutableState menuState, byte kind) {
        this.kind = kind;
        this.colorKey = colorKey;
        this.colorCallback = colorCallback;
        this.host = host;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke() {
        this.menuState.setValue(Boolean.FALSE);
        this.colorCallback.invoke(JsonBuilder.build(new Pair("op", "library"), new Pair("slot", this.colorKey)));
        return Unit.INSTANCE;
    }
}
