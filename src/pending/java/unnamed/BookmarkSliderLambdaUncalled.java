/*
 * Composes the brush slider preview from the JSON spec, value, theme, bitmap, bookmark action and
 * selected flag held in the fields. Kind 1 wraps a rounded surface in the theme's panel color
 * around a kind 0 BookmarkSliderLambda, with the surface sized by the spec's side and radius. Kind
 * 0 runs bookmarkSlider, which emits a root box holding the track drawing, the caption text and a
 * clickable bookmark icon. Both paths call skipToGroupEnd instead of composing when shouldExecute
 * says the body may be skipped.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * BookmarkSliderLambda's kinds 0 and 1 (the brush slider's preview: its track drawing, caption and bookmark
 * toggle, and the rounded surface around it), which no file builds (SwitcherComposables builds kind 2, the
 * restart of showSelectorList), moved here as they stood (first-commit lines, their calls mended) inside
 * added wrapper lines.
 * They call JsonModifiers, SliderDrawLambda, DrawBox and LayoutConstants' alignments,
 * which no file defines. BookmarkSliderLambda throws for them.
 */
final class BookmarkSliderLambdaUncalled {
    /**
     * The caller fills these before invoke: data holds the JSON spec, other the ThemeColors, extra
     * the BitmapHolder and state the bookmark Action.
     */
    Object data, other, extra;
    Object state;
    float value;
    boolean selected;

    /**
     * Any kind other than 0 or 1 composes nothing and returns the unit value.
     */
    public Object invoke(int kind, Object arg0, Object arg1) throws Exception {
            Unit unit = VoidResult.INSTANCE;
            switch (kind) {
                case 0: return bookmarkSlider((Composer) arg0, (Integer) arg1);
                case 1:
                {
                    JSONObject json = (JSONObject) data;
                    ThemeColors theme = (ThemeColors) other;
                    BitmapHolder pixmap = (BitmapHolder) extra;
                    Action onPrevInput = (Action) state;
                    Composer composer0 = (Composer) arg0;
                    int i = (Integer) arg1;
                    // (i & 3) != 2 tells shouldExecute whether any argument may have changed, and
                    // i & 1 is passed along as its flag bit.
                    if (composer0.shouldExecute((i & 3) != 2, i & 1)) {
                        // The preview is a square whose side comes from the spec's side value,
                        // passed through JsonModifiers.tagged with brush-slider-preview.
                        Modifier modifier2 = JsonModifiers.tagged(ComposeUiUtils.size(Modifier.Companion, JsonBuilder.getFloat("side", json)), "brush-slider-preview");
                        float radius = JsonUtils.floatValue("radius", json);
                        // All four corners use the same radius. The inner kind 0 lambda is wrapped
                        // by rememberComposableLambda under a fixed key, so each recomposition
                        // reuses the same group.
                        Surfaces.surface(modifier2, CornerShapes.rounded(radius, radius, radius, radius), theme.panel, 0L, 0.0F, 6.0F, ComposableLambdaKt.rememberComposableLambda(609531236, true, new BookmarkSliderLambda(json, value, pixmap, theme, onPrevInput, selected), composer0, 54), composer0, 12779520, 88);
                    } else composer0.skipToGroupEnd();
                    return unit;
                }
            }
            return unit;
    }

