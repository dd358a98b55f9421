package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlin.Pair;
import kotlin.Unit;

/**
 * A choice menu option tapped (SettingChoiceComposable): the menu, open while its state holds true,
 * closes, and the engine is told the setting's new choice, {"type": "set_setting", "id": key,
 * "value": index}.
 */
public final class SelectOptionAction implements Action<Object> {
    public final int index;
    public final CanvasHost host;
    public final MutableState menuOpen;
    public final String key;

    public SelectOptionAction(int index, CanvasHost host, MutableState menuOpen, String key) {
        this.index = index;
        this.host = host;
        this.menuOpen = menuOpen;
        this.key = key;
    }

    @Override
    public Object invoke() {
        this.menuOpen.setValue(Boolean.FALSE);
        this.host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "set_setting"), new Pair("id", this.key), new Pair("value", this.index)));
        return Unit.INSTANCE;
    }
}
