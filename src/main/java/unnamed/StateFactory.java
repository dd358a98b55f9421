package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class StateFactory extends ut1 {
    /** Modifier.windowInsetsPadding: the content is padded by the insets (the drawer column, by the safe drawing area). */
    public static androidx.compose.ui.Modifier insetsPadding(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.layout.WindowInsets insets, Composer composer) {
        return androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    public final int variant;

    public StateFactory(Function0 provider, int variant) {
        super(provider);
        this.variant = variant;
    }

    @Override
    public final xt1 a(Object value) {
        boolean isNull = value == null;

        // Variant 0 passes r42.j and true; every other variant passes nulls and false. isNull
        // records whether value was null.
        switch (this.variant) {
            case 0:
                return new xt1(this, value, isNull, r42.j, null, true);
            default:
                return new xt1(this, value, isNull, null, null, false);
        }
    }

    // Hand-ons to the runtime's Updater for layout nodes (NodeUpdater), as the callers call them.
    public static final void M(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    /**
     * The step after a layout node's composite key hash: Updater.init with the node's
     * deactivation check (ComposeUiNode.ApplyOnDeactivatedNodeAssertion), as NodeUpdater.refresh.
     */
    /** The modifier with its width capped at maxWidth dp (Modifier.widthIn(max = maxWidth), the minimum left as it is). */
    public static final androidx.compose.ui.Modifier limitWidth(androidx.compose.ui.Modifier modifier, float maxWidth) {
        return SizeModifiers.widthIn(modifier, 0.0F, maxWidth, 1);
    }

    public static final void endGroup(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void applyIntValue(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void applyLayout(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void applyUpdate(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void set(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void setNodeSlot(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void setNodeValue(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    public static final void setSlot(Function2 block, Composer composer, Object value) {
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

    public static final void applyKeyHash(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    /**
     * Compose's rememberUpdatedState under the name the colour panel calls: a state remembered once,
     * set to value on every composition, so remembered handlers read the newest value.
     */
    public static final androidx.compose.runtime.MutableState rememberDerivedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) remembered;
        state.setValue(value);
        return state;
    }

    /** Compose's Modifier.alpha (the colour panel's front swatch shows, the other is hidden). */
    public static final androidx.compose.ui.Modifier alpha(androidx.compose.ui.Modifier modifier, float alpha) {
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha);
    }

    /** applyKeyHash under the name the empty content box calls between its setters. */
    public static final void prepare(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void applyPending(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void commit(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void commitKeyHash(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void commitNode(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void commitUpdate(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void complete(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void completeNode(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void endNode(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void reset(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void endRoot(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void endUpdate(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void finish(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void finishKeyHash(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void finishSetup(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void markUpdate(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void refreshKey(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void syncKeyHash(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void updateHash(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    public static final void updateKeyHash(Composer composer) {
        NodeUpdater.refresh(composer);
    }

    /** value coerced into min..max (Kotlin's coerceIn). */
    public static final int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static final float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    /** value coerced into min..max, on doubles (the transfer curves of ScaledCurve). */
    public static final double clampDouble(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }

    /** A new snapshot state holding value (mutableStateOf with structural equality). */
    public static final androidx.compose.runtime.MutableState mutableState(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(value): a remembered state that always holds the latest value. */
    public static final androidx.compose.runtime.State rememberUpdated(Object value, Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** mutableStateOf(value) under the callers' other names. */
    public static final androidx.compose.runtime.MutableState create(Object value) {
        return mutableState(value);
    }

    public static final androidx.compose.runtime.MutableState insert(Object value) {
        return mutableState(value);
    }

    public static final androidx.compose.runtime.MutableState z(Object value) {
        return mutableState(value);
    }

    public static final int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static final float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static final long coerceIn(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The modifier with its composed parts made for this composer (Composer.materialize). */
    public static final androidx.compose.ui.Modifier materialized(Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static final androidx.compose.runtime.MutableState mutableFlagOf(Object value) {
        return mutableState(value);
    }

    public static final androidx.compose.runtime.MutableState mutableOf(Object value) {
        return mutableState(value);
    }

    public static final void endUpdates(Composer composer) {
        NodeUpdater.refresh(composer);
    }


    public static final int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * kotlinx.coroutines' systemProp: the long system property propertyName, or defaultValue when it
     * is not set; a value that is no number or lies outside minValue..maxValue is an error.
     */
    public static final long systemProp(long defaultValue, long minValue, long maxValue, String propertyName) {
        String value = System.getProperty(propertyName);
        if (value == null) {
            return defaultValue;
        }
        Long parsed = kotlin.text.StringsKt.toLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + "'");
        }
        long result = parsed;
        if (result < minValue || result > maxValue) {
            throw new IllegalStateException("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + result + "'");
        }
        return result;
    }


    public static final float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static final androidx.compose.ui.Modifier zIndex(androidx.compose.ui.Modifier modifier, float zIndex) {
        return androidx.compose.ui.ZIndexModifierKt.zIndex(modifier, zIndex);
    }

    /** The modifier drawn at the given z-index among its siblings (the canvas screen's workspace layer). */
    public static final androidx.compose.ui.Modifier sized(androidx.compose.ui.Modifier modifier, float zIndex) {
        return zIndex(modifier, zIndex);
    }


    /** Kotlin's iterator { } builder: the iterator of the sequence that block yields. */
    public static final java.util.Iterator iteratorOf(BinaryFunction block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }

    /** The same for a block made as a suspend lambda of the sequence builder (ReadOnlyCollection's). */
    public static final java.util.Iterator buildIterator(Function2 block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }

    /** Kotlin's from until to: the indices from up to to, to excluded. */
    public static final IntRange2 range(int from, int to) {
        return new IntRange2(from, to - 1, 1);
    }

    /** Kotlin's from until to as the app's int range (IntList, CanvasDragTarget): from up to to, to excluded. */
    public static final IndexRange until(int from, int to) {
        return new IndexRange(from, to - 1, 1);
    }

    /** The range from, to (see {@link #range}) under the names the list measurers call. */
    public static final IntRange2 createRange(int from, int to) {
        return range(from, to);
    }

    public static final IntRange2 rangeOf(int from, int to) {
        return range(from, to);
    }

    /** value kept in range, as Kotlin's coerceIn over a floating-point range gives it; an empty range throws. */
    public static final Comparable i(float value, FloatRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        }
        if (value < range.start) {
            return range.start;
        }
        return value > range.endInclusive ? range.endInclusive : value;
    }

    /**
     * A state remembered across compositions and set to value on each one (Compose's
     * rememberUpdatedState), as the value animation keeps its listener and spec.
     */
    public static androidx.compose.runtime.MutableState rememberState(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        androidx.compose.runtime.MutableState updated = (androidx.compose.runtime.MutableState) state;
        updated.setValue(value);
        return updated;
    }

    /**
     * value coerced into a floating-point range (Kotlin's coerceIn over a ClosedFloatingPointRange):
     * below the start gives the start, above the end the end; an empty range throws.
     */
    public static final Comparable clamp(Comparable value, ComparableOrder range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        }
        if (range.test(value, range.getStart()) && !range.test(range.getStart(), value)) {
            return range.getStart();
        }
        if (range.test(range.getEnd(), value) && !range.test(value, range.getEnd())) {
            return range.getEnd();
        }
        return value;
    }

    /** A row's modifier sized to its content's height (Compose's wrapContentHeight), as ToolbarPanelRenderer's add-paper row asks it. */
    public static final androidx.compose.ui.Modifier layoutSpacer(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.layout.SizeKt.wrapContentHeight(modifier, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
    }

    /** The value clamped to [min, max] (Kotlin's coerceIn), as the easing table clamps its fraction. */
    public static final float clampFraction(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    /** The modifier scrolled vertically by the state (Compose's verticalScroll), as the panel drawer's scrollable body asks it (ColumnDrawer). */
    public static final androidx.compose.ui.Modifier scroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, Composer composer) {
        return LayoutModifiers.verticalScroll(modifier, state, true);
    }
}
