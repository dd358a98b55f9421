/*
 * Composable bar-chart content, written as a Function2 that the composer calls with a Composer and
 * change flags. The kind field, fixed by which constructor ran, picks the branch in invoke. Kind 0
 * reads the theme colors, builds a kind 1 instance from its own fields and hands it, remembered,
 * to a surface as content. Kind 1 emits one full-width row node holding an optional label, the
 * first startIndex primary bars, a "more" item, and then each secondary bar. Both kinds run their
 * body only when shouldExecute allows it, and otherwise skip to the group end.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * kind 0 wraps the chart in a surface and builds a kind 1 instance for the content. kind 1 lays
 * out the label and bars in a row.
 */
public final class PaletteBarChart implements Function2 {

    /**
     * Set only in the constructors: 1 when barWidth comes first, 0 when chartData comes first. It
     * never changes afterwards.
     */
    public final int kind;
    public final CanvasHost bridge;
    public final float barWidth;
    public final String label;
    public final ArrayList primaryEntries;
    /**
     * Serves two roles: how many primary entries are drawn, and the value passed to moreItem.
     */
    public final int startIndex;
    public final JSONObject rootJson;
    public final float height;
    public final ArrayList secondaryEntries;
    /**
     * Read only by the kind 1 branch, where it sets the label's width through Sizes.width.
     */
    public final float maxValue;
    /**
     * Kind 0 takes the surface background and content color from it. Kind 1 draws the label in its
     * text color at 0.8 alpha.
     */
    public final ThemeColors chartData;
    /**
     * Holds one number per drawn primary bar, read by position and converted with floatValue.
     */
    public final List primaryWeights;
    public final List secondaryWeights;

