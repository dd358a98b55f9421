/*
 * Composes a palette panel as the content lambda of a box-with-constraints scope. It sizes a
 * swatch grid from the available width and the density, then emits nested layout nodes for
 * history, a scrollable swatch area, an optional expanded history, an overlay, a footer and an
 * optional message. menuModel is the shared state read throughout: when its overlay is open or its
 * history is expanded, the main content fades to zero alpha and that view is drawn after it. After
 * the layout, it launches a reporter for a selected swatch of this palette and shows a menu when
 * the open menu belongs to paletteKey. Each remembered value is rebuilt only when the inputs
 * checked just before it change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import kotlin.Pair;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

public final class PalettePanel implements ComposableContent {
    public final float density;
    public final ArrayList items;
    public final TrackConfig paletteState;
    public final OneArgFunction onSwatchClick;
    public final PaletteState menuModel;
    /**
     * The three holders are each wired to one size callback: A to the history box, B to the footer
     * and C to the body. A and B also go into the grid side effect, and C's value later sets the
     * expanded history's row count.
     */
    public final GestureStateHolder swatchShapeA;
    public final GestureStateHolder swatchShapeB;
    public final GestureStateHolder swatchShapeC;
    public final JSONObject layoutJson;
    public final Object paletteKey;
    public final AnimationDriver labelStyle;
    public final ThemeColors theme;
    public final JSONObject headerJson;
    public final StateHolder scope;
    public final CanvasHost canvasHost;

    public PalettePanel(float density, ArrayList items, TrackConfig paletteState, OneArgFunction onSwatchClick, PaletteState menuModel, GestureStateHolder swatchShapeA, GestureStateHolder swatchShapeB, GestureStateHolder swatchShapeC, JSONObject layoutJson, Object paletteKey, AnimationDriver labelStyle, ThemeColors theme, JSONObject headerJson, StateHolder scope, CanvasHost canvasHost) {
        this.density = density;
        this.items = items;
        this.paletteState = paletteState;
        this.onSwatchClick = onSwatchClick;
        this.menuModel = menuModel;
        this.swatchShapeA = swatchShapeA;
        this.swatchShapeB = swatchShapeB;
        this.swatchShapeC = swatchShapeC;
        this.layoutJson = layoutJson;
        this.paletteKey = paletteKey;
        this.labelStyle = labelStyle;
        this.theme = theme;
        this.headerJson = headerJson;
        this.scope = scope;
        this.canvasHost = canvasHost;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScopeImpl boxScope = (BoxWithConstraintsScopeImpl) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        long constraints = boxScope.constraints;
        // When the caller passed no change information for the scope (bits 1 and 2 are clear), it
        // is compared here. A changed scope adds 4 (2 << 1) and an unchanged scope adds 2 (2 <<
        // 0).
        if ((changed & 6) == 0) {
            changed |= 2 << (composer.changed(boxScope) ? 1 : 0);
        }
        // The body may be skipped only when the masked change bits equal 18. The low bit of
        // changed is passed along as the force flag.
        boolean shouldRun = composer.shouldExecute((changed & 0x13) != 18, changed & 1);
        Unit unit = VoidResult.INSTANCE;
        if (shouldRun) {
            boolean boundedHeight = ConstraintsUtil.hasBoundedHeight(constraints);
            boolean widthChanged = composer.changed(ConstraintsUtil.getMaxWidth(constraints));
            float density = this.density;
            boolean gridInvalid = widthChanged | composer.changed(density);
            // The grid is remembered and rebuilt only when the maximum width or the density
            // changes, so column count and cell size stay stable across recompositions.
            Object gridValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (gridInvalid || gridValue == empty) {
                gridValue = new SwatchGrid(density, ConstraintsUtil.getMaxWidth(constraints));
                composer.updateRememberedValue(gridValue);
            }
            SwatchGrid grid = (SwatchGrid) gridValue;
            ArrayList items = this.items;
            // The grid lays out one cell more than there are items.
            int swatchCount = items.size() + 1;
            int columns = grid.columns;
            float cellSize = grid.cellSize;
            // Rounds the row count up. For example, 10 items give 11 cells, and with 4 columns
            // that is (11 + 3) / 4 = 3 rows.
            int rows = (swatchCount + columns - 1) / columns;
            // The swatch area grows with the row count, between two and four rows
            float maxSwatchHeight = MathUtil.coerceIn(rows < 1 ? 1 : rows, 2, 4) * cellSize - 4.0F;
            TrackConfig palette = paletteState;
            // The grid side effect is rebuilt when the palette instance, grid, cell count or click
            // handler changes. SideEffect runs it after each composition that is applied.
            boolean effectInvalid = composer.changedInstance(palette) | composer.changed(grid) | composer.changed(swatchCount);
            OneArgFunction onSwatchClick = this.onSwatchClick;
            effectInvalid = effectInvalid | composer.changed(onSwatchClick);
            Object effect = composer.rememberedValue();
            GestureStateHolder swatchShapeA = this.swatchShapeA;
            GestureStateHolder swatchShapeB = this.swatchShapeB;
            if (effectInvalid || effect == empty) {
                effect = new SwatchGridEffect((byte) 2, swatchCount, palette, onSwatchClick, grid, swatchShapeA, swatchShapeB);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.SideEffect((Function0) effect, composer, 0);
            PaletteState menuModel = this.menuModel;
            // Either open view hides the main content. Hidden content is faded by alpha rather
            // than removed, so it keeps its place in the layout.
            boolean contentHidden = menuModel.isOverlayOpen() || menuModel.isHistoryExpanded();
            Modifier modifier = Modifier.Companion;
            // Fills the available size, adds fillHeight only when the incoming height is bounded,
            // then pads 8 on every side.
            Modifier rootModifier = EmptyValueArray.padding(SizeModifiers.fillMaxSize(modifier, 1.0F).then(boundedHeight ? SizeModifiers.fillHeight : modifier), 8.0F);
            Arrangement.Vertical top = ScopeProvider.topStart;
            Alignment.Horizontal start = LayoutKeys.start;
            MeasurePolicy rootPolicy = BoxLayouts.measureBox(top, start, composer, 0);
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootResolved = Modifiers.resolve(composer, rootModifier);
            // Each layout node follows the same sequence: start a reusable node, create or reuse
            // it, then set the measure policy, locals, composite key hash and modifier. Each start
            // must be matched by an endNode further down.
            composer.startReusableNode();
            Function0 nodeCreator = ComposerConstants.NODE_CREATOR;
            if (composer.getInserting()) {
                composer.createNode(nodeCreator);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            MathUtil.setNode(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocals = LayoutKeys.setLocals;
            MathUtil.setNode(setLocals, composer, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setKeyHash = LayoutKeys.setKeyHash;
            MathUtil.setNode(setKeyHash, composer, rootHashValue);
            MathUtil.completeNode(composer);
            Function2 setModifier = LayoutKeys.setModifier;
            MathUtil.setNode(setModifier, composer, rootResolved);
            Modifier bodyBase;
            // Under a bounded height the body starts from a FillFraction of 1; otherwise it starts
            // from the plain modifier.
            if (boundedHeight) {
                bodyBase = new FillFraction(1.0F, true);
            } else {
                bodyBase = modifier;
            }
            Modifier bodyFill = SizeModifiers.fillMaxSize(bodyBase, 1.0F);
            boolean bodyDensityChanged = composer.changed(density);
            Object bodySizeAction = composer.rememberedValue();
            GestureStateHolder swatchShapeC = this.swatchShapeC;
            // The body's size callback feeds swatchShapeC and is recreated only when the density
            // changes.
            if (bodyDensityChanged || bodySizeAction == empty) {
                bodySizeAction = new ScaledValueAction(density, swatchShapeC, (byte) 4);
                composer.updateRememberedValue(bodySizeAction);
            }
            Modifier bodyModifier = ScopeProvider.onSized(bodyFill, (OneArgFunction) bodySizeAction);
            Alignment alignTopStart = LayoutKeys.alignTopStart;
            MeasurePolicy bodyPolicy = AlignmentHelper.columnAlignment(alignTopStart, false);
            int bodyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyResolved = Modifiers.resolve(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeCreator);
            } else {
                composer.useNode();
            }
            MathUtil.setNode(setMeasurePolicy, composer, bodyPolicy);
            MathUtil.setNode(setLocals, composer, bodyLocals);
            NodeUpdates.setCompositeKeyHash(bodyHash, composer, setKeyHash, composer);
            MathUtil.setNode(setModifier, composer, bodyResolved);
            // Alpha 0 while the overlay is open or the history is expanded, 1 otherwise.
            Modifier contentModifier = Composables.alpha(SizeModifiers.fillMaxSize(modifier, 1.0F), contentHidden ? 0.0F : 1.0F);
            MeasurePolicy contentPolicy = BoxLayouts.measureBox(top, start, composer, 0);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentResolved = Modifiers.resolve(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeCreator);
            } else {
                composer.useNode();
            }
            MathUtil.setNode(setMeasurePolicy, composer, contentPolicy);
            MathUtil.setNode(setLocals, composer, contentLocals);
            NodeUpdates.setCompositeKeyHash(contentHash, composer, setKeyHash, composer);
            MathUtil.setNode(setModifier, composer, contentResolved);
            boolean historyDensityChanged = composer.changed(density);
            Object historySizeAction = composer.rememberedValue();
            // The history box reports its size into swatchShapeA through a callback that is
            // rebuilt only when the density changes.
            if (historyDensityChanged || historySizeAction == empty) {
                historySizeAction = new ScaledValueAction(density, swatchShapeA, (byte) 5);
                composer.updateRememberedValue(historySizeAction);
            }
            Modifier historyModifier = ScopeProvider.onSized(modifier, (OneArgFunction) historySizeAction);
            MeasurePolicy historyPolicy = BoxLayouts.measureBox(top, start, composer, 0);
            int historyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap historyLocals = composer.getCurrentCompositionLocalMap();
            Modifier historyResolved = Modifiers.resolve(composer, historyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeCreator);
            } else {
                composer.useNode();
            }
            MathUtil.setNode(setMeasurePolicy, composer, historyPolicy);
            MathUtil.setNode(setLocals, composer, historyLocals);
            NodeUpdates.setCompositeKeyHash(historyHash, composer, setKeyHash, composer);
            MathUtil.setNode(setModifier, composer, historyResolved);
            JSONObject layoutJson = this.layoutJson;
            // Inline history: it receives the hidden flag, is not expanded and is limited to one
            // row.
            PalettePanelParts.renderHistory(menuModel, layoutJson, grid, contentHidden, false, 1, composer, 221184);
            Modifier dividerModifier = EmptyValueArray.verticalPad(modifier, 0.0F, 6.0F, 1);
            ThemeColors theme = this.theme;
            Modifiers.divider(dividerModifier, 0.0F, theme.hintText, composer, 6, 2);
            // Closes the history box, which holds the inline history and its divider.
            composer.endNode();
            // The lower bound of two rows matches the floor in maxSwatchHeight. With cellSize 48
            // and 3 rows, the area ranges from 2 * 48 - 4 = 92 to 3 * 48 - 4 = 140.
            Modifier swatchModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxSize(modifier, 1.0F), 2.0F * cellSize - 4.0F, maxSwatchHeight);
            boolean paletteChanged = composer.changedInstance(palette);
            Object semanticsAction = composer.rememberedValue();
            if (paletteChanged || semanticsAction == empty) {
                semanticsAction = new PaletteAction(palette, (byte) 0);
                composer.updateRememberedValue(semanticsAction);
            }
            Modifier swatchSemantics = SemanticsModifiers.semantics(swatchModifier, (OneArgFunction) semanticsAction);
            AnimationDriver labelStyle = this.labelStyle;
            // The swatch column scrolls vertically with labelStyle as its scroll driver and
            // carries the tag "palette-swatches".
            Modifier swatchBoxModifier = EmptyValueArray.tagged(MathUtil.verticalScroll(swatchSemantics, labelStyle, composer), "palette-swatches");
            MeasurePolicy swatchPolicy = AlignmentHelper.columnAlignment(alignTopStart, false);
            int swatchHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap swatchLocals = composer.getCurrentCompositionLocalMap();
            Modifier swatchResolved = Modifiers.resolve(composer, swatchBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeCreator);
            } else {
                composer.useNode();
            }
            MathUtil.setNode(setMeasurePolicy, composer, swatchPolicy);
            MathUtil.setNode(setLocals, composer, swatchLocals);
            NodeUpdates.setCompositeKeyHash(swatchHash, composer, setKeyHash, composer);
            MathUtil.setNode(setModifier, composer, swatchResolved);
            Object paletteKey = this.paletteKey;
            PalettePanelParts.renderSwatches(menuModel, layoutJson, items, grid, palette, paletteKey, contentHidden, composer, 0);
            // The first endNode closes the swatch column and the second closes the content box, so
            // the expanded history, the overlay and the footer become siblings of the content
            // inside the body column.
            composer.endNode();
            composer.endNode();
            boolean historyExpanded = menuModel.isHistoryExpanded();
            ArrangementScope column = ArrangementScope.INSTANCE;
            // Both branches open a replace group with distinct keys, and the empty branch still
            // opens and closes one. This keeps the group structure balanced whichever branch runs.
            if (historyExpanded) {
                composer.startReplaceGroup(915774045);
                Modifier expandedModifier = EmptyValueArray.tagged(PointerInputModifiers.pointerInputWithKey(column.fill(modifier), unit, SuspendPointerHandler.MODE_5), "palette-history-expanded");
                MeasurePolicy expandedPolicy = AlignmentHelper.columnAlignment(alignTopStart, false);
                int expandedHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap expandedLocals = composer.getCurrentCompositionLocalMap();
                Modifier expandedResolved = Modifiers.resolve(composer, expandedModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeCreator);
                } else {
                    composer.useNode();
                }
                MathUtil.setNode(setMeasurePolicy, composer, expandedPolicy);
                MathUtil.setNode(setLocals, composer, expandedLocals);
                NodeUpdates.setCompositeKeyHash(expandedHash, composer, setKeyHash, composer);
                MathUtil.setNode(setModifier, composer, expandedResolved);
                // Row count is (swatchShapeC value + 4) / cellSize, truncated and clamped to 1..4.
                // For example, 100 and 48 give 104 / 48 = 2 rows, while 300 gives 6, which is
                // clamped to 4.
                PalettePanelParts.renderHistory(menuModel, layoutJson, grid, false, true, MathUtil.coerceIn((int) ((swatchShapeC.getFloatValue() + 4.0F) / cellSize), 1, 4), composer, 27648);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1693871553);
            }
            composer.endReplaceGroup();
            // The overlay is drawn after the expanded history in the same body column and fills it
            // like the expanded history does.
            if (menuModel.isOverlayOpen()) {
                composer.startReplaceGroup(915784166);
                PalettePanelParts.renderOverlay(menuModel, layoutJson, paletteKey, column.fill(modifier), composer, 0);
            } else {
                composer.startReplaceGroup(-1693871553);
            }
            composer.endReplaceGroup();
            // Closes the body column. The footer node that follows is a direct child of the root
            // box.
            composer.endNode();
            boolean footerDensityChanged = composer.changed(density);
            Object footerSizeAction = composer.rememberedValue();
            // The footer's size callback feeds swatchShapeB and is rebuilt only when the density
            // changes.
            if (footerDensityChanged || footerSizeAction == empty) {
                footerSizeAction = new ScaledValueAction(density, swatchShapeB, (byte) 6);
                composer.updateRememberedValue(footerSizeAction);
            }
            Modifier footerModifier = ScopeProvider.onSized(modifier, (OneArgFunction) footerSizeAction);
            MeasurePolicy footerPolicy = BoxLayouts.measureBox(top, start, composer, 0);
            int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerResolved = Modifiers.resolve(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeCreator);
            } else {
                composer.useNode();
            }
            MathUtil.setNode(setMeasurePolicy, composer, footerPolicy);
            MathUtil.setNode(setLocals, composer, footerLocals);
            NodeUpdates.setCompositeKeyHash(footerHash, composer, setKeyHash, composer);
            MathUtil.setNode(setModifier, composer, footerResolved);
            Modifiers.divider(EmptyValueArray.tagged(EmptyValueArray.verticalPad(modifier, 0.0F, 6.0F, 1), "palette-footer-divider"), 0.0F, theme.hintText, composer, 6, 2);
            PalettePanelParts.renderFooter(menuModel, layoutJson, headerJson, false, composer, 0, 8);
            // The message pair holds the text and an emphasis flag. With no message, only an empty
            // group is emitted.
            JsonPair message = (JsonPair) menuModel.message.getValue();
            if (message == null) {
                composer.startReplaceGroup(-339872259);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-339872258);
                String messageText = (String) message.first;
                boolean emphasized = (Boolean) message.second;
                Modifier messageModifier = EmptyValueArray.tagged(EmptyValueArray.paddingEach(SizeModifiers.fillMaxSize(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), "palette-message");
                long messageColor;
                // Emphasized text takes its color from the composition local read by consume;
                // other text uses the theme's muted color.
                if (emphasized) {
                    composer.startReplaceGroup(-1235348573);
                    messageColor = ((SnapshotState2) composer.consume(ObfuscatedSnapshotTable.saverPrimary)).textColor;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1235347993);
                    composer.endReplaceGroup();
                    messageColor = theme.mutedText;
                }
                TextComposables.text(messageText, messageModifier, messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
            // Only a selected swatch of this palette is reported
            AnimatedTrack pendingSwatch = menuModel.getCurrentSwatch();
            if (pendingSwatch == null || !pendingSwatch.getSelected() || pendingSwatch.config != palette) {
                pendingSwatch = null;
            }
            if (pendingSwatch == null) {
                composer.startReplaceGroup(1505801544);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1505801545);
                // The reporter is rebuilt when any of its inputs change. LaunchedEffect restarts
                // only when its key, pendingSwatch, changes, so a rebuilt reporter takes effect on
                // the next restart.
                boolean reporterInvalid = composer.changedInstance(menuModel) | composer.changedInstance(pendingSwatch) | composer.changedInstance(palette) | composer.changed(density) | composer.changed(labelStyle);
                Object reporter = composer.rememberedValue();
                if (reporterInvalid || reporter == empty) {
                    ViewportReporter created = new ViewportReporter(density, palette, menuModel, pendingSwatch, labelStyle, null, (byte) 1);
                    composer.updateRememberedValue(created);
                    reporter = created;
                }
                EffectsKt.LaunchedEffect(pendingSwatch, (Function2) reporter, composer, 0);
                composer.endReplaceGroup();
            }
            PaletteMenuState openMenu = (PaletteMenuState) menuModel.openMenu.getValue();
            // The menu shows only when the open menu's key is the same object as paletteKey,
            // compared by reference.
            if (openMenu == null || openMenu.key != paletteKey) {
                openMenu = null;
            }
            if (openMenu == null) {
                composer.startReplaceGroup(1506873369);
            } else {
                composer.startReplaceGroup(1506873370);
                boolean menuChanged = composer.changed(openMenu);
                Object docValue = composer.rememberedValue();
                // The menu document is rebuilt only when openMenu compares unequal to its previous
                // value. It holds a single "sections" entry with the menu's sections array.
                if (menuChanged || docValue == empty) {
                    JsonPair[] pairs = new JsonPair[1];
                    JSONArray sections = openMenu.sections;
                    pairs[0] = new JsonPair("sections", sections);
                    docValue = JsonObjects.build(pairs);
                    composer.updateRememberedValue(docValue);
                }
                JSONObject menuDoc = (JSONObject) docValue;
                boolean menuInstanceChanged = composer.changedInstance(openMenu);
                Object placedAction = composer.rememberedValue();
                if (menuInstanceChanged || placedAction == empty) {
                    placedAction = new MenuPlacementAction(openMenu, this.scope, (byte) 19);
                    composer.updateRememberedValue(placedAction);
                }
                Modifier menuModifier = SizeModifiers.fillParent(Composables.onPlaced(modifier, (OneArgFunction) placedAction), 1.0F);
                MeasurePolicy menuPolicy = AlignmentHelper.columnAlignment(alignTopStart, false);
                int menuHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
                Modifier menuResolved = Modifiers.resolve(composer, menuModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeCreator);
                } else {
                    composer.useNode();
                }
                MathUtil.setNode(setMeasurePolicy, composer, menuPolicy);
                MathUtil.setNode(setLocals, composer, menuLocals);
                NodeUpdates.setCompositeKeyHash(menuHash, composer, setKeyHash, composer);
                MathUtil.setNode(setModifier, composer, menuResolved);
                boolean pendingCommit = (Boolean) menuModel.pendingCommit.getValue();
                boolean commandChanged = composer.changedInstance(menuModel);
                Object commandRef = composer.rememberedValue();
                if (commandChanged || commandRef == empty) {
                    // Remembered function references to PaletteState's command and closeMenu
                    // methods. They are recreated only when the menuModel instance changes, so the
                    // menu receives stable callbacks.
                    commandRef = new ActionHandler4(1, menuModel, PaletteState.class, "command", "command(Lorg/json/JSONObject;)V", 0, (byte) 5);
                    composer.updateRememberedValue(commandRef);
                }
                OneArgFunction onCommand = (OneArgFunction) (CallableReference) commandRef;
                CanvasHost canvasHost = this.canvasHost;
                boolean hostChanged = composer.changedInstance(canvasHost) | composer.changedInstance(openMenu);
                Object hostAction = composer.rememberedValue();
                if (hostChanged || hostAction == empty) {
                    // The host action is rebuilt when either the canvas host or the open menu
                    // instance changes.
                    hostAction = new SuspendTask2(openMenu, canvasHost, null, (byte) 8);
                    composer.updateRememberedValue(hostAction);
                }
                OneArgFunction onHostAction = (OneArgFunction) hostAction;
                boolean closeChanged = composer.changedInstance(menuModel);
                Object closeRef = composer.rememberedValue();
                if (closeChanged || closeRef == empty) {
                    closeRef = new TaggedLambda(0, menuModel, PaletteState.class, "closeMenu", "closeMenu()V", 0, (byte) 15);
                    composer.updateRememberedValue(closeRef);
                }
                PaletteMenu.show(canvasHost, menuDoc, pendingCommit, false, onCommand, onHostAction, false, 0.0F, null, null, (Function0) (CallableReference) closeRef, composer, 0, 0, 968);
                composer.endNode();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
