/*
 * A two-argument composable callback whose kind byte picks what it renders. Kind 0 builds a square
 * paper-colour swatch inside a layout node, with a drag handler, a remembered click handler, the
 * onClick action, semantics and an indexed test tag. Kind 1 throws. Every other kind forwards the
 * stored fields to NewDrawingScreensKt.presetItem. The untyped fields are cast differently per
 * kind, so each constructor call must pair its kind with matching object types.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CanvasPaperContent implements BinaryFunction {
    public final byte kind;
    public final boolean forGrid;
    public final Object host;
    public final Object paperState;
    public final Object extra;
    public final int index;
    public final Object callback;
    public final long color;

    /**
     * The kind byte is the last constructor argument, although it is stored first.
     */
    public CanvasPaperContent(boolean z, Object obj, Object obj2, Object obj3, int i, Object obj4, long j, byte b) {
        this.kind = b;
        this.forGrid = z;
        this.host = obj;
        this.paperState = obj2;
        this.extra = obj3;
        this.index = i;
        this.callback = obj4;
        this.color = j;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Object obj3 = this.callback;
        Object obj4 = this.paperState;
        Object obj5 = this.host;
        Object obj6 = this.extra;
        // Field roles differ by branch. Kind 0 reads host as ThemeColors, paperState as the click
        // action, extra as the label and callback as a MutableState. The default branch reads
        // extra and host as strings and paperState and callback as actions.
        switch (this.kind) {
            case 0: {
                ThemeColors themeColors = (ThemeColors) obj5;
                Action onClick = (Action) obj4;
                String label = (String) obj6;
                MutableState mutableState = (MutableState) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the low two flag bits equal 2. With flags 2 the whole group
                // is skipped through skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    float cardHeight = NewDrawingScreensKt.CardHeight;
                    Modifier border = Modifier.Companion;
                    Modifier sized = SizeModifiers.size(border, cardHeight);
                    ShapeHolder shape = ColorContentShapes.rounded;
                    Modifier clipped = ModifierUtils.clip(sized, shape);
                    boolean forGrid = this.forGrid;
                    // In grid mode a 2-unit accent border is added. Otherwise border stays the
                    // identity Modifier, so the then call below adds nothing.
                    if (forGrid) {
                        border = BaseEntry.border(border, 2.0f, themeColors.accent, shape);
                    }
                    Modifier combined = clipped.then(border);
                    // Remembered slots are read in a fixed order on every composition. The drag
                    // handler is created only on first composition and then reused.
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = new DragGestureHandler(mutableState, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier withPointer = PointerInputModifiers.pointerInput(combined, unit, (PointerInputEventHandler) rememberedValue);
                    SemanticRole role = new SemanticRole(3);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == emptyMarker) {
                        // The click handler is likewise built once. It never depends on the label
                        // or the mode.
                        rememberedValue2 = new ClickHandler(mutableState, (byte) 29);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Modifier clickable = ClickableComposables.combinedClickable(withPointer, false, null, role, (Action) rememberedValue2, null, onClick, 235);
                    // A non-short-circuit or is used so that both changed calls always run. This
                    // keeps the composer's slot reads in step between compositions.
                    boolean changed = composer.changed(label) | composer.changed(forGrid);
                    Object rememberedValue3 = composer.rememberedValue();
                    // The semantics transformer is rebuilt whenever the label or the grid mode
                    // changes, or when no value has been remembered yet.
                    if (changed || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new SwitchFunction((byte) 3, label, forGrid);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The test tag carries the index, so index 2 yields
                    // "new-drawing-paper-color-2". Padding of 3 is applied outside the tag.
                    Modifier tagged = ContextUtils.padding(ContextUtils.testTag(ClickableModifiers.semantics(clickable, false, (Transformer) rememberedValue3), "new-drawing-paper-color-" + i), 3.0f);
                    androidx.compose.ui.layout.MeasurePolicy c = AlignmentHelper.measurePolicy(ModifierKeys.defaultAlignment, false);
                    // The key hash, locals and materialized modifier are read before the node
                    // starts, because the setters below write them into that node.
                    int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier d = ModifierUtils.materialize(composer, tagged);
                    ComposeRuntime.companion.getClass();
                    composer.startReusableNode();
                    // A new layout node is created only while inserting. On recomposition the
                    // existing node is reused and its properties are updated.
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNodes.factory);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(ModifierKeys.setMeasurePolicy, composer, c);
                    StateFactory.set(ModifierKeys.setCompositionLocalMap, composer, currentCompositionLocalMap);
                    StateFactory.set(ModifierKeys.setCompositeKeyHash, composer, Integer.valueOf(currentCompositeKeyHash));
                    StateFactory.applyKeyHash(composer);
                    StateFactory.set(ModifierKeys.setModifier, composer, d);
                    Modifier fill = SizeModifiers.fillMaxSize;
                    // The swatch fills the node and uses the same rounded shape as the clip.
                    ClickableComposables.colorSwatch(this.color, fill, shape, composer, 432, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // Built by nothing: its body stands in CanvasPaperContentUncalled.
                throw new IllegalStateException("CanvasPaperContent kind 1 built by nothing");
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's flags are ignored here, and ChangedFlags.update(1) is passed
                // instead.
                NewDrawingScreensKt.presetItem(this.color, (String) obj6, this.forGrid, i, (String) obj5, (Action) obj4, (Action) obj3, composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }
}
