@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Hand-on to ComposeUiNode's setters (the layout node's modifier, measure policy, composition locals and
// composite key hash, handed to Updater.set) and Compose's Alignment constants, under the names the files
// read through `JobKey`.
package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object JobKey {
    /** The structural equality policy (structuralEqualityPolicy()), as a node's draw state is made with it (DrawModifierHost). */
    @JvmField val defaultPolicy: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()

    /** Alignment.CenterVertically, the vertical alignment of the colour editor's compact row (ComposeBlock). */
    @JvmField val centerKey: Alignment.Vertical = Alignment.CenterVertically
    /** Alignment.CenterVertically, the vertical alignment of the command search's header and field rows (CommandSearchContent). */
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.Top (a row's default vertical alignment), as a drawing row's menu takes it (CanvasPanelContent 0). */
    @JvmField val panelAlignment: Alignment.Vertical = Alignment.Top
    /** Alignment.Top (a row's default vertical alignment), as the colour controls' row takes it (ComposeBlock). */
    @JvmField val ownerKey: Alignment.Vertical = Alignment.Top

    /** Alignment.Center, the content alignment of the box round the preferences back button (ComposeBlockLambda2 5). */
    @JvmField val iconKey: Alignment = Alignment.Center

    /** Box's default content alignment (Alignment.TopStart), as the hover tooltip's box takes it (ComposeBlock). */
    @JvmField val alignKey: Alignment = Alignment.TopStart
    /** The same, as a panel column's box and its content take it (ColumnLayoutContent). */
    @JvmField val contentAlignment: Alignment = Alignment.TopStart
    /** Alignment.Center, as a panel column's grip takes it (ColumnLayoutContent). */
    @JvmField val gripAlignment: Alignment = Alignment.Center

    /** The traverse key of the semantics toggle nodes (ToggleNode.getValue): StringSemanticsNode's traversals visit the nodes of this kind. */
    @JvmField val KEY: Any = ToggleTraversableKey
    /** The same key, under the name StringSemanticsNode traverses by. */
    @JvmField val traverseKey: Any = KEY

    /** The traverse key of the drag-and-drop nodes (TraversalNode): a traversal visits the nodes of this kind. */
    @JvmField val NODE_KEY: Any = DragAndDropTraversableKey

    /** A column's default horizontal alignment (Alignment.Start), as the alert dialog content's column takes it. */
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start

    /** The workspace panel's header (WorkspacePanel) centred vertically, its footer's buttons at the end. */
    @JvmField val headerAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val trailingAlignment: Alignment.Horizontal = Alignment.End

    @JvmField val A: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val B: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val C: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    /** Box's default content alignment (Alignment.TopStart). */
    @JvmField val defaultAlignment: Alignment = Alignment.TopStart

    /** Alignment.Start and Alignment.End, the horizontal bias alignments the dropdown menu placements line up by. */
    @JvmField val startBias: Alignment.Horizontal = Alignment.Start
    @JvmField val endBias: Alignment.Horizontal = Alignment.End

    /** The same (Box's default alignment) under the name ConfigurableLambda's boxes hand to the box measure policy. */
    @JvmField val layoutKey: Alignment = Alignment.TopStart

    /** The same (Box's default alignment) under the name ComposeUtilsKt's boxes read. */
    @JvmField val ALIGNMENT_KEY: Alignment = Alignment.TopStart
    @JvmField val COMPOSITION_KEY: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val HASH_KEY: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val KEY_HASH: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val KEY_MAP: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val KEY_MODIFIER: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val KEY_SCOPE: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val LAYOUT: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val LOCALS: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val LOCALS_KEY: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val MEASURE_KEY: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val MODIFIER_KEY: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val POLICY_KEY: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_COMPOSITE_KEY_HASH: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_COMPOSITION: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_COMPOSITION_LOCALS: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_HASH: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_KEY_HASH: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_LOCALS: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_LOCAL_MAP: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_MEASURE_POLICY: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_MODIFIER: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val SET_POLICY: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SLOT: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val TEXT: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val alignCenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val alignStart: Alignment.Horizontal = Alignment.Start
    @JvmField val alignTop: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val composerRefKey: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val compositionRefKey: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val compositionSetter: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val densityKey: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val hashKey: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val hashSetter: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val keyHashSetter: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val layoutModifierKey: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val localMapSetter: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val localsSetter: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val measureKey: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val measurePolicyKey: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val measurePolicySetter: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val measureSetter: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val modifierKey: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val modifierSetter: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val nodeFactory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
    @JvmField val policyKey: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val refKey: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setCompoundHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setLocalMap: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocals: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setMeasurePolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val setModifier: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val setPolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val slotA: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val slotB: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val slotHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val slotModifier: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val slotPolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val topStart: Alignment = Alignment.TopStart
    /** Box's default content alignment, which its default measure policy is remembered for. */
    @JvmField val boxAlignment = topStart
    /** Box's default content alignment, which its default measure policy is remembered for. */
    @JvmField val DEFAULT_ALIGNMENT: Alignment = Alignment.TopStart
    /** The bottom edge, as a vertical alignment (menus placed below or above their anchor). */
    @JvmField val bottomBias: Alignment.Vertical = Alignment.Bottom
    /** The key a coroutine context keeps its Job under (kotlinx Job.Key), as the slider's pointer handler reads its job (PointerCoroutineHandler). */
    @JvmField val JOB: kotlin.coroutines.CoroutineContext.Key<*> = kotlinx.coroutines.Job
    /** The key a coroutine context keeps its dispatcher (ContinuationInterceptor) under. */
    @JvmField val interceptorKey: kotlin.coroutines.CoroutineContext.Key<*> = kotlin.coroutines.ContinuationInterceptor.Key
    /** The top edge and the vertical centre, as vertical alignments (the dropdown menu's vertical anchors). */
    @JvmField val topBias: Alignment.Vertical = Alignment.Top
    @JvmField val centerBias: Alignment.Vertical = Alignment.CenterVertically
    /**
     * Alignment.CenterHorizontally, the progress dialog's column (ComposeBlock 4: its status line over the spinner); its
     * call marks the alignment static (changed 54), so the column was given one, unlike the column default of kind 8's.
     */
    @JvmField val statusKey: Alignment.Horizontal = Alignment.CenterHorizontally
    /** A column's default horizontal alignment (its children start at the start edge). */
    @JvmField val rowKey: Alignment.Horizontal = Alignment.Start
    @JvmField val z: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    /** The modifier setter, under the name the empty content box (ContentColorsKt.contentBox) uses. */
    @JvmField val elevationSetter: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier

    // Alignments whose names (or, for the short ones, the order of Alignment's constants) tell them.
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val CENTER_ALIGN: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER_ALIGNMENT: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerAlignment: Alignment = Alignment.Center
    @JvmField val centerVertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val end: Alignment.Horizontal = Alignment.End
    @JvmField val alignEnd: Alignment.Horizontal = Alignment.End
    @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val COLUMN_START: Alignment.Horizontal = Alignment.Start
    /** A column's default horizontal alignment (Start), as the tool and list columns pass it. */
    @JvmField val BOX_ALIGN: Alignment.Horizontal = Alignment.Start
    /** A panel header's title (at the start, centred vertically) and its close button (at the end), aligned in the header box. */
    @JvmField val TINT_KEY: Alignment = Alignment.CenterStart
    @JvmField val BORDER_KEY: Alignment = Alignment.CenterEnd
    @JvmField val topVertical: Alignment.Vertical = Alignment.Top
    @JvmField val j: Alignment = Alignment.Center
    /** The nine Box alignments in Compose's order (TopStart, TopCenter, TopEnd, CenterStart, Center, CenterEnd, BottomStart, BottomCenter, BottomEnd). */
    @JvmField val firstAlignment = PresetAlignment(Alignment.TopStart)
    @JvmField val secondAlignment = PresetAlignment(Alignment.TopCenter)
    @JvmField val thirdAlignment = PresetAlignment(Alignment.TopEnd)
    @JvmField val fourthAlignment = PresetAlignment(Alignment.CenterStart)
    @JvmField val fifthAlignment = PresetAlignment(Alignment.Center)
    @JvmField val sixthAlignment = PresetAlignment(Alignment.CenterEnd)
    @JvmField val seventhAlignment = PresetAlignment(Alignment.BottomStart)
    @JvmField val eighthAlignment = PresetAlignment(Alignment.BottomCenter)
    @JvmField val ninthAlignment = PresetAlignment(Alignment.BottomEnd)
    /** A column's default horizontal alignment (Start) and a row's default vertical alignment (Top), as the drawing selector's column and its undo/redo row take them. */
    @JvmField val scopeKey: Alignment.Horizontal = Alignment.Start
    @JvmField val spec: Alignment.Horizontal = Alignment.Start
    @JvmField val stateKey: Alignment.Vertical = Alignment.Top
    /** The composition-locals, key-hash setters, under the names the drawing selector sets its nodes by. */
    @JvmField val slotRef: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val idKey: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    /** The start alignment (Alignment.Start) the new-drawing presets browser's spaced button rows align by. */
    @JvmField val defaultKey: Alignment.Horizontal = Alignment.Start
    /** The vertical alignment of the proof panel's row of modes (ProofModePanel): centred. */
    @JvmField val overlayKey: Alignment.Vertical = Alignment.CenterVertically
    /** The alignment of a proof mode's label in its box (ProofModePanel): centred. */
    @JvmField val itemKey: Alignment = Alignment.Center
}

/** The key by which the drag-and-drop nodes find each other in a traversal. */
object DragAndDropTraversableKey

/** The key by which the semantics toggle nodes find each other in a traversal. */
object ToggleTraversableKey
