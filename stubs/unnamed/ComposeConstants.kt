@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Hand-on to ComposeUiNode's setters (the layout node's modifier, measure policy, composition locals and
// composite key hash, handed to Updater.set) and Compose's Alignment constants, under the names the files
// read through `ComposeConstants`; and Kotlin's substringAfter.
package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object ComposeConstants {
    /** An android Drawable shown as an image (the text context menu's item icons). */
    @JvmField val drawableImage = DrawableImage()

    // A, B, C and z are typed (Any?, Any?) -> Any? (the form ComposeHelpers.updateRememberedValue takes from Java).
    @Suppress("UNCHECKED_CAST")
    @JvmField val A: Function2<Any?, Any?, Any?> = ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Any?>
    @Suppress("UNCHECKED_CAST")
    @JvmField val B: Function2<Any?, Any?, Any?> = ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Any?>
    @Suppress("UNCHECKED_CAST")
    @JvmField val C: Function2<Any?, Any?, Any?> = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Any?>
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    /** Alignment.Center, the alignment of both boxes around each notice button (NoticeListContent): the button centred in its cell. */
    @JvmField val outerAlignment: Alignment = Alignment.Center
    @JvmField val innerAlignment: Alignment = Alignment.Center
    /** The vertical alignment of a label-and-field row (NewDrawingContent). */
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val HASH: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val HASH_KEY: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val LOCALS: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val LOCALS_KEY: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val MEASURE_KEY: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val MEASURE_POLICY: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val MEASURE_POLICY_KEY: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val MODIFIER: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val MODIFIER_KEY: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val SET_COMPOSITE_KEY_HASH: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_COMPOSITION_LOCAL_MAP: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_HASH: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_KEY: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_KEY_HASH: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_LOCALS: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_LOCAL_MAP: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_MEASURE_POLICY: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_MODIFIER: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val SET_POLICY: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val keyHashKey: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val localMapKey: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val measurePolicyKey: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val modifierKey: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val setCompositeKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setLocalMap: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocals: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setMeasurePolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val setModifier: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val topStart: Alignment = Alignment.TopStart
    @Suppress("UNCHECKED_CAST")
    @JvmField val z: Function2<Any?, Any?, Any?> = ComposeUiNode.SetModifier as Function2<Any?, Any?, Any?>

    // Alignments whose names (or, for the short ones, the order of Alignment's constants) tell them.
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val CENTER_VERTICAL: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val END: HorizontalAlignment = HorizontalAlignment(1f)
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerAlignment: Alignment = Alignment.Center
    @JvmField val centerEnd: Alignment = Alignment.CenterEnd
    @JvmField val centerStart: Alignment = Alignment.CenterStart
    @JvmField val f: Alignment = Alignment.TopStart
    @JvmField val i: Alignment = Alignment.CenterStart
    @JvmField val j: Alignment = Alignment.Center
    @JvmField val k: Alignment = Alignment.CenterEnd
    @JvmField val o: Alignment.Vertical = Alignment.Top
    @JvmField val p: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val r: Alignment.Horizontal = Alignment.Start
    @JvmField val s: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val t: Alignment.Horizontal = Alignment.End

    @JvmStatic fun substringAfter(text: String, delimiter: Char): String = text.substringAfter(delimiter)
    /** Column's default horizontal alignment, Start (the profile library panel's column, LibrarySearchContent). */
    @JvmField val COLUMN_ALIGN: Alignment.Horizontal = Alignment.Start
    /** The vertical alignment of a profile library record's button row (LibrarySearchContent): centred. */
    @JvmField val ROW_ALIGN: Alignment.Vertical = Alignment.CenterVertically
}
