/*
 * Composable body for one new-drawing preset entry, built from a preset JSON object. It lays out a
 * row-style container holding three parts: a rounded preview box that draws the preset's sheet
 * through SheetPreview, the title text, and a column with the dimensions and details lines. The
 * container is dimmed by the enabled flag, tagged with the preset index, reports selected through
 * semantics, and takes pointer, hover and click input. Its click action exists only while
 * expanded. All fields are fixed at construction except the two MutableStates, which feed the
 * background tint and the gesture and click handlers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

public final class DrawingPresetItem implements BiTransformer {
  public final JSONObject json;
  public final boolean selected;
  public final int index;
  public final boolean expanded;
  public final SharedFlowHolder shape;
  public final Action content;
  public final MutableState onClick;
  public final ThemeColors colors;
  public final String title;
  public final MutableState state;
  public final CanvasHost canvas;
  public final long sessionId;

  public DrawingPresetItem(
      JSONObject json,
      boolean selected,
      int index,
      boolean expanded,
      SharedFlowHolder shape,
      Action content,
      MutableState onClick,
      ThemeColors colors,
      String title,
      MutableState state,
      CanvasHost canvas,
      long sessionId) {
    this.json = json;
    this.selected = selected;
    this.index = index;
    this.expanded = expanded;
    this.shape = shape;
    this.content = content;
    this.onClick = onClick;
    this.colors = colors;
    this.title = title;
    this.state = state;
    this.canvas = canvas;
    this.sessionId = sessionId;
  }

  @Override
  public final Object apply2(Object first, Object second) {
    // If enabled, sheet, dimensions or details is missing or has the wrong type, getBoolean,
    // getJSONObject or getString throws JSONException. That exception leaves this method
    // unwrapped.
    try {
      Composer composer = (Composer) first;
      int changed = (Integer) second;
      // Skips only when the low two flag bits equal 2 and the composer allows skipping.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        Modifier alignment = Modifier.Companion;
        // Alpha is 1 when enabled is true and 0.4 otherwise.
        Modifier modifier = AlphaModifiers.alpha(SizeModifiers.fillMaxWidth(alignment, 1f), json.getBoolean("enabled") ? 1f : 0.4f);
        boolean selectedValue = selected;
        boolean changedSelected = composer.changed(selectedValue);
        Object selectableValue = composer.rememberedValue();
        // The composer matches remembered values to slots by position, so they must be read and
        // written in this fixed order. The semantics lambda is rebuilt only when selected changes
        // or the slot is still empty.
        if (changedSelected || selectableValue == ComposerStatics.EMPTY) {
          BooleanLambda lambdaValue = new BooleanLambda((byte) 1, selectedValue);
          composer.updateRememberedValue(lambdaValue);
          selectableValue = lambdaValue;
        }
        Modifier selectableModifier = ClickableModifiers.semantics(modifier, true, (Transformer)
            selectableValue);
        Modifier tagged = JsonHelper.testTag("new-drawing-preset-",
            index, selectableModifier);
        boolean expandedValue = expanded;
        Boolean expandedKey = expandedValue;
        boolean changedExpanded = composer.changed(expandedValue);
        Object gestureValue = composer.rememberedValue();
        MutableState clickState = onClick;
        // The gesture handler is keyed on expanded here and expanded is also passed as
        // pointerInput's key, so flipping expanded replaces the handler.
        if (changedExpanded || gestureValue == ComposerStatics.EMPTY) {
          PointerGestureHandler handler = new PointerGestureHandler(clickState, expandedValue,
              (byte) 0);
          composer.updateRememberedValue(handler);
          gestureValue = handler;
        }
        Modifier pointerInput = PointerInputModifiers.pointerInput(tagged, expandedKey,
            (PointerInputEventHandler) gestureValue);
        SharedFlowHolder shapeHolder = shape;
        Modifier clipped = ClickableComposables.hoverable(pointerInput, shapeHolder);
        ClickableParams params = new ClickableParams(3);
        Action action;
        // The two replace-group keys keep the remembered action's slot only in the expanded
        // branch. Toggling expanded then swaps whole groups instead of misaligning later slots.
        // While collapsed, the action is null.
        if (expandedValue) {
          composer.startReplaceGroup(1232931495);
          Object lambdaValue = composer.rememberedValue();
          if (lambdaValue == ComposerStatics.EMPTY) {
            lambdaValue = new BooleanStateAction(clickState, (byte) 27);
            composer.updateRememberedValue(lambdaValue);
          }
          action = (Action) lambdaValue;
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(1232952977);
          composer.endReplaceGroup();
          action = null;
        }
        Modifier clickable = ClickableComposables.clickable(clipped, shapeHolder,
            null, false, null, params, action, null, content, 428);
        SpacedArrangement spacing = new SpacedArrangement(4f, new SpaceAligner((byte) 0));
        RowColumnPolicy measureResult = LinearLayouts.measurePolicy(spacing, LayoutKeys.CENTER_VERTICALLY, composer, 54);
        int compoundHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap compositionRef = composer.getCurrentCompositionLocalMap();
        Modifier modifierWithPadding = Modifiers.materialize(composer, clickable);
        // Opens the outer layout node, creating it on first composition and reusing it afterwards.
        // Its measure policy, composition locals, composite key hash and modifier are then set in
        // that order. The same pattern repeats below for the preview box and the meta column.
        composer.startNode();
        boolean inserting = composer.getInserting();
        Function0 nodeFactory = ComposerConstants.NODE_FACTORY;
        if (inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        Function2 nodeSetter = LayoutKeys.SET_MEASURE_POLICY;
        MathUtil.setNode(nodeSetter, composer, measureResult);
        Function2 modifierSet = LayoutKeys.SET_COMPOSITION_LOCALS;
        MathUtil.setNode(modifierSet, composer, compositionRef);
        Integer updaterParam = compoundHash;
        Function2 layoutIdForLayoutScope = LayoutKeys.SET_COMPOSITE_KEY_HASH;
        MathUtil.setNode(layoutIdForLayoutScope, composer, updaterParam);
        MathUtil.applyPendingUpdates(composer);
        Function2 modifierSlot = LayoutKeys.SET_MODIFIER;
        MathUtil.setNode(modifierSlot, composer, modifierWithPadding);
        long previewSize = NewDrawingScreensKt.PREVIEW_SIZE;
        // The preview box takes its width and height from the packed PREVIEW_SIZE and is clipped
        // to rounded corners of 26 on every side.
        Modifier previewSizeModifier = Modifiers.clip(SizeModifiers.size(alignment,
                DpSizes.width(previewSize),
                DpSizes.height(previewSize)),
            RoundRectPaths.roundedCorners(26f, 26f, 26f, 26f));
        // Reading state here subscribes this scope, so changing it recomposes the entry. True
        // tints the background with the accent at 10% alpha. The border depends on selected, not
        // on this state.
        boolean selectedForRender = (Boolean) state.getValue();
        long backgroundColor = selectedForRender ? ColorValue.withAlpha(0.1f, colors.accent) : ColorValue.TRANSPARENT;
        Modifier backgroundContent = BackgroundModifier.background(previewSizeModifier, backgroundColor,
                ClickableComposables.RECTANGLE)
            .then(selectedValue ? BaseEntry.border(alignment,
                2f, colors.outline, RoundRectPaths.roundedCorners(26f, 26f, 26f, 26f)) : alignment);
        androidx.compose.ui.layout.MeasurePolicy alignmentPolicy = AlignmentHelper.boxMeasurePolicy(LayoutKeys.TOP_START, false);
        int compoundHashKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap currentCompositionRef = composer.getCurrentCompositionLocalMap();
        Modifier contentModifier = Modifiers.materialize(composer, backgroundContent);
        composer.startNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        MathUtil.setNode(nodeSetter, composer, alignmentPolicy);
        MathUtil.setNode(modifierSet, composer, currentCompositionRef);
        JsonHelper.setCompositeKeyHash(compoundHashKey, composer, layoutIdForLayoutScope, composer);
        MathUtil.setNode(modifierSlot, composer, contentModifier);
        // The preview is drawn from the preset's sheet object at PREVIEW_EXTENT on both axes, with
        // sessionId as the third argument.
        JSONObject sheet = json.getJSONObject("sheet");
        sheet.getClass();
        float scaledWidth = NewDrawingScreensKt.PREVIEW_EXTENT;
        long scaledSize = CollectionUtils.packFloats(scaledWidth, scaledWidth);
        long size = sessionId;
        NewDrawingScreensKt.SheetPreview(canvas, sheet, size, scaledSize, 14f, true, composer, 224256);
        // Closes the preview box. The title and the meta column below belong to the outer layout.
        composer.endNode();
        String titleText = title;
        titleText.getClass();
        Modifier fillWidth = SizeModifiers.fillMaxWidth(alignment, 1f);
        long titleColor = ((TextStyle) composer.consume(ComposeWidgets.LOCAL_TEXT_STYLE)).spanStyle.color;
        LoadingGuard.requireSpecified(titleColor);
        // The title colour is the current text style's colour, which must be specified, scaled
        // with factor 0.93 through Helpers.scaleAlpha.
        long titleBaseColor = Helpers.scaleAlpha(0.93f, titleColor, titleColor & 0xFF00000000L);
        FontWeightSpec titleSpec = new FontWeightSpec(3, (byte) 17);
        ComposeWidgets.Text(titleText, fillWidth, 0L, titleBaseColor, null, 0L, titleSpec, 0L, 2, false, 2, 0,
            null, composer, 48, 24960, 240620);
        RowColumnPolicy rowLayoutPolicy = LinearLayouts.measurePolicy(ScopeProvider.TOP, LayoutKeys.START, composer, 0);
        int rowHashKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap rowCompositionRef = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = Modifiers.materialize(composer, alignment);
        composer.startNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        MathUtil.setNode(nodeSetter, composer, rowLayoutPolicy);
        MathUtil.setNode(modifierSet, composer, rowCompositionRef);
        JsonHelper.setCompositeKeyHash(rowHashKey, composer, layoutIdForLayoutScope, composer);
        MathUtil.setNode(modifierSlot, composer, rowModifier);
        composer.startReplaceGroup(976545155);
        // Both strings are read before any text is emitted, so a missing key throws before the
        // column gets children. The lines always appear with dimensions first and details second.
        List metas = CollectionUtils.listOf(new String[]{
              json.getString("dimensions"),
              json.getString("details")
            });
        Iterator iterator = metas.iterator();
        while (iterator.hasNext()) {
          String metaText = (String) iterator.next();
          metaText.getClass();
          Modifier metaModifier = SizeModifiers.fillMaxWidth(alignment, 1f);
          long metaTextColor = colors.secondaryText;
          long preview = NewDrawingScreensKt.metaColor(composer);
          FontWeightSpec metaSpec = new FontWeightSpec(3, (byte) 17);
          ComposeWidgets.Text(metaText, metaModifier, metaTextColor, preview, null, 0L, metaSpec, 0L, 2, false,
              2, 0, null, composer, 48, 24960, 240616);
        }
        // Closes the groups and nodes opened above.
        JsonHelper.endNodes(composer, false, true, true);
      } else {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked JSON exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
