/*
 * Composable content for a box-with-constraints that shows the grid items as a column of rows,
 * with the column count derived from the available width. Each item becomes a tool row marked
 * selected when its tool id equals selection.selectedId, and the selected one also records its
 * bounds and gets the animated modifier. Short rows are padded with weighted spacers so every cell
 * keeps the same width. Group keys and node start and end calls must stay balanced on every pass.
 */
package unnamed;

import androidx.compose.foundation.layout.RowColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TextureGridContent implements ContentFunction {
    /**
     * Given to both BoundsRecorder callbacks: kind 0 on the whole column and kind 1 on the
     * selected cell.
     */
    public final DrawScope2[] tools;
    public final TextureStyleSource styles;
    public final Grid grid;
    public final Selection selection;
    public final CanvasHost host;
    public final Animations animations;
    public final Transformer onTap;
    /**
     * Handed with each item's JSON to that item's click action.
     */
    public final MutableState state;

    public TextureGridContent(DrawScope2[] tools, TextureStyleSource styles, Grid grid, Selection selection, CanvasHost host, Animations animations, Transformer onTap, MutableState state) {
        this.tools = tools;
        this.styles = styles;
        this.grid = grid;
        this.selection = selection;
        this.host = host;
        this.animations = animations;
        this.onTap = onTap;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 setModifier = LayoutKeys.setModifier;
        Function2 setKeyHash = LayoutKeys.setCompositeKeyHash;
        Function2 setLocals = LayoutKeys.setLocalMap;
        Function2 setPolicy = LayoutKeys.setMeasurePolicy;
        BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        scope.getClass();
        // When the caller supplied no change info for scope (low bits zero), it is computed here:
        // 4 when scope changed, 2 when not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= 2 << (composer.changed(scope) ? 1 : 0);
        }
        // The body runs unless the mask reports no change (bits 19 masked equal 18) and the
        // composer allows skipping; otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            // Columns are (maxWidth + 12) / 114 truncated and clamped to 1..6; for example 600
            // gives 612 / 114 = 5.36, so 5 columns, and 80 gives 0, raised to 1.
            int iG = StateFactory.coerceIn((int) ((scope.getMaxWidth() + 12.0f) / 114.0f), 1, 6);
            Modifier fillWidth = SizeModifiers.fillWidth;
            DrawScope2[] toolIds = this.tools;
            boolean zJ = composer.changedInstance(toolIds);
            Object objV = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (zJ || objV == empty) {
                objV = new BoundsRecorder(toolIds, (byte) 0);
                composer.updateRememberedValue(objV);
            }
            // The column fills the width, reports its position through the kind-0 recorder,
            // applies the styles, gets padding and is tagged texture-grid.
            Modifier modifier = ModifierUtils.testTag(ModifierUtils.padding(StateFactory.withStyles(ModifierHooks.onPositioned(fillWidth, (Transformer) objV), this.styles, composer), 0.0f, 0.0f, 0.0f, 20.0f, 7), "texture-grid");
            // Rows are stacked with 14 of spacing and aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new ScrollParams(14.0f, new ExceptionThrower((byte) 0)), LayoutKeys.start, composer, 6);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, modifier);
            ComposeRuntime.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ModifierDefaults.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.set(setPolicy, composer, columnPolicy);
            StateFactory.set(setLocals, composer, locals);
            JsonHelper.setCompositeKeyHash(iHashCode, composer, setKeyHash, composer);
            StateFactory.set(setModifier, composer, materialized);
            composer.startReplaceGroup(933588784);
            // Items keep their original index through withIndex and are split into rows of iG; for
            // example 11 items in 5 columns give rows of 5, 5 and 1.
            ArrayList rows = ListUtils.chunked(ListUtils.withIndex(this.grid.items), iG);
            int size = rows.size();
            int i = 0;
            while (i < size) {
                Object row = rows.get(i);
                i++;
                List list = (List) row;
                Modifier identityModifier = Modifier.Companion;
                Modifier rowModifier = SizeModifiers.fillMaxWidth(identityModifier, 1.0f);
                // Each row fills the width, spaces its cells by 12 and aligns them to the top.
                RowColumnMeasurePolicy rowPolicy = DerivedValueCache.rowMeasurePolicy(new ScrollParams(12.0f, new ExceptionThrower((byte) 0)), LayoutKeys.top, composer, 6);
                int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = Modifiers.materialize(composer, rowModifier);
                ComposeRuntime.companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                StateFactory.set(setPolicy, composer, rowPolicy);
                StateFactory.set(setLocals, composer, locals2);
                JsonHelper.setCompositeKeyHash(iHashCode2, composer, setKeyHash, composer);
                StateFactory.set(setModifier, composer, materialized2);
                composer.startReplaceGroup(-412135762);
                for (IndexedValue entry : (List<IndexedValue>) list) {
                    int iA = entry.index;
                    JSONObject jSONObject = (JSONObject) entry.value;
                    boolean zV = StringUtils.areEqual(ToolRowBuilder.toolId(jSONObject), this.selection.selectedId);
                    if (!(1.0f > 0.0)) {
                        ErrorReporter.report("invalid weight; must be greater than zero");
                    }
                    // Every cell gets weight 1 with fill, so the cells share the row width
                    // equally.
                    Modifier weight = new WeightModifier(1.0f, true);
                    Modifier highlight;
                    // Only the selected cell records its bounds with the kind-1 recorder and gets
                    // the animated modifier; the other branch opens an empty group with its own
                    // key so slots stay aligned.
                    if (zV) {
                        composer.startReplaceGroup(802892610);
                        boolean zJ2 = composer.changedInstance(toolIds);
                        Object objV2 = composer.rememberedValue();
                        if (zJ2 || objV2 == empty) {
                            objV2 = new BoundsRecorder(toolIds, (byte) 1);
                            composer.updateRememberedValue(objV2);
                        }
                        highlight = CanvasComposeUtils.animated(ModifierHooks.onPositioned(identityModifier, (Transformer) objV2), this.animations);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(802893461);
                        composer.endReplaceGroup();
                        highlight = identityModifier;
                    }
                    Modifier iZ2 = weight.then(highlight);
                    boolean zJ3 = composer.changedInstance(jSONObject);
                    Object objV3 = composer.rememberedValue();
                    if (zJ3 || objV3 == empty) {
                        // The click action is remembered per item JSON and refers to the shared
                        // state.
                        objV3 = new JsonStateAction(jSONObject, this.state, (byte) 3);
                        composer.updateRememberedValue(objV3);
                    }
                    Action onClick = (Action) objV3;
                    // The item's index in the whole grid, not its position in the row, is passed
                    // to the tool row.
                    ToolRowBuilder.toolRow(this.host, jSONObject, iA, zV, iZ2, this.onTap, null, null, null, onClick, composer, 0, 448);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-412123864);
                // Spacers fill the cells a short row lacks; for example a last row of 1 in 5
                // columns adds 4, so that cell stays as wide as the others.
                int iSize = iG - list.size();
                for (int i2 = 0; i2 < iSize; i2++) {
                    if (!(1.0f > 0.0)) {
                        ErrorReporter.report("invalid weight; must be greater than zero");
                    }
                    CanvasComposeKt.spacer(composer, new WeightModifier(1.0f, true));
                }
                composer.endReplaceGroup();
                // Closes this row's node; the column node is closed after the loop.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
