package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The swap item of a colour swatch's menu (PanelContent2 mode 0, icon 4): closes the menu, then hands the
 * colour op {"op":"swap"} (foreground and background exchange places) to the swatch's colour callback.
 */
public final class CallbackStateAction implements Action {
    public final byte kind;
    public final Transformer colorCallback;
    public final MutableState menuState;

    public CallbackStateAction(Transformer colorCallback, MutableState menuState, byte kind) {
        this.kind = kind;
        this.colorCallback = colorCallback;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke() {
        this.menuState.setValue(Boolean.FALSE);
        this.colorCallback.invoke(JsonBuilder.build(new Pair("op", "swap")));
        return Unit.INSTANCE;
    }
}
