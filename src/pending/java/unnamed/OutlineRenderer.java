/*
 * Builds outline drawing, with kind picking the receiver: kind zero turns an OutlineDrawCache into
 * its draw result, and any other kind paints straight into a DrawScope and returns Unit. The
 * constructor's flags and ThemeColors go to the drawer or set the colors.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import kotlin.Unit;

public final class OutlineRenderer implements Transformer {

    public final byte kind;

    public final boolean filled;
    public final ThemeColors style;
    public final Object target;
    public final boolean closed;

    public OutlineRenderer(boolean filled, ThemeColors style, Object target, boolean closed, byte kind) {
        this.kind = kind;
        this.filled = filled;
        this.style = style;
        this.target = target;
        this.closed = closed;
    }

    @Override
    public final Object transform(Object receiver) {
        Object build;
        switch (kind) {
            case 0: {
                final Action action = (Action) target;
                final OutlineDrawCache cache = (OutlineDrawCache) receiver;
                // Half the smaller side makes a pill or circle; a 200 by 80 source gives radius
                // 40, so the short ends are full semicircles.
                float radius = SizeUtils.minDimension(cache.source.size()) / 2.0F;
                PathHolder outline = PathFactory.create();
                Shapes.addRoundRect(outline, RectFactoryLibrary.fromOffsetAndSize(0L, cache.source.size()), radius, radius, radius, radius);
                Path outlinePath = outline.path;
                Matrix matrix = new Matrix();
                PathHolder transformed = PathFactory.create();
                // The fresh matrix and transformed path go to buildOutline with the outline path
                // and the cache density, then on to the drawer.
                ContextUtils.buildOutline(matrix, cache, outlinePath, transformed, 0.0F, cache.density() * 1.0F);
                PathHolder scratch = PathFactory.create();
                OutlineDrawer drawer = new OutlineDrawer(transformed, filled, this.style, action, scratch, closed, matrix, cache, outlinePath);
                build = cache.onDraw(new DrawBlock(drawer, (byte) 0));
                break;
            }
            default:
                final PathHolder path = (PathHolder)target;
                final DrawScope drawScope = (DrawScope)receiver;
                final ThemeColors style = this.style;
                final boolean filled = this.filled;
                // The tabbar-colored oval appears only when filled and not closed, and is drawn
                // first so the 8% text-color path lies on top.
                if (filled && !this.closed) {
                    DrawScope.drawOvalDefaults(drawScope, style.tabbar, 0L, 0L, null, 0, 126);
                }
                if (path != null) {
                    DrawScope.drawPathOffsetDefaults(drawScope, path, ColorValue.withAlpha(0.08f, style.text), null, 0, 60);
                }
                build = Unit.INSTANCE;
                break;
        }
        return build;
    }
}
