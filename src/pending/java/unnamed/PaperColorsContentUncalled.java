package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowColumnMeasurePolicy;
import kotlin.jvm.functions.Function0;

/**
 * PaperColorsContent's mode 0 (the paper colours heading row with the title and count over a flow
 * of the colours), moved here unchanged (in its first-commit text): no file builds mode 0 (the new
 * drawing colour sheet builds mode 1, the flow's content, itself). It names layouts no file defines
 * and stays out of the build; PaperColorsContent throws for mode 0.
 */
final class PaperColorsContentUncalled {

    public final byte mode;
    public final JSONObject paperJson;
    public final JSONObject labelsJson;
    public final ThemeColors paperData;
    public final ArrayList colorList;
    public final String drawingId;
    public final String[] colorKeys;
    public final ScopeData colorStyle;
    public final List colorIds;
    public final ColorUiSession onAdd;


    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            Function0 nodeFactory = ModifierDefaults.nodeFactory;
            Composer g = (Composer) obj2;
            int iIntValue = ((Integer) obj3).intValue();
            // The body can be skipped only when bit 0 is clear and bit 4 is set.
            if (g.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                Modifier identity = Modifier.Companion;
                Modifier layer4D0 = Alignment2.withTag(Alignment2.paddingSides(identity, 0.0f, 8.0f, 0.0f, 0.0f, 13), "new-drawing-paper-colors");
                // A column with spacing 6 holds a row with spacing 8 (title and count), then a
                // flow with gaps of 4 in both directions.
                MeasurePolicy layoutMeasurePolicyA = LocalSpec.columnMeasurePolicy(new SpacedArrangement(6.0f, new ArrangementAnchor((byte) 0)), JobKey.columnAlignment, g, 6);
                int iHashCode = Long.hashCode(g.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap = g.getCurrentCompositionLocalMap();
                Modifier elevationMaterialize = DelayUtils.materialize(g, layer4D0);
                g.startDefaults();
                if (g.getInserting()) {
                    g.createNode(nodeFactory);
                } else {
                    g.useNode();
                }
                Function2 setMeasurePolicy = JobKey.setMeasurePolicy;
                StateFactory.set(setMeasurePolicy, g, layoutMeasurePolicyA);
                Function2 setLocalMap = JobKey.setLocalMap;
                StateFactory.set(setLocalMap, g, currentCompositionLocalMap);
                Integer numValueOf = Integer.valueOf(iHashCode);
                Function2 modifiers2SlotHage = JobKey.setKeyHash;
                StateFactory.set(modifiers2SlotHage, g, numValueOf);
                StateFactory.reset(g);
                Function2 setModifier = JobKey.setModifier;
                StateFactory.set(setModifier, g, elevationMaterialize);
                RowColumnMeasurePolicy layoutMeasurePolicyA2 = DerivedValueCache.rowMeasurePolicy(new SpacedArrangement(8.0f, new ArrangementAnchor((byte) 0)), JobKey.rowAlignment, g, 6);
                int iHashCode2 = Long.hashCode(g.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap2 = g.getCurrentCompositionLocalMap();
                Modifier elevationMaterialize2 = DelayUtils.materialize(g, identity);
                g.startDefaults();
                if (g.getInserting()) {
                    g.createNode(nodeFactory);
                } else {
                    g.useNode();
                }
                StateFactory.set(setMeasurePolicy, g, layoutMeasurePolicyA2);
                StateFactory.set(setLocalMap, g, currentCompositionLocalMap2);
                JsonHelper.updateKeyHash(iHashCode2, g, modifiers2SlotHage, g);
                TabbedPanel.text(JsonHelper.applyModifierAndGetString(g, elevationMaterialize2, setModifier, this.paperJson, "paper_colors"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, g, 0, 0, 262142);
                String string = this.labelsJson.getString("count");
                TabbedPanel.text(string, null, this.paperData.secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, g, 0, 0, 262138);
                g.endNode();
                // The flow's content is this class again in mode 1, remembered under a fixed key.
                CanvasHelpers.flowLayout(null, new SpacedArrangement(4.0f, new ArrangementAnchor((byte) 0)), new SpacedArrangement(4.0f, new ArrangementAnchor((byte) 0)), null, 0, 0, CanvasHelpers.rememberKeyedContent(397494037, new PaperColorsContent(this.labelsJson, this.paperJson, this.paperData, this.colorList, this.drawingId, this.colorKeys, this.colorStyle, this.colorIds, this.onAdd, (byte) 1), g), g, 1573296, 57);
                g.endNode();
            } else {
                g.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } finally {
            // (the first commit's catch stands in the class this was moved from)
        }
    }
}
