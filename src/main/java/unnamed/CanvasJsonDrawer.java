/*
 * Captures the arguments of one ImageFitBox call so that the composer can replay it: apply2
 * receives the composer and an Integer, and forwards every stored field unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class CanvasJsonDrawer implements BinaryFunction {
    public final float $color;
    public final long $halfShift;
    public final JSONObject $json;
    public final CanvasHost $source;
    public final long $targetSize;
    public final boolean $useCache;
    public final int $changed;

    public CanvasJsonDrawer(CanvasHost host, JSONObject json, long halfShift, long targetSize, float color, boolean useCache, int flags) {
        this.$source = host;
        this.$json = json;
        this.$halfShift = halfShift;
        this.$targetSize = targetSize;
        this.$color = color;
        this.$useCache = useCache;
        this.$changed = flags;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the stored change flags is set before updateChangedFlags, following
        // the Compose restart convention. The Integer argument gets only a null check through
        // getClass, and its value is unused.
        NewDrawingScreensKt.ImageFitBox(this.$source, this.$json, this.$halfShift, this.$targetSize, this.$color, this.$useCache, composer, ResultKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
