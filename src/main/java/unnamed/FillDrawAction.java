/*
 * Transformer that draws one oval in the stored background colour on the DrawScope it receives.
 * Its style argument is chosen by border, and it returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FillDrawAction implements Transformer {
    public final long background;
    public final boolean border;

    public FillDrawAction(long bg, boolean border) {
        this.background = bg;
        this.border = border;
    }

    @Override
    public final Object transform(Object o) {
        DrawScope s = (DrawScope) o;
        // 1 when bordered, 3 otherwise
        int fill = 3 >>> (border ? 1 : 0);
        DrawScope.drawOvalDefaults(s, background, 0L, 0L, null, fill, 62);
        return Unit.INSTANCE;
    }
}
