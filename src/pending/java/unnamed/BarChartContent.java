/*
 * Draws one bar row for a canvas in one of two modes. Mode 0 wraps the content in a full-width
 * surface using the theme container and content colors, and passes a copy of itself in mode 1 as
 * the surface content. Mode 1 lays out a full-size row spaced by barWidth. The row holds an
 * optional label, up to height items from data, an overflow element, then every item of meta, all
 * drawn with one shared BarOffset. Each item's width value comes from group or composition at the
 * same index.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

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

/**
 * Fields are used as follows, whatever their names suggest: height is the item count, label is the
 * first value passed to every item and to the overflow call, and state is the label width. group
 * and composition hold per-item values indexed in parallel with data and meta.
 */
public final class BarChartContent implements Function2 {
    public final JSONObject applier;
    public final float barWidth;
    public final List composition;
    public final ArrayList data;
    public final CanvasHost gestureState;
    public final List group;
    public final int height;
    public final float label;
    public final String labels;
    public final ArrayList meta;
    public final byte mode;
    public final float state;
    public final ThemeColors tabs;

    public BarChartContent(ThemeColors themeColors, float f, List list, List list2, String str, ArrayList arrayList, int i, CanvasHost canvasHost, JSONObject jSONObject, float f2, ArrayList arrayList2, float f3, byte b) {
        this.mode = b;
        this.tabs = themeColors;
        this.barWidth = f;
        this.group = list;
        this.composition = list2;
        this.labels = str;
        this.data = arrayList;
        this.height = i;
        this.gestureState = canvasHost;
        this.applier = jSONObject;
        this.label = f2;
        this.meta = arrayList2;
        this.state = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        if (b != 0) {
            Composer composer = (Composer) obj;
            int intValue = (Integer) obj2;
            // The body is skipped only when the low two flag bits are 2, meaning no argument
            // changed, and the composer agrees; a skip ends the group with skipToGroupEnd.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                Modifier modifierBase = Modifier.Companion;
                Modifier m = Modifiers.fillSize(modifierBase);
                ArrangementLambda spacing = new ArrangementLambda((byte) 0);
                float f = this.barWidth;
                MeasurePolicy k = RowLayouts.rowPolicy(new Measure(f, spacing), LayoutKeys.ROW_ALIGNMENT, composer, 48);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap ce = composer.getCurrentCompositionLocalMap();
                Modifier J = Modifiers.materialize(composer, m);
                Log2.INSTANCE.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeConstructors.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, composer, k);
                NodeUpdater.set(LayoutKeys.SET_LOCALS, composer, ce);
                Integer valueOf = hashCode;
                NodeUpdater.set(LayoutKeys.SET_KEY_HASH, composer, valueOf);
                NodeUpdater.updateKeyHash(composer);
                NodeUpdater.set(LayoutKeys.SET_MODIFIER, composer, J);
                String str2 = this.labels;
                // A null labels string opens an empty group with a different key, so the label
                // slot is simply absent.
                if (str2 == null) {
                    composer.startReplaceGroup(-357235916);
                } else {
                    composer.startReplaceGroup(-357235915);
                    Modifier d0 = ModifierExtensions.testTag(ModifierExtensions.padding(SizeModifiers.width(modifierBase, this.state), 12.0F, 0.0F, 8.0F, 0.0F, 10), "canvas-bar-label");
                    // The label uses the theme content color at 80 percent alpha.
                    long t = Color2.withAlpha(0.8F, this.tabs.contentColor);
                    ComposeWidgets.text(str2, d0, t, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 27648, 237560);
                }
                composer.endReplaceGroup();
                // This one BarOffset is passed to every item in both loops below.
                BarOffset offset = new BarOffset();
                composer.startReplaceGroup(265594645);
                ArrayList arrayList = this.data;
                int count = this.height;
                // Only the first height items of data are drawn, and group needs a value for each
                // drawn item, since it is read at the same position.
                Iterator iterator = ListUtils.take(arrayList, count).iterator();
                CanvasHost canvasHost = this.gestureState;
                JSONObject jSONObject = this.applier;
                float f2 = this.label;
                int i1 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i2 = i1 + 1;
                    if (i1 < 0) {
                        CollectionUtils.indexOverflow();
                        throw null;
                    }
                    CanvasBar.item(f2, offset, canvasHost, jSONObject, (JSONObject) next, ((Number) this.group.get(i1)).floatValue(), composer);
                    i1 = i2;
                }
                composer.endReplaceGroup();
                // The overflow call receives the same count, after the visible items and before
                // the meta items.
                CanvasBar.overflow(canvasHost, jSONObject, count, f2, composer, 0);
                composer.startReplaceGroup(265599963);
                ArrayList arrayList2 = this.meta;
                int size = arrayList2.size();
                int i3 = 0;
                int i4 = 0;
                // Every meta item is drawn with the composition value at its index, so composition
                // needs at least as many entries as meta.
                while (i4 < size) {
                    Object next = arrayList2.get(i4);
                    i4++;
                    int i5 = i3 + 1;
                    if (i3 < 0) {
                        CollectionUtils.indexOverflow();
                        throw null;
                    }
                    CanvasBar.item(f2, offset, canvasHost, jSONObject, (JSONObject) next, ((Number) this.composition.get(i3)).floatValue(), composer);
                    i3 = i5;
                }
                composer.endReplaceGroup();
                composer.endNode();
                return unit;
            }
            composer.skipToGroupEnd();
        } else {
            Composer composer2 = (Composer) obj;
            int intValue = (Integer) obj2;
            if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                Modifier fillWidth = SizeModifiers.FILL_WIDTH;
                ThemeColors themeColors = this.tabs;
                long j = themeColors.colors().containerColor;
                long o = themeColors.contentColor;
                float f2 = this.barWidth;
                List list = this.group;
                List list2 = this.composition;
                String str3 = this.labels;
                ArrayList arrayList = this.data;
                int i = this.height;
                CanvasHost canvasHost = this.gestureState;
                JSONObject jSONObject = this.applier;
                float f3 = this.label;
                ArrayList arrayList2 = this.meta;
                float f4 = this.state;
                // The surface content is a new BarChartContent in mode 1 with identical fields,
                // remembered under a fixed key.
                Surfaces.surface(fillWidth, null, j, o, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(1593451537, true, new BarChartContent(themeColors, f2, list, list2, str3, arrayList, i, canvasHost, jSONObject, f3, arrayList2, f4, (byte) 1), composer2, 54), composer2, 114);
            } else {
                composer2.skipToGroupEnd();
            }
        }
        return unit;
    }
}
