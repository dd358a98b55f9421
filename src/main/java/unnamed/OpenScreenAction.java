package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

/**
 * Asks the host's drawing navigator to open page pageId, passing reverse along. Always returns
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
        CanvasJobPartsKt.openPage(this.host.apiClient, this.pageId, this.reverse);
        return Unit.INSTANCE;
    }
}
