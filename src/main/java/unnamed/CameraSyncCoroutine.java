package unnamed;

import art.capycanvas.CanvasHost;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * The zoom menu's camera sync (ComposeUtilsKt.showZoomMenu launches it, kind 23, keyed on the zoom
 * level, rotation, pan offset, snap flag and command list): while the menu is open, the engine is
 * asked for the zoom menu again, as the readout's click asks for it (CanvasActionHandler 11), and the
 * fresh menu replaces the shown one unless the menu was closed meanwhile.
 */
public final class CameraSyncCoroutine implements BinaryFunction {
    public final CanvasHost host;
    public final ZoomMenuState state;
    public final byte kind;

    public CameraSyncCoroutine(CanvasHost host, ZoomMenuState state, Continuation continuation, byte kind) {
        this.host = host;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ZoomMenuState menu = this.state;
        if (menu.getJson() != null) {
            Transformer refresh = new Transformer() {
                @Override
                public Object invoke(Object reply) {
                    if (menu.getJson() != null && reply != null) {
                        menu.setJson((JSONObject) reply);
                    }
                    return Unit.INSTANCE;
                }
            };
            host.requestWithReply(JsonBuilder.build(new Pair("type", "zoom_menu")), new EventDispatcher(refresh, (byte) 12));
        }
        return Unit.INSTANCE;
    }
}