    /**
     * changed is the caller's change mask; the unit value is returned whether the body is skipped
     * or composed.
     */
    private Unit bookmarkSlider(Composer composer, int changed) throws Exception {
        JSONObject json = (JSONObject) data;
        BitmapHolder pixmap = (BitmapHolder) extra;
        ThemeColors theme = (ThemeColors) other;
        Action onPrevInput = (Action) state;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1))  {
            composer.skipToGroupEnd();
            return VoidResult.INSTANCE;
        }
        // Builds one root box holding three children in order: the track drawing, the caption box
        // and the bookmark box. Each box is opened with beginNode and closed with endNode().
        MeasurePolicy rootPolicy = BoxLayouts.boxPolicy(LayoutConstants.rootAlignment, false);
        // The key hash, local map and materialized modifier are read before startReusableNode, and
        // all three boxes follow this same order.
        int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
        Modifier rootModifier = ModifierLayout.materialize(composer, Modifier.Companion);
        composer.startReusableNode();
        boolean inserting = composer.getInserting();
        NodeSupplier nodeFactory = UiNodes.FACTORY;
        // On the first composition a node is created from the factory; on later ones the existing
        // node is reused.
        if (inserting) composer.createNode(nodeFactory);
        else composer.useNode();
        Function2 setPolicy = LayoutConstants.setPolicy;
        NodeUpdater.set(setPolicy, composer, rootPolicy);
        Function2 setLocals = LayoutConstants.setLocals;
        NodeUpdater.set(setLocals, composer, rootLocals);
        Integer rootHashValue = rootHash;
        Function2 setKeyHash = LayoutConstants.setKeyHash;
        NodeUpdater.set(setKeyHash, composer, rootHashValue);
        NodeUpdater.sync(composer);
        Function2 setModifier = LayoutConstants.setModifier;
        NodeUpdater.set(setModifier, composer, rootModifier);

        // The slider track is drawn by a remembered lambda, recreated only when its inputs change.
        Modifier fillModifier = ComposeUiUtils.fillMaxSize;
        // The non-short-circuit | makes every changed call run, so each input's slot is recorded
        // even after an earlier input has already reported a change.
        boolean inputsChanged = composer.changed(json) | composer.changed(value) | composer.changed(pixmap) | composer.changed(theme);
        Object remembered = composer.rememberedValue();
        // A new SliderDrawLambda is built on the first composition, when the slot is EMPTY, or
        // when any input changed; otherwise the remembered one is reused.
        if (inputsChanged || remembered == SlotMarkers.EMPTY) {
            remembered = new SliderDrawLambda(json, value, theme, pixmap, 2);
            composer.updateRememberedValue(remembered);
        }
        DrawBox.render(fillModifier, (Function1) remembered, composer, 6);

        // getJSONObject throws JSONException when the spec lacks a caption or bookmark object,
        // which the throws Exception clause lets through.
        JSONObject caption = json.getJSONObject("caption");
        // The caption's placement is derived from both the caption object and the current value.
        Modifier captionLayout = JsonModifiers.fromLayout(caption, value);
        MeasurePolicy captionPolicy = BoxLayouts.boxPolicy(LayoutConstants.captionAlignment, false);
        int captionHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap captionLocals = composer.getCurrentCompositionLocalMap();
        Modifier captionModifier = ModifierLayout.materialize(composer, captionLayout);
        composer.startReusableNode();
        if (composer.getInserting()) composer.createNode(nodeFactory);
        else composer.useNode();
        NodeUpdater.set(setPolicy, composer, captionPolicy);
        NodeUpdater.set(setLocals, composer, captionLocals);
        ComposerHelper.setKeyHash(captionHash, composer, setKeyHash, composer);
        // The caption text is the spec's text field, read by the same helper call that applies the
        // caption modifier.
        TextComposables.text(ComposerHelper.setModifierAndGetString(composer, captionModifier, setModifier, json, "text"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                null, composer, 0, 27648, 237566);
        composer.endNode();

        JSONObject bookmark = json.getJSONObject("bookmark");
        // The bookmark area is clipped to a circle, then made clickable with onPrevInput as its
        // click action, and tagged slider-bookmark.
        Modifier bookmarkLayout = JsonModifiers.tagged(ClickModifiers.clickable(ClipModifiers.clip(JsonModifiers.fromLayout(bookmark, value), CornerShapes.CIRCLE), false, null, null, onPrevInput, 15),
                "slider-bookmark");
        MeasurePolicy bookmarkPolicy = BoxLayouts.boxPolicy(LayoutConstants.bookmarkAlignment, false);
        int bookmarkHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap bookmarkLocals = composer.getCurrentCompositionLocalMap();
        Modifier bookmarkModifier = ModifierLayout.materialize(composer, bookmarkLayout);
        composer.startReusableNode();
        if (composer.getInserting()) composer.createNode(nodeFactory);
        else composer.useNode();
        NodeUpdater.set(setPolicy, composer, bookmarkPolicy);
        NodeUpdater.set(setLocals, composer, bookmarkLocals);
        ComposerHelper.setKeyHash(bookmarkHash, composer, setKeyHash, composer);
        NodeUpdater.set(setModifier, composer, bookmarkModifier);
        // selected picks the icon and label: true gives minus with Remove bookmark, false gives
        // plus with Bookmark this value. The icon size comes from the spec's icon value.
        SwitcherComposables.icon(selected ? "minus" : "plus", selected ? "Remove bookmark" : "Bookmark this value",
                ComposeUiUtils.size(Modifier.Companion, JsonBuilder.getFloat("icon", json)), 0L, composer, 0, 24);
        // The first endNode closes the bookmark box and the second closes the root box opened at
        // the top; dropping either would leave the node tree unbalanced.
        composer.endNode();
        composer.endNode();
        return VoidResult.INSTANCE;
    }
}
