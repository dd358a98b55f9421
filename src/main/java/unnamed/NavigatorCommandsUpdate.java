package unnamed;

import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import java.util.List;
import kotlin.Unit;

/**
 * Kind 1: the restart lambda of NavigatorPanelsKt.NavigatorCommands, which calls it again with the
 * captured host, command list and tag prefix, the caller's change flags with bit 0 forced on and its
 * defaults mask unchanged.
 */
public final class NavigatorCommandsUpdate implements BinaryFunction {
    public final byte kind;
    public final int changed;
    public final int defaults;
    public final CanvasHost host;
    public final Iterable items;
    public final String prefix;

    public NavigatorCommandsUpdate(byte kind, int changed, int defaults, CanvasHost host, Iterable items, String prefix) {
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.host = host;
        this.items = items;
        this.prefix = prefix;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        ((Integer) flags).getClass();
        NavigatorPanelsKt.NavigatorCommands(host, (List) items, prefix, (Composer) composer,
                ResultKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
