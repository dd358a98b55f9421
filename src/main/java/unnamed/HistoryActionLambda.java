/*
 * Turns a `ChannelHolder` into zero-argument actions, with `switching_field` picking one: launch a
 * coroutine in the host's scope, send a history message with "redo" false or true, or set or clear
 * the holder's flag.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Pair;
import kotlin.Unit;

public final class HistoryActionLambda implements Action {
    public final ChannelHolder channel;
    public final byte switching_field;

    public HistoryActionLambda(ChannelHolder channelHolder, byte b) {
        this.switching_field = b;
        this.channel = channelHolder;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        final ChannelHolder channelHolder = this.channel;
        Unit unit = VoidResult.INSTANCE;
        switch (this.switching_field) {
            case 0:
                // Starts the dispatch asynchronously in the scope of the holder's host and returns
                // `Unit` without waiting for it.
                CoroutineLauncher.launch(ScopeUtils.scopeOf(channelHolder.getHost()), null, new ActionDispatch(channelHolder, null, (byte) 17), 3);
                break;
            case 1:
                channelHolder.send(JsonKt.buildJsonObject(new KeyValue[]{new KeyValue("op", "history"), new KeyValue("redo", Boolean.FALSE)}));
                break;
            case 2:
                channelHolder.send(JsonKt.buildJsonObject(new KeyValue[]{new KeyValue("op", "history"), new KeyValue("redo", Boolean.TRUE)}));
                break;
            case 3:
                channelHolder.setFlag(true);
                break;
            case 4:
                channelHolder.setFlag(false);
                break;
            // Any value outside 0 to 4 behaves like 4 and clears the flag.
            default:
                channelHolder.setFlag(false);
                break;
        }
        return unit;
    }
}
