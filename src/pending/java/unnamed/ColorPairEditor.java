/*
 * Composes one color-pair editor as a column. Its first row holds the current and new swatches, an
 * optional picker button and a footer; optional labels and an optional reset control sit below
 * that row. invoke skips everything when the composer allows it, and otherwise emits each layout
 * node by hand through the Composer. Click and semantics handlers are remembered in composer slots
 * tied to the session and color JSON instances, so they are rebuilt only when those change. Where
 * the reset control appears depends on both onReset and showReset.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The constructor captures every field, and each composition reads them. footer is invoked on
 * every path, so it must be non-null.
 */
public final class ColorPairEditor implements BinaryFunction {
    public final boolean compact;
    public final Function2 onReset;
    public final boolean showReset;
    public final JSONObject pairJson;
    public final ColorEditorSession colorHandler;
    public final JSONObject colorJson;
    public final String selectedKey;
    public final Action picker;
    public final ThemeColors theme;
    public final ComposableLambda footer;

    public ColorPairEditor(boolean compact, Function2 onReset, boolean showReset, JSONObject pairJson, ColorEditorSession colorHandler, JSONObject colorJson, String selectedKey, Action picker, ThemeColors theme, ComposableLambda footer) {
        this.compact = compact;
        this.onReset = onReset;
        this.showReset = showReset;
        this.pairJson = pairJson;
        this.colorHandler = colorHandler;
        this.colorJson = colorJson;
        this.selectedKey = selectedKey;
        this.picker = picker;
        this.theme = theme;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        try {
            Composer composer = (Composer) o;
            int intValue = (Integer) o2;
            // When the low two bits are 2, the first argument is false and shouldExecute may let
            // the group be skipped. In that case skipToGroupEnd keeps what was composed before.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                Modifier modifierElement = Modifier.Companion;
                // Outer column with 2 between children. Its node is opened here and closed by the
                // last endNode.
                ColumnPolicy columnPolicy = PainterFactory.create(new SpacedArrangement(2.0F, new SpacingAlignment(0)), ComposeConstants.START, composer, 6);
                int idForLane = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ModifierLayout.materialize(composer, modifierElement);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(UiNode.FACTORY);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(ComposeConstants.SET_POLICY, composer, columnPolicy);
                ComposeHelpers.set(ComposeConstants.SET_LOCALS, composer, compositionLocalMap);
                ComposeHelpers.set(ComposeConstants.SET_KEY, composer, idForLane);
                ComposeHelpers.finishKey(composer);
                ComposeHelpers.set(ComposeConstants.SET_MODIFIER, composer, modifier);
                Modifier modifierN = SizeModifiers.fillWidth(modifierElement, 1.0f);
                // The first row fills the width, puts 12 between children and centers them
                // vertically. It is closed by the endNode after the footer.
                MeasurePolicy rowPolicy = RowPolicies.create(new SpacedArrangement(12.0F, new SpacingAlignment(0)), ComposeConstants.CENTER_VERTICALLY, composer, 54);
                int iC = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapM = composer.getCurrentCompositionLocalMap();
                Modifier modifierP = ModifierLayout.materialize(composer, modifierN);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(UiNode.FACTORY);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(ComposeConstants.SET_POLICY, composer, rowPolicy);
                ComposeHelpers.set(ComposeConstants.SET_LOCALS, composer, compositionLocalMapM);
                ComposerHelper.setCompositeKey(iC, composer, ComposeConstants.SET_KEY, composer);
                ComposeHelpers.set(ComposeConstants.SET_MODIFIER, composer, modifierP);
                JSONObject json = this.pairJson;
                Modifier modifierI0 = ModifierUtils.tag(modifierElement, "color-pair");
                ColorEditorSession session = this.colorHandler;
                // The click callback lives in its own slot and is recreated only when the session
                // is a different instance.
                boolean zI = composer.changedInstance(session);
                Object objR = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (zI || objR == empty) {
                    objR = new SessionCallback(session, 2);
                    composer.updateRememberedValue(objR);
                }
                Modifier modifierE = ComposeUiUtils.clickable(modifierElement, false, null, null, (Action) objR, 15);
                JSONObject json2 = this.colorJson;
                // Two semantics providers for the current and new swatches take one slot each, and
                // both are rebuilt only when colorJson changes identity. The slot order here must
                // stay the same between compositions.
                boolean zI2 = composer.changedInstance(json2);
                Object objR2 = composer.rememberedValue();
                if (zI2 || objR2 == empty) {
                    objR2 = new JsonSemantics(3, json2);
                    composer.updateRememberedValue(objR2);
                }
                // Only the current swatch is clickable; the new swatch's modifier starts from the
                // plain Modifier.
                Modifier modifierI02 = ModifierUtils.tag(SemanticsModifiers.semantics(modifierE, false, (Action1) objR2), "color-current");
                boolean zI3 = composer.changedInstance(json2);
                Object objR3 = composer.rememberedValue();
                if (zI3 || objR3 == empty) {
                    objR3 = new JsonSemantics(4, json2);
                    composer.updateRememberedValue(objR3);
                }
                Modifier modifierI03 = ModifierUtils.tag(SemanticsModifiers.semantics(modifierElement, false, (Action1) objR3), "color-new");
                boolean hasSelection;
                // hasSelection is true for any non-null selectedKey.
                if (this.selectedKey != null) {
                    hasSelection = true;
                } else {
                    hasSelection = false;
                }
                // The pair is drawn with sizes 54 and 48 and the three tagged modifiers; compact
                // is passed through as well.
                ComposeTagsHelper.colorPair(json, 54.0f, 48.0f, modifierI0, modifierI02, modifierI03, hasSelection, this.compact, composer, 3504, 0);

                Action action = this.picker;
                ThemeColors theme = this.theme;
                // The pick button appears only when a picker action exists. It is 48 in size,
                // clipped round, drawn on the theme's picker background and tagged color-pick,
                // with content built from colorJson.
                if (action != null) {
                    composer.startReplaceGroup(-1308177196);
                    ModifierUtils.iconButton(action, ModifierUtils.tag(Backgrounds.background(Widgets.clip(SizeModifiers.size(modifierElement, 48.0f), Shapes.ROUND), theme.pickerBackground, Backgrounds.DEFAULT_SHAPE), "color-pick"), false, null, null, ComposableLambdaKt.rememberComposableLambda(1923574652, true, new ColorPickContent(0, json2), composer, 54), composer, 1572864, 60);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1917044147);
                    composer.endReplaceGroup();
                }
                Function2 g = this.onReset;
                boolean zBooleanValue = this.showReset;
                ComposableLambda footer = this.footer;
                RowScope rowScope = RowScopeInstance.INSTANCE;
                // With onReset present and showReset true, the footer comes first and the spacer
                // pushes the reset control to the row's end. Otherwise the spacer comes first and
                // pushes the footer to the end.
                if (g != null && zBooleanValue) {
                    composer.startReplaceGroup(-1898529025);
                    footer.invoke(composer, 6);
                    // The spacer has weight 1 with fill, so it takes all spare width in the row.
                    SwitcherComposables.spacer(composer, rowScope.weight(modifierElement, 1.0f, true));
                    g.invoke(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1898461817);
                    SwitcherComposables.spacer(composer, rowScope.weight(modifierElement, 1.0f, true));
                    footer.invoke(composer, 6);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                // Non-compact editors get a 108-wide label row under the swatches. It holds the
                // "current" and "new" strings from colorJson in equal-weight cells, at 11sp in the
                // theme's label color.
                if (!this.compact) {
                    composer.startReplaceGroup(1115014046);
                    Modifier modifierQ = SizeModifiers.width(modifierElement, 108.0f);
                    MeasurePolicy labelRowPolicy = RowPolicies.create(ModifierUtils.ROW_START, ComposeConstants.TOP, composer, 0);
                    int iC2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapM2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierP2 = ModifierLayout.materialize(composer, modifierQ);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(ComposeConstants.SET_POLICY, composer, labelRowPolicy);
                    ComposeHelpers.set(ComposeConstants.SET_LOCALS, composer, compositionLocalMapM2);
                    ComposerHelper.setCompositeKey(iC2, composer, ComposeConstants.SET_KEY, composer);
                    // A helper that also receives the materialized modifier and SET_MODIFIER
                    // fetches the current label's text. The new label reads "new" directly, and
                    // getString throws if that key is absent.
                    Texts.show(CanvasHelpers2.getJsonStringWithLayout(composer, modifierP2, ComposeConstants.SET_MODIFIER, json2, "current"), rowScope.weight(modifierElement, 1.0f, true), theme.labelColor, SwitcherComposables.sp(11), null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261096);
                    String str2 = json2.getString("new");
                    Texts.show(str2, rowScope.weight(modifierElement, 1.0f, true), theme.labelColor, SwitcherComposables.sp(11), null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261096);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(187028457);
                    composer.endReplaceGroup();
                }
                // When onReset exists but is not shown in the row, it goes in a top-start box
                // below, padded by 6 on one side. With onReset null, it appears in neither place.
                if (g != null && !zBooleanValue) {
                    composer.startReplaceGroup(1115025445);
                    Modifier modifierW = ModifierUtils.paddingSides(modifierElement, 0.0f, 6.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy layoutPolicy = BoxPolicy.create(ComposeConstants.TOP_START, false);
                    int iC3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapM3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierP3 = ModifierLayout.materialize(composer, modifierW);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(ComposeConstants.SET_POLICY, composer, layoutPolicy);
                    ComposeHelpers.set(ComposeConstants.SET_LOCALS, composer, compositionLocalMapM3);
                    ComposerHelper.setCompositeKey(iC3, composer, ComposeConstants.SET_KEY, composer);
                    ComposeHelpers.set(ComposeConstants.SET_MODIFIER, composer, modifierP3);
                    g.invoke(composer, 0);
                    composer.endNode();
                } else {
                    // Both branches share the endReplaceGroup below; the empty branch reuses the
                    // compact branch's key.
                    composer.startReplaceGroup(187028457);
                }
                composer.endReplaceGroup();

                // Closes the outer column opened at the start.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
