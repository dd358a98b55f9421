package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Kind 4: the compact tool setting row's value change (ToolSettingComposable): the new value of the
 * setting is sent to the engine as {"type": "set_tool_setting", "id", "value"}.
 */
public final class NumericSettingLambda implements Transformer {
    public final byte kind;
    public final CanvasHost host;
    public final String settingId;

    public NumericSettingLambda(byte kind, CanvasHost host, String settingId) {
        this.kind = kind;
        this.host = host;
        this.settingId = settingId;
    }

    @Override
    public Object invoke(Object value) {
        Float amount = (Float) value;
        CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair("type", "set_tool_setting"), new Pair("id", settingId),
                new Pair("value", amount)), false, null, 6);
        return Unit.INSTANCE;
    }
}
