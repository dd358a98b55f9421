package unnamed;

import art.capycanvas.CanvasHost;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * The app's part of this holder: the messages that the filter picker, the command search and
 * the item menus send to the engine.
 */
public final class ClickableComposables {

    private ClickableComposables() {
    }

    /** An op of the filter picker, such as {"op":"category"}. */
    public static void send(CanvasHost host, JSONObject op) {
        sendFilterAction(host, op, false);
    }

    public static void sendFilterAction(CanvasHost host, JSONObject op, boolean urgent) {
        host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "filter_picker"), new Pair("action", op)), urgent, null);
    }

    /** An op of the command search, such as {"op":"toggle_search"}. */
    public static void sendSearchAction(CanvasHost host, JSONObject op) {
        host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "command_search"), new Pair("action", op)));
    }

    /** BackHandler(enabled, onBack): while enabled, a back press runs onBack (ToolbarKt hands on to Compose's). */
    public static void backHandler(boolean enabled, Action onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ToolbarKt.Toolbar(enabled, onBack, composer, changed);
    }

    /** Runs an item's action message, as it is. */
    public static void performAction(CanvasHost host, JSONObject action, boolean urgent) {
        host.sendCanvasCommand(action, urgent, null);
    }

    /** Sends an action message as it is, not urgent (CanvasActionDispatcher kind 3, the search op). */
    public static void sendAction(CanvasHost host, JSONObject action) {
        performAction(host, action, false);
    }

    /** sendAction with the urgent flag, as the gesture dispatcher sends its phases. */
    public static void sendAction(CanvasHost host, JSONObject action, boolean urgent) {
        performAction(host, action, urgent);
    }

    /** The input a key handler builds on (KeyEventHandler6): the state's payload, or an empty one. */
    public static JSONObject currentPayload(androidx.compose.runtime.MutableState state) {
        Object value = state.getValue();
        return value instanceof JSONObject ? (JSONObject) value : new JSONObject();
    }

    /** A part's input (KeyEventHandler6's keys) to the engine: the part's payload with the input under "input". */
    public static void dispatchInput(CanvasHost host, JSONObject payload, JSONObject input) {
        try {
            performAction(host, new JSONObject(payload.toString()).put("input", input), false);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ModifierUtils.applyInteractionOption (semantics) with its properties block as a Function1 (the pen-tilt editor's close box). */
    public static androidx.compose.ui.Modifier applyInteractionOption(androidx.compose.ui.Modifier modifier, boolean mergeDescendants,
            kotlin.jvm.functions.Function1 properties) {
        return ModifierUtils.applyInteractionOption(modifier, mergeDescendants, (Transformer) properties);
    }

    /** Sends a canvas command as it is (the layer row's select_page), urgent or not. */
    public static void sendCommand(CanvasHost host, JSONObject command, boolean urgent) {
        performAction(host, command, urgent);
    }

    /** The shape a background takes when none is given (Compose's RectangleShape), under the names the backgrounds read. */
    /** The content of the colour panel's edit button: the edit icon. */
    public static final SymbolIcon editButtonContent = new SymbolIcon("edit", null);
    public static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape s = defaultShape;
    public static final androidx.compose.ui.graphics.Shape rectangle = defaultShape;
    /** The same default background shape (RectangleShape), under the name the navigator overview, tool items and tab grip read. */
    public static final androidx.compose.ui.graphics.Shape DEFAULT_SHAPE = defaultShape;
    /** The same (RectangleShape), under the name a new-drawing preset's preview tint reads. */
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = defaultShape;
    /** The dialog scrim's background shape (the whole rectangle). */
    public static final androidx.compose.ui.graphics.Shape backgroundShape = defaultShape;
    /** Where a dialog page stands in the room it is given: the centre. */
    public static final androidx.compose.ui.Alignment panelAlignment = androidx.compose.ui.Alignment.Companion.getCenter();

    /** The keys of the text context menu's items (Compose's TextContextMenuKeys), as the menu builders read them. */
    public static final Object cutItem = androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys.INSTANCE.getCutKey();
    public static final Object copyItem = androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys.INSTANCE.getCopyKey();
    public static final Object pasteItem = androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys.INSTANCE.getPasteKey();
    public static final Object selectAllItem = androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys.INSTANCE.getSelectAllKey();
    public static final Object autofillItem = androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys.INSTANCE.getAutofillKey();
    public static final Object copyIcon = copyItem;
    public static final Object selectAllIcon = selectAllItem;

    /**
     * Compose's clickable (ComposeSlot.clickable): bit 1 of mask leaves enabled true, bit 2 the label
     * and bit 4 the role out.
     */
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled,
            String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return ComposeSlot.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** clickable under the name the palette chooser calls (modifier, enabled, label, role, onClick, mask). */
    public static androidx.compose.ui.Modifier clickableWithLabel(androidx.compose.ui.Modifier modifier, boolean enabled,
            String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** clickable under its short name (modifier, enabled, label, role, onClick, mask). */
    public static androidx.compose.ui.Modifier l0(androidx.compose.ui.Modifier modifier, boolean enabled,
            String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** Compose's selectable (ModifierFactory.selectable): the role comes boxed, a set bit of mask keeps that default. */
    public static androidx.compose.ui.Modifier selectable(androidx.compose.ui.Modifier modifier, boolean selected,
            boolean enabled, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return ModifierFactory.selectable(modifier, selected, enabled, role, onClick, mask);
    }

    /** Compose's combinedClickable, with a long click and a double click beside the click (AnimationMathLibrary.createButton). */
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled,
            String onClickLabel, Object role, kotlin.jvm.functions.Function0 onLongClick,
            kotlin.jvm.functions.Function0 onDoubleClick, kotlin.jvm.functions.Function0 onClick, int mask) {
        return AnimationMathLibrary.createButton(modifier, enabled, onClickLabel, role, onLongClick, onDoubleClick, onClick, mask);
    }

    /**
     * A layer tools section of the work area (ComposeHelpers2.LayerToolsSection: the image size section under its key
     * and tag): the content on a raised surface tagged with the tag (LayerToolsParts.layerToolsSection).
     */
    public static final void Section(art.capycanvas.CanvasHost host, CanvasBindings bindings, org.json.JSONObject workArea, String key,
            String tag, org.json.JSONObject section, Object content, androidx.compose.runtime.Composer composer, int changed) {
        LayerToolsParts.layerToolsSection(tag, content, composer, 0);
    }

    /** Compose's hoverable with the app's interaction flow as its source (a new-drawing preset row). */
    public static androidx.compose.ui.Modifier hoverable(androidx.compose.ui.Modifier modifier, SharedFlowHolder source) {
        return InteractionModifiers.hoverable(modifier, source.sharedFlow);
    }

    /**
     * Compose's combinedClickable with the app's interaction flow as its source (a new-drawing preset row):
     * indication, enabled, label, role, long click, double click, click; the mask as InteractionModifiers reads it.
     */
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, SharedFlowHolder source,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, Object role,
            kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onDoubleClick,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return InteractionModifiers.combinedClickable(modifier, source.sharedFlow, indication, enabled, onClickLabel, role,
                onLongClick, onDoubleClick, onClick, mask);
    }

    /** Compose's combinedClickable under the name a disabled canvas bar menu entry calls (CanvasBarMenu): see {@link #clickable}. */
    public static androidx.compose.ui.Modifier clickableWith(androidx.compose.ui.Modifier modifier, boolean enabled,
            String onClickLabel, Object role, kotlin.jvm.functions.Function0 onLongClick,
            kotlin.jvm.functions.Function0 onDoubleClick, kotlin.jvm.functions.Function0 onClick, int mask) {
        return clickable(modifier, enabled, onClickLabel, role, onLongClick, onDoubleClick, onClick, mask);
    }

    /** Compose's combinedClickable under the name the paper colour card calls (CanvasPaperContent): see {@link #clickable}. */
    public static androidx.compose.ui.Modifier combinedClickable(androidx.compose.ui.Modifier modifier, boolean enabled,
            String onClickLabel, Object role, kotlin.jvm.functions.Function0 onLongClick,
            kotlin.jvm.functions.Function0 onDoubleClick, kotlin.jvm.functions.Function0 onClick, int mask) {
        return clickable(modifier, enabled, onClickLabel, role, onLongClick, onDoubleClick, onClick, mask);
    }

    /**
     * A colour swatch (the new drawing's paper colour card, CanvasPaperContent): an empty box of the modifier,
     * filled with the colour (a packed Compose colour) in the shape.
     */
    public static void colorSwatch(long color, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CanvasComposeKt.RootLayout(composer, UiHelpers.background(modifier, color, shape));
    }

    /** The control panel's "properties" body (ControlPanelContent): DrawerPanelBodies.propertiesPanel. */
    public static void propertiesPanel(CanvasHost host, JSONObject state, androidx.compose.runtime.Composer composer, int changed) {
        DrawerPanelBodies.propertiesPanel(host, state, composer, changed);
    }

    /** The control panel's tool and brush set lists (ControlPanelContent): DrawerPanelBodies.toolListPanel. */
    public static void toolListPanel(CanvasHost host, JSONObject state, String control, JSONObject toolState,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        DrawerPanelBodies.toolListPanel(host, state, control, toolState, composer, changed);
    }

    /** The control panel's "stats" body (ControlPanelContent): DrawerPanelBodies.statsPanel. */
    public static void statsPanel(CanvasHost host, androidx.compose.runtime.Composer composer, int changed) {
        DrawerPanelBodies.statsPanel(host, composer, changed);
    }

    /**
     * An image bundled in the app's assets (a filter's own preview, its id plus ".webp", as FilterPanelContent 3
     * shows it) in modifier, tagged, scaled by the content scale: read once per asset name from the host's
     * assets; nothing shows while the asset cannot be read.
     */
    public static void i(CanvasHost host, String assetName, String tag, androidx.compose.ui.layout.ContentScale scale,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        boolean nameChanged = composer.changedInstance(host) | composer.changed(assetName);
        Object image = composer.rememberedValue();
        if (nameChanged || image == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            android.graphics.Bitmap bitmap = null;
            try (java.io.InputStream stream = host.context.getAssets().open(assetName)) {
                bitmap = android.graphics.BitmapFactory.decodeStream(stream);
            } catch (java.io.IOException missing) {
                // No such asset: the image stays empty.
            }
            image = bitmap != null ? new BitmapResult(bitmap) : null;
            composer.updateRememberedValue(image);
        }
        composer.startReplaceGroup(image != null ? -1219478511 : -1219478512);
        if (image != null) {
            JsonBuilder.image((BitmapResult) image, null, EmptyValueArray.d0(modifier, tag), scale, null, composer, 0, 64);
        }
        composer.endReplaceGroup();
    }

    /** The control panel's "adjustments" body (ControlPanelContent): DrawerPanelBodies.adjustmentsPanel. */
    public static void adjustmentsPanel(CanvasHost host, JSONObject state, androidx.compose.ui.Modifier modifier, boolean compact,
            Object onAction, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        DrawerPanelBodies.adjustmentsPanel(host, state, modifier, compact, onAction, composer, changed, defaults);
    }

    /** The control panel's "brush_color" body (ControlPanelContent, through Composables): DrawerPanelBodies.brushColorPanel. */
    public static void brushColorPanel(CanvasHost host, androidx.compose.runtime.Composer composer, int changed) {
        DrawerPanelBodies.brushColorPanel(host, composer, changed);
    }
}
