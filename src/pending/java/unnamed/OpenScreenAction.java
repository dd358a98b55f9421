package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

/**
 * Asks host to open page pageId, passing reverse along in the PageRequest. Always returns
 * Unit.INSTANCE.
 */
public final class OpenScreenAction implements Action {
    public final CanvasHost host;
    public final long pageId;
    public final boolean reverse;

    public OpenScreenAction(CanvasHost host, long pageId, boolean reverse) {
        this.host = host;
        this.pageId = pageId;
        this.reverse = reverse;
    }

    @Override // unnamed.Action
    public final Object run() {
        PageRequest pageRequest = new PageRequest(this.pageId, this.reverse);
        this.host.openPage(pageRequest);
        return Unit.INSTANCE;
    }
}
