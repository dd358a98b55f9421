package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
/**
 * Clamping and hash mixing, under the names the callers use.
 */
public final class MathUtil {

    private MathUtil() {
    }

    /** value held within [min, max]; min wins when max is below it. */
    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** The menu panel's modifier at a fixed width in dp (CanvasPanelLambda sizes its panel to 300). */
    public static androidx.compose.ui.Modifier withSize(androidx.compose.ui.Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static float clamp(float value, float min, float max) {
        return coerceIn(value, min, max);
    }

    public static float f(float value, float min, float max) {
        return coerceIn(value, min, max);
    }

    /** One step of a 31-based hash: (hash + hash of value) * multiplier. */
    public static int mixHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    // Hand-ons to the runtime's Updater for layout nodes (NodeUpdater), as the callers call them.
    public static final void M(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void apply(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void set(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void setKey(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void setNode(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void setValue(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void update(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void updateNode(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void C(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void applyCompositeHash(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void applyKeyHash(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void applyKeyHashChange(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void applyPending(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void applyPendingUpdates(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void commit(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void completeNode(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void endNode(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void endUpdate(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void ensureNode(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void finishUpdate(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void syncKeyHash(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    /** The ints from {@code from} up to, not including, {@code to}. */
    public static kotlin.ranges.IntRange until(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }

    /**
     * The rectangle fraction of the way from start's to stop's (each holding a rectangle, or nothing
     * for the empty one), edge by edge, as Compose's lerp of two Rects.
     */
    public static HapticFeedback lerp(float fraction, androidx.compose.runtime.MutableState start,
            androidx.compose.runtime.MutableState stop) {
        Bounds from = start.getValue() instanceof Bounds ? (Bounds) start.getValue() : Rect2.ZERO;
        Bounds to = stop.getValue() instanceof Bounds ? (Bounds) stop.getValue() : Rect2.ZERO;
        return new HapticFeedback(from.left + (to.left - from.left) * fraction, from.top + (to.top - from.top) * fraction,
                from.right + (to.right - from.right) * fraction, from.bottom + (to.bottom - from.bottom) * fraction);
    }

    /** A snapshot state holding value (Compose's mutableStateOf with the structural policy). */
    public static androidx.compose.runtime.MutableState z(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The content scrolled vertically by the app's scroll state (the palette panel's swatches, PalettePanel): see ViewportReporterParts. */
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, AnimationDriver driver,
            androidx.compose.runtime.Composer composer) {
        return ViewportReporterPartsKt.verticalScrollOf(driver, modifier);
    }

    /** Compose's verticalScroll over the given scroll state (the scrollable control panel, ControlPanelContent). */
    public static androidx.compose.ui.Modifier scrollable(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.ScrollState state, androidx.compose.runtime.Composer composer) {
        return c51.g0(modifier, state, true);
    }
}