    /**
     * Only kind 0's invoke calls this constructor. It passes along every field it holds, so both
     * instances describe the same chart.
     */
    public PaletteBarChart(float barWidth, String label, ArrayList primaryEntries, int startIndex, CanvasHost bridge, JSONObject rootJson, float height, ArrayList secondaryEntries, float maxValue, ThemeColors chartData, List primaryWeights, List secondaryWeights) {
        this.kind = 1;
        this.barWidth = barWidth;
        this.label = label;
        this.primaryEntries = primaryEntries;
        this.startIndex = startIndex;
        this.bridge = bridge;
        this.rootJson = rootJson;
        this.height = height;
        this.secondaryEntries = secondaryEntries;
        this.maxValue = maxValue;
        this.chartData = chartData;
        this.primaryWeights = primaryWeights;
        this.secondaryWeights = secondaryWeights;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 falls to the default branch, which is the row layout.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // (changed & 3) == 2 means nothing changed, so the group may be skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The shape and colors are read fresh on each run, so theme changes reach the
                    // surface on recomposition.
                    CornerShape shape = Sizes.barShape;
                    ThemeColors colors = this.chartData;
                    long background = colors.getInstance().surface;
                    long contentColor = colors.text;
                    float barWidth = this.barWidth;
                    String label = this.label;
                    ArrayList primaryEntries = this.primaryEntries;
                    int startIndex = this.startIndex;
                    CanvasHost bridge = this.bridge;
                    JSONObject rootJson = this.rootJson;
                    float height = this.height;
                    ArrayList secondaryEntries = this.secondaryEntries;
                    float maxValue = this.maxValue;
                    List primaryWeights = this.primaryWeights;
                    List secondaryWeights = this.secondaryWeights;
                    // The first constructor (barWidth first) produces the kind 1 content, and it
                    // is remembered under a fixed key.
                    SurfaceBox.surface(shape, null, background, contentColor, 0.0f, 0.0f,
                            ComposableLambdaKt.rememberComposableLambda(-1697080902, true, new PaletteBarChart(barWidth, label, primaryEntries, startIndex, bridge, rootJson, height, secondaryEntries, maxValue, colors, primaryWeights, secondaryWeights), composer, 54),
                            composer, 12582918, 114);
                } else {
                    // When skipping, the body's existing content is left as it was and nothing is
                    // rebuilt.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                // This uses the same skip test as kind 0. Bits 0-1 of changed2 carry the caller's
                // change state.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    Modifier spacing = Spacing.INSTANCE;
                    Modifier column = SizeModifiers.fillMaxWidth(spacing);
                    EasingAndChecks fill = new EasingAndChecks(0);
                    float barWidth2 = this.barWidth;
                    // Bars are spaced by barWidth and centered vertically.
                    MeasurePolicy result = RowKt.rowMeasurePolicy(new SpacedArrangement(barWidth2, fill), JobKey.alignCenterVertically, composer2, 48);
                    // The composer's long key hash is folded to an int with Long.hashCode and
                    // stored on the node further down.
                    int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    // The local map and the materialized modifier are taken before startNode, so
                    // they come from the calling group and not from the new node.
                    CompositionLocalMap currentComposer = composer2.getCurrentCompositionLocalMap();
                    Modifier applier = ModifierLayout.materialize(composer2, column);
                    ComposerTag.companion.getClass();
                    // A new node is created only while inserting, and an existing one is reused
                    // otherwise. The setters below must run before any children are emitted.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeNode.FACTORY);
                    } else {
                        composer2.useNode();
                    }
                    // Each call pairs a node property setter with its value. The measure policy,
                    // locals and key hash are set before registerEffect, and the modifier after
                    // it.
                    ComposeHelpers.updateRememberedValue(JobKey.setMeasurePolicy, composer2, result);
                    ComposeHelpers.updateRememberedValue(JobKey.setLocalMap, composer2, currentComposer);
                    ComposeHelpers.updateRememberedValue(JobKey.setCompositeKeyHash, composer2, Integer.valueOf(compositeKeyHash));
                    ComposeHelpers.registerEffect(composer2);
                    ComposeHelpers.updateRememberedValue(JobKey.setModifier, composer2, applier);
                    String label = this.label;
                    // The two branches use distinct group keys so the composer keeps label and
                    // no-label groups apart.
                    if (label == null) {
                        composer2.startReplaceGroup(-771390157);
                    } else {
                        composer2.startReplaceGroup(-771390156);
                        // The label is padded by 12 and 8 on two sides and tagged
                        // "canvas-bar-label" so tests can find it.
                        Modifier place = CoroutineScopeFactory.testTag(CoroutineScopeFactory.padding(Sizes.width(spacing, this.maxValue), 12.0f, 0.0f, 8.0f, 0.0f, 10), "canvas-bar-label");
                        long textColor = ColorMath.withAlpha(0.8f, this.chartData.text);
                        BasicText.text(label, place, textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer2, 0, 27648, 237560);
                    }
                    composer2.endReplaceGroup();
                    // One shared holder is passed to every barItem call in both loops.
                    Ref.IntRef startXDp = new Ref.IntRef();
                    // The primary and secondary loops each get their own fixed group key, so a
                    // change in one list does not disturb the other's slots.
                    composer2.startReplaceGroup(-579049162);
                    // Only the first startIndex primary entries are drawn. primaryWeights is
                    // indexed in step, so it needs at least that many entries.
                    Iterator primaryIterator = ListUtils.take(this.primaryEntries, this.startIndex).iterator();
                    // For example, 5 primary entries with startIndex 3 draw entries 0, 1 and 2
                    // with primaryWeights 0 to 2. moreItem then receives 3.
                    int primaryBarIndex = 0;
                    while (primaryIterator.hasNext()) {
                        Object entry = primaryIterator.next();
                        int nextPrimaryIndex = primaryBarIndex + 1;
                        // The counter can only turn negative after int overflow.
                        if (primaryBarIndex < 0) {
                            // This branch exists only to report index overflow. Neither line is
                            // reached under normal counts.
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }
                        CanvasBar.barItem(this.height, startXDp, this.bridge, this.rootJson, (JSONObject) entry, ((Number) this.primaryWeights.get(primaryBarIndex)).floatValue(), composer2);
                        primaryBarIndex = nextPrimaryIndex;
                    }
                    composer2.endReplaceGroup();
                    // The "more" item sits between the primary and the secondary bars.
                    CanvasBar.moreItem(this.bridge, this.rootJson, this.startIndex, this.height, composer2, 0);
                    composer2.startReplaceGroup(-579043844);
                    int secondaryBarIndex = 0;
                    // Unlike the primary list, secondaryEntries is not truncated. Every secondary
                    // entry is drawn.
                    for (Object entry : this.secondaryEntries) {
                        int nextSecondaryIndex = secondaryBarIndex + 1;
                        if (secondaryBarIndex < 0) {
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }
                        // secondaryWeights must have at least as many entries as secondaryEntries.
                        CanvasBar.barItem(this.height, startXDp, this.bridge, this.rootJson, (JSONObject) entry, ((Number) this.secondaryWeights.get(secondaryBarIndex)).floatValue(), composer2);
                        secondaryBarIndex = nextSecondaryIndex;
                    }
                    composer2.endReplaceGroup();
                    // end(true) closes the node opened by startNode.
                    composer2.endNode();
                } else {
                    // The row node and all its children are left untouched when nothing changed.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order tells the two constructors apart: chartData first gives kind 0.
     */
    public PaletteBarChart(ThemeColors chartData, float barWidth, String label, ArrayList primaryEntries, int startIndex, CanvasHost bridge, JSONObject rootJson, float height, ArrayList secondaryEntries, float maxValue, List primaryWeights, List secondaryWeights) {
        // Kind 0 is the outer entry point. Its invoke runs this branch and builds the kind 1
        // content from these same values.
        this.kind = 0;
        this.chartData = chartData;
        this.barWidth = barWidth;
        this.label = label;
        this.primaryEntries = primaryEntries;
        this.startIndex = startIndex;
        this.bridge = bridge;
        this.rootJson = rootJson;
        this.height = height;
        this.secondaryEntries = secondaryEntries;
        this.maxValue = maxValue;
        this.primaryWeights = primaryWeights;
        this.secondaryWeights = secondaryWeights;
    }
}
