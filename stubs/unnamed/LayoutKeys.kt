@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Hand-on to ComposeUiNode's setters (the layout node's modifier, measure policy, composition locals and
// composite key hash, which the files hand to Updater.set) and to Compose's Alignment constants, under
// the names the files read through `LayoutKeys`.
package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object LayoutKeys {
    /** The density helper of releases before API 34 (the window-metrics provider's fallback). */
    @JvmField val LEGACY_DENSITY: DensityHelper = LegacyDensityHelper

    /** Compose's neverEqualPolicy: every write counts as a change (MirroredPainter's redraw state). */
    @JvmField val NEVER_EQUAL: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.neverEqualPolicy()

    // ComposeUiNode.SetModifier
    @JvmField val setModifier: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val SET_MODIFIER = setModifier
    @JvmField val modifierKey = setModifier
    @JvmField val z = setModifier
    @JvmField val MODIFIER = setModifier
    @JvmField val modifierSetter = setModifier
    @JvmField val modifierUpdate = setModifier
    @JvmField val KEY_MODIFIER = setModifier

    // ComposeUiNode.SetMeasurePolicy
    @JvmField val setMeasurePolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_MEASURE_POLICY = setMeasurePolicy
    @JvmField val measurePolicyKey = setMeasurePolicy
    @JvmField val B = setMeasurePolicy
    @JvmField val SET_POLICY = setMeasurePolicy
    @JvmField val MEASURE_POLICY = setMeasurePolicy
    @JvmField val measureSetter = setMeasurePolicy
    @JvmField val measurePolicySetter = setMeasurePolicy
    @JvmField val policyUpdate = setMeasurePolicy
    @JvmField val KEY_PLACEABLE = setMeasurePolicy

    // ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocals: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_LOCALS = setLocals
    /** The composition-locals setter under the name the pen-tilt editor reads (PenTiltEditorContent). */
    @JvmField val COMPOSITION = setLocals
    @JvmField val setLocalMap = setLocals
    @JvmField val SET_LOCAL_MAP = setLocals
    @JvmField val A = setLocals
    @JvmField val localMapKey = setLocals
    @JvmField val localsKey = setLocals
    @JvmField val localsSetter = setLocals
    @JvmField val localMapSetter = setLocals
    @JvmField val localsUpdate = setLocals
    @JvmField val LOCAL_MAP = setLocals
    @JvmField val SET_COMPOSITION_LOCALS = setLocals
    @JvmField val setCompositionRef = setLocals
    @JvmField val SET_CURRENT_COMPOSITION = setLocals
    @JvmField val densityKey = setLocals
    @JvmField val compositionRefKey = setLocals
    @JvmField val SET_DENSITY = setLocals
    @JvmField val SET_REF = setLocals
    @JvmField val KEY_REF = setLocals

    // ComposeUiNode.SetCompositeKeyHash
    @JvmField val setCompositeKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_COMPOSITE_KEY_HASH = setCompositeKeyHash
    @JvmField val SET_KEY_HASH = setCompositeKeyHash
    @JvmField val C = setCompositeKeyHash
    /** The key-hash setter under the name the pen-tilt editor reads (PenTiltEditorContent). */
    @JvmField val NODE = setCompositeKeyHash
    @JvmField val setKeyHash = setCompositeKeyHash
    @JvmField val keyHashKey = setCompositeKeyHash
    @JvmField val compositeHashKey = setCompositeKeyHash
    @JvmField val setHashCode = setCompositeKeyHash
    @JvmField val SET_COMPOSITE_HASH = setCompositeKeyHash
    @JvmField val KEY_HASH = setCompositeKeyHash
    @JvmField val keyHashSetter = setCompositeKeyHash
    @JvmField val hashKey = setCompositeKeyHash
    @JvmField val nodeUpdaterKey = setCompositeKeyHash
    @JvmField val keyHashUpdate = setCompositeKeyHash
    @JvmField val SET_ID = setCompositeKeyHash
    /** The same setter as the node lambda class (ComposeNode kind 5), under the name ActionHandler3 stores the hash with. */
    @JvmField val SET_LAYOUT_DIRECTION: ComposeNode = ComposeNode(5)

    // Alignment
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TOP_START = topStart
    @JvmField val alignTopStart = topStart
    @JvmField val topStartKey = topStart
    /** Box's default content alignment, which its default measure policy is remembered for. */
    @JvmField val boxAlignment = topStart
    /** Alignment.CenterVertically, the row alignment of a canvas bar menu entry's icon, label and chevron (CanvasBarMenu). */
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    /** The same default under the name the check-mark boxes read it by. */
    @JvmField val boxAlign: Alignment = topStart
    /** Box's default content alignment, as the box measure policies take it. */
    @JvmField val defaultAlignment: Alignment = topStart
    /** Box's default content alignment, which its default measure policy is remembered for. */
    @JvmField val DEFAULT_ALIGNMENT: Alignment = Alignment.TopStart
    @JvmField val f = topStart
    @JvmField val i: Alignment = Alignment.CenterStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val CENTER = center
    @JvmField val alignCenter = center
    @JvmField val CENTER_ALIGNMENT = center
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    /** Box's default content alignment, under the name the workspace manager's full-size box reads it by. */
    @JvmField val BOX_ALIGNMENT: Alignment = topStart
    /** The workspace manager's panel, centred over its scrim. */
    @JvmField val PANEL_ALIGNMENT: Alignment = center

    // Alignment.Vertical
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val alignTop = top
    @JvmField val TOP_ALIGNMENT = top
    @JvmField val p: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVertically = p
    @JvmField val CENTER_VERTICALLY = p
    @JvmField val alignCenterVertically = p
    /** Row's default vertical alignment, as the row measure policies take it. */
    @JvmField val ROW_ALIGNMENT: Alignment.Vertical = top

    // Alignment.Horizontal
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val START = start
    /** A column's default horizontal alignment (Start, with Arrangement.Top), as the panel drawer's columns take it (ColumnDrawer). */
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    /**
     * The panel drawer's header row and tab row (ColumnDrawerLambda) centre their items vertically: a Row only
     * asks rowMeasurePolicy for an alignment other than its default (Top), with its default Start arrangement.
     */
    @JvmField val headerRowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val tabRowAlignment: Alignment.Vertical = Alignment.CenterVertically
    /** wrapContentWidth's default alignment, as a scrolling drawer column centres itself in its width (ColumnDrawer). */
    @JvmField val wrapAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    /** The drawer header's tab area box (ColumnDrawerLambda): its tab strip at the start, centred vertically. */
    @JvmField val tabBoxAlignment: Alignment = Alignment.CenterStart
    @JvmField val alignStart = start
    @JvmField val START_ALIGNMENT = start
    /** Column's default horizontal alignment, as the column measure policies take it. */
    /** A control panel cell's box alignment (Box's default, TopStart) and its command buttons' icon alignment (centred), as ControlPanelContent passes them. */
    @JvmField val CELL_ALIGNMENT: Alignment = Alignment.TopStart
    @JvmField val ICON_ALIGNMENT: Alignment = Alignment.Center
    @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = start
    /** Alignment.CenterHorizontally, where the settings page centres its width-capped column (SettingsPanel). */
    @JvmField val CONTENT_ALIGNMENT: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val r = start
    @JvmField val s: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER_HORIZONTALLY = s
    @JvmField val alignCenterHorizontally = s
    @JvmField val centerAlignment = s
    @JvmField val END_ALIGNMENT: Alignment.Horizontal = Alignment.End

    // Alignments whose names (or, for the short ones, the order of Alignment's constants) tell them.
    @JvmField val centerKey: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val o: Alignment.Vertical = Alignment.Top

    /** The key of Compose UI's animation duration scale in a coroutine context (MotionDurationScale.Key). */
    @JvmField val durationScaleKey: kotlin.coroutines.CoroutineContext.Key<androidx.compose.ui.MotionDurationScale> = androidx.compose.ui.MotionDurationScale.Key

    /** The Box alignment of a tool icon button (ComposeContentFunction 0, 4, 5): the icon centred. */
    @JvmField val ROOT_KEY: Alignment = Alignment.Center
    /** The Box alignment of a dialog footer (ComposeContentFunction 2): its button at the end, centred vertically. */
    @JvmField val ROW_KEY: Alignment = Alignment.CenterEnd
    /** The navigator's command row: Row's default vertical alignment (NavigatorPanelsKt.NavigatorCommands). */
    @JvmField val MEASURE_KEY: Alignment.Vertical = Alignment.Top
    /** The navigator's overview column: Column's default horizontal alignment (NavigatorPanelsKt.OverviewPanel). */
    @JvmField val MEASURE_KEY_2: Alignment.Horizontal = Alignment.Start
    /** The export screen column's horizontal alignment (ExportOptionsPanel, through ScrollMeasurer): Start. */
    @JvmField val KEY_MEASURE: Alignment.Horizontal = Alignment.Start
}
