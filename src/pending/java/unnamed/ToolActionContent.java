/*
 * Emits one tool control as composable content, in one of two shapes chosen by the tool's
 * checkable flag. A checkable tool becomes a full-width toggleable row with a checkbox and the
 * description text, and both toggle paths send ToolAction callbacks for toolId to the canvas host.
 * Any other tool becomes a clipped, tinted, clickable row whose click sends a ToolClick to the
 * host; that row is either a square icon-only button or a full-width row with a label. Each
 * callback is remembered and rebuilt only when the host instance or toolId changes.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

public final class ToolActionContent implements Action {
    /**
     * Only its checkable flag is read, and optBoolean gives false when the flag is missing.
     */
    public final JSONObject tool;
    /**
     * Supplies minSize, spacing, gap and iconSize for both layouts.
     */
    public final StyleSpec style;
    public final String toolId;
    /**
     * Sets the checkbox and toggle state in the checkable layout, and picks the accent or surface
     * background otherwise.
     */
    public final boolean selected;
    /**
     * When false the row can be neither toggled nor clicked, and the plain layout draws at 0.4
     * alpha.
     */
    public final boolean enabledState;
    public final CanvasHost host;
    /**
     * Ignored for checkable tools; otherwise it selects the square layout, which drops padding,
     * spacing and the label and uses description as the icon's content description.
     */
    public final boolean iconOnly;
    public final String description;
    public final JSONObject iconJson;
    public final String labelText;

    public ToolActionContent(JSONObject tool, StyleSpec style, String toolId, boolean selected, boolean enabledState,
            CanvasHost host, boolean iconOnly, String description, JSONObject iconJson, String labelText) {
        this.tool = tool;
        this.style = style;
        this.toolId = toolId;
        this.selected = selected;
        this.enabledState = enabledState;
        this.host = host;
        this.iconOnly = iconOnly;
        this.description = description;
        this.iconJson = iconJson;
        this.labelText = labelText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function2 setModifier = ComposeConstants.SET_MODIFIER;
        Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
        Function2 setLocals = ComposeConstants.SET_LOCALS;
        Function2 setPolicy = ComposeConstants.SET_MEASURE_POLICY;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment.Vertical centerVertically = ComposeConstants.CENTER_VERTICALLY;
        // The whole body is skipped through skipToGroupEnd when shouldExecute declines, using the
        // same mask test as the tile content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean checkable = this.tool.optBoolean("checkable");
            ModifierRoot root = ModifierRoot.INSTANCE;
            StyleSpec style = this.style;
            String toolId = this.toolId;
            boolean selected = this.selected;
            boolean enabled = this.enabledState;
            CanvasHost host = this.host;
            String description = this.description;
            Function0 nodeFactory = NodeFactories.LAYOUT_NODE;
            Object empty = Composer.Companion.getEmpty();
            // Each layout lives in a replace group with its own key, so flipping checkable between
            // compositions does not reuse the other layout's remembered slots.
            if (checkable) {
                composer.startReplaceGroup(-881573862);
                Modifier tagged = ComposerHelper.taggedModifier("tool-action-", toolId,
                        SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), style.minSize, 0.0F, 2));
                UiRole role = new UiRole(1);
                // Rebuilt when the host is a different instance or toolId changes.
                boolean toggleInvalid = composer.changedInstance(host) | composer.changed(toolId);
                Object toggleBlock = composer.rememberedValue();
                if (toggleInvalid || toggleBlock == empty) {
                    toggleBlock = new ToolAction(host, toolId, 5);
                    composer.updateRememberedValue(toggleBlock);
                }
                Modifier toggleable = DrawModifiers.toggleable(tagged, selected, enabled, role, (OneArgAction) toggleBlock, 8);
                float spacing = style.spacing;
                MeasurePolicy rowPolicy = RowPolicies.of(new SpacedArrangement(spacing, new SpacingAlignment(0)),
                        centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposeContent.materialize(composer, toggleable);
                ComposeUiNode.Companion.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                ComposerHelper.setKeyHash(rowHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowModifier);
                // getClass dereferences description, so a null description throws
                // NullPointerException before the checkbox is emitted.
                description.getClass();
                Object semanticsBlock = composer.rememberedValue();
                // This semantics block has no inputs and is built once; it goes to
                // clearAndSetSemantics for the checkbox's modifier.
                if (semanticsBlock == empty) {
                    semanticsBlock = new ToolSemantics(23);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Modifier checkboxModifier = SemanticsModifiers.clearAndSetSemantics(root, (OneArgAction) semanticsBlock);
                boolean checkInvalid = composer.changedInstance(host) | composer.changed(toolId);
                Object checkBlock = composer.rememberedValue();
                // The checkbox gets its own callback and remembered slot, built with 6 where the
                // row toggle uses 5.
                if (checkInvalid || checkBlock == empty) {
                    checkBlock = new ToolAction(host, toolId, 6);
                    composer.updateRememberedValue(checkBlock);
                }
                ThemeControls.checkbox(selected, description, checkboxModifier, enabled, (OneArgAction) checkBlock, composer, 0, 0);
                TextViews.text(description, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-881111435);
                boolean iconOnly = this.iconOnly;
                Modifier sized;
                // An icon-only tool is a minSize square; others fill the width with minSize as
                // their minimum height.
                if (iconOnly) {
                    sized = SizeModifiers.size(root, style.minSize);
                } else {
                    sized = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), style.minSize, 0.0F, 2);
                }
                Modifier clipped = ClipModifiers.clip(sized, ShapeTokens.ROUNDED);
                long background;
                // The color comes from the LOCAL_COLORS composition local: accent when selected,
                // surface otherwise.
                if (selected) {
                    composer.startReplaceGroup(-1552438580);
                    background = ((ColorPalette) composer.consume(ThemeControls.LOCAL_COLORS)).accent;
                } else {
                    composer.startReplaceGroup(-1552437524);
                    background = ((ColorPalette) composer.consume(ThemeControls.LOCAL_COLORS)).surface;
                }
                composer.endReplaceGroup();
                Modifier faded = DrawModifiers.alpha(DrawModifiers.background(clipped, background, DrawModifiers.RECTANGLE),
                        enabled ? 1.0F : 0.4F);
                boolean clickInvalid = composer.changedInstance(host) | composer.changed(toolId);
                Object clickBlock = composer.rememberedValue();
                if (clickInvalid || clickBlock == empty) {
                    clickBlock = new ToolClick(host, toolId, 12);
                    composer.updateRememberedValue(clickBlock);
                }
                // Horizontal padding is style.gap for labelled tools and 0 for icon-only ones.
                Modifier tagged = ComposerHelper.taggedModifier("tool-action-", toolId, ModifierDefaults.paddingSymmetric(
                        UiUtils.clickable(faded, enabled, null, null, (NoArgAction) clickBlock, 14),
                        iconOnly ? 0.0F : style.gap, 0.0F, 2));
                Arrangement.Horizontal arrangement;
                // Icon-only rows pack their children at the start; labelled rows space the icon
                // and label by style.spacing.
                if (iconOnly) {
                    arrangement = Arrangement.INSTANCE.getStart();
                } else {
                    float spacing = style.spacing;
                    arrangement = new SpacedArrangement(spacing, new SpacingAlignment(0));
                }
                MeasurePolicy rowPolicy = RowPolicies.of(arrangement, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposeContent.materialize(composer, tagged);
                ComposeUiNode.Companion.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                ComposerHelper.setKeyHash(rowHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowModifier);
                JSONObject iconJson = this.iconJson;
                // isNull is true both for a missing icon key and for JSON null, and either case
                // draws no icon.
                if (!iconJson.isNull("icon")) {
                    IconViews.icon(ComposerHelper.groupString(composer, -490263781, iconJson, "icon"),
                            iconOnly ? description : null, SizeModifiers.size(root, style.iconSize), 0L, composer, 0, 24);
                } else {
                    // Empty group that keeps the following endReplaceGroup balanced when no icon
                    // is drawn.
                    composer.startReplaceGroup(1963297412);
                }
                composer.endReplaceGroup();
                if (!iconOnly) {
                    composer.startReplaceGroup(1981808845);
                    String labelText = this.labelText;
                    // A null labelText throws NullPointerException here, before the label is
                    // emitted.
                    labelText.getClass();
                    TextViews.text(labelText, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960,
                            241662);
                } else {
                    composer.startReplaceGroup(1963297412);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
