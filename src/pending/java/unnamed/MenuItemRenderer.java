/*
 * Renders one row of a menu list in Compose. Given the row index, it reads that item's JSON and
 * emits a full-width row, highlighted when the index equals selectedIndex, with semantics and
 * click handling. The row holds the "label" text, a check icon when the item is "selected" and an
 * optional "shortcut" text. Label color depends on the item's "enabled" flag. Change flags from
 * the caller let the composer skip the row when the scope and index are unchanged.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public final class MenuItemRenderer implements Invocable4 {
    /**
     * Menu entries as JSONObjects, looked up by the row index passed to invoke.
     */
    public final ArrayList items;
    public final CanvasHost onItemClick;
    public final float paddingEnd;
    public final float paddingStart;
    public final float width;
    /**
     * Row index drawn with the selected background color instead of a transparent one.
     */
    public final int selectedIndex;
    public final ThemeColors colors;
    /**
     * Supplies the "selected" string shown next to the check icon.
     */
    public final JSONObject itemsJson;

    public MenuItemRenderer(ArrayList items, float width, int selectedIndex, ThemeColors colors, CanvasHost onItemClick, float paddingStart, float paddingEnd, JSONObject itemsJson) {
        this.items = items;
        this.width = width;
        this.selectedIndex = selectedIndex;
        this.colors = colors;
        this.onItemClick = onItemClick;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.itemsJson = itemsJson;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        try {
            ItemScope scope = (ItemScope) scopeArg;
            int intValue = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changedFlags = ((Number) changedArg).intValue();
            int flags;
            // Bits 6 describe the scope argument; when the caller gave no state, the composer is
            // asked and 4 (changed) or 2 (unchanged) is recorded.
            if ((changedFlags & 6) == 0) {
                flags = (composer.changed(scope) ? 4 : 2) | changedFlags;
            } else {
                flags = changedFlags;
            }
            // Bits 48 do the same for the index, with 32 for changed and 16 for unchanged.
            if ((changedFlags & 48) == 0) {
                flags |= composer.changed(intValue) ? 32 : 16;
            }

            // The row can be skipped only when the checked bits show both inputs unchanged;
            // otherwise it is composed.
            if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                JSONObject item = (JSONObject) items.get(intValue);
                composer.startReplaceGroup(-2146212426);
                boolean optBoolean = item.optBoolean("enabled");
                // The row fills the parent width with a minimum of the configured width, and tests
                // can find it by the "command-result-" tag plus its index.
                Modifier tagged = ComposerHelper.tagged("command-result-", intValue, BackgroundModifiers.background(SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), width, 0.0F, 2), intValue == selectedIndex ? colors.selectedBackground : TextColor.TRANSPARENT, InsetsFactory.uniformInsets(6.0F)));
                ThemeColors themeColors = colors;
                int selected = selectedIndex;
                // The semantics callback is rebuilt when the index, selected index, enabled flag
                // or item instance changes; otherwise the remembered one is reused.
                boolean changed = ((flags & 112 ^ 48) > 32 && composer.changed(intValue) || (flags & 48) == 32) | composer.changed(selected) | composer.changed(optBoolean) | composer.changedInstance(item);
                Object remembered = composer.rememberedValue();
                Object emptyKey = Composer.Companion.getEmpty();
                if (changed || remembered == emptyKey) {
                    remembered = new SettingToggleCallback(intValue, selected, optBoolean, item);
                    composer.updateRememberedValue(remembered);
                }

                Modifier semantics = SemanticsModifiers.semantics(tagged, false, (Function) remembered);
                CanvasHost host = onItemClick;
                changed = composer.changedInstance(host) | composer.changedInstance(item);
                remembered = composer.rememberedValue();
                if (changed || remembered == emptyKey) {
                    // The click action is cached the same way, keyed on the click host and the
                    // item.
                    remembered = new ActionAdapter(host, item);
                    composer.updateRememberedValue(remembered);
                }

                Modifier clickable = ComposeUiUtils.clickable(semantics, false, null, null, (Action) remembered, 15);
                Modifier padded = ModifierUtils.padding(clickable, paddingStart, 0.0f, 2);
                Alignment.Vertical alignment = ComposeConstants.centerVertically;
                MeasurePolicy measure = LayoutFactory.rowMeasurePolicy(new SpacedArrangement(paddingEnd, new EasingAndChecks(0)), alignment, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierLayout.materialize(composer, padded);
                ComposerTag.INSTANCE.getClass();
                // A new layout node is created on first composition and reused afterwards; the
                // measure policy, locals and key hash are then written into it.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNode.FACTORY);
                } else {
                    composer.useNode();
                }

                ComposeHelpers.updateRememberedValue(ComposeConstants.setMeasurePolicy, composer, measure);
                ComposeHelpers.updateRememberedValue(ComposeConstants.setLocals, composer, locals);
                Integer keyHashValue = Integer.valueOf(keyHash);
                ComposeHelpers.updateRememberedValue(ComposeConstants.setCompositeKeyHash, composer, keyHashValue);
                ComposeHelpers.registerEffect(composer);
                // The label text comes from the item's "label" field; enabled items use the
                // primary text color and others the secondary one.
                BasicText.text(ComposerHelper.bindText(composer, materialized, ComposeConstants.setModifier, item, "label"), new FixedScaleSpec(1.0f, true), optBoolean ? themeColors.primaryText : themeColors.secondaryText, 0L, null, 0L,
                        null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241656);
                if (item.optBoolean("selected")) {
                    // Distinct group keys for the two branches keep the icon's slot apart from the
                    // empty case.
                    composer.startReplaceGroup(1214816678);
                    SwitcherComposables.icon("check", itemsJson.getString("selected"), null, 0L, composer, 6, 28);
                } else {
                    composer.startReplaceGroup(-1006054101);
                }

                composer.endReplaceGroup();

                String optString = item.optString("shortcut");
                optString.getClass();
                // optString gives an empty string for a missing key; the literal "null" is also
                // treated as having no shortcut.
                String str = (optString.length() == 0 || optString.equals("null")) ? null : optString;
                if (str == null) {
                    composer.startReplaceGroup(-995230638);
                } else {
                    composer.startReplaceGroup(-995230637);
                    BasicText.text(str, null, themeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245754);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // Closes the row node first, then the group opened before the item was read.
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
