/*
 * Composable menu body that emits one item per option and gives each a cached selection-semantics
 * callback and a cached click action. invoke either skips via skipToGroupEnd or walks the options.
 * For each option it builds an optional icon, colors resolved from the settings text color and the
 * color-scheme defaults, a test tag and remembered callbacks keyed on the values they capture. The
 * selected index feeds only the semantics callback and the trailing SelectedMarker, so a change to
 * it rebuilds those but not the click action.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Renders one menu item per entry of the JSON "options" array. The optional icon for each comes
 * from the "icons" array at the same index (ComposableAction2 kind 6). It is the content of a preferences
 * choice row's dropdown menu (SettingsContent's choice row, the first commit's ChoiceMenuContent of the
 * same six values); a picked option closes the menu and sets the setting (SelectOptionAction).
 */
public final class SettingChoiceComposable implements ContentFunction {
    public final JSONObject json;
    public final ThemeColors settings;
    public final String key;
    public final int selectedIndex;
    public final MutableState state;
    public final CanvasHost onSelect;

    public SettingChoiceComposable(JSONObject json, ThemeColors settings, String key, int selectedIndex, MutableState state, CanvasHost onSelect) {
        this.json = json;
        this.settings = settings;
        this.key = key;
        this.selectedIndex = selectedIndex;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope menuScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass serves only as a null check: a null scope throws NullPointerException here.
        menuScope.getClass();
        // When the changed bits show the inputs are unchanged and the composer allows skipping,
        // the body is skipped and the earlier output is kept.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            JSONObject json = this.json;
            ArrayList options = Json.toList(Json.getArray("options", json));
            int size = options.size();
            int position = 0;
            // index counts options alongside position and is the number used in icons, tags and
            // callbacks, e.g. the third option gets index 2.
            int index = 0;
            while (position < size) {
                Object option = options.get(position);
                position++;
                int nextIndex = index + 1;
                ComposableLambda leadingIcon = null;
                // Guards against int overflow, which would turn the counter negative.
                if (index < 0) {
                    BuildersKt.throwIndexOverflow();
                    throw null;
                }
                // The icons array is looked up on each pass. optString yields an empty string for
                // a missing entry, which becomes null below, so options past the end of icons get
                // no leading icon.
                String icon = Json.getArray("icons", json).optString(index);
                icon.getClass();
                if (icon.length() <= 0) {
                    icon = null;
                }
                String key = this.key;
                // The two branches use different group keys, so the composer keeps the icon and
                // no-icon layouts apart when an option's icon appears or disappears.
                if (icon == null) {
                    composer.startReplaceGroup(1158209251);
                } else {
                    composer.startReplaceGroup(1158209252);
                    leadingIcon = ComposableLambdaKt.rememberComposableLambda(-1630863019, true, new ComposableAction2((byte) 6, index, icon, key), composer, 54);
                }
                composer.endReplaceGroup();
                // Example: if settings.text holds a real color, the text, leading icon and
                // trailing icon slots all take it. If it is 16L, each slot takes its own default.
                long textColor = this.settings.text;
                // ColorMath.defaultColor fills the three disabled slots the same way, falling back
                // slot by slot when it is 16L.
                long defaultColor = ColorMath.defaultColor;
                ItemColors defaults = SheetDefaults.itemColors((CompositionLocalValue) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME));
                // 16L means no color was given; those slots fall back to the defaults
                long itemTextColor;
                if (textColor != 16L) {
                    itemTextColor = textColor;
                } else {
                    itemTextColor = defaults.textColor;
                }
                long leadingIconColor = textColor != 16L ? textColor : defaults.leadingIconColor;
                // From here on, textColor holds the trailing icon color.
                if (textColor == 16L) {
                    textColor = defaults.trailingIconColor;
                }
                long disabledTextColor = defaultColor != 16L ? defaultColor : defaults.disabledTextColor;
                long disabledLeadingIconColor = defaultColor != 16L ? defaultColor : defaults.disabledLeadingIconColor;
                if (defaultColor == 16L) {
                    defaultColor = defaults.disabledTrailingIconColor;
                }
                ItemColors itemColors = new ItemColors(itemTextColor, leadingIconColor, textColor, disabledTextColor, disabledLeadingIconColor, defaultColor);
                // For example, key "theme" and index 2 give "setting-choice-option-theme-2", one
                // tag per option.
                String tag = "setting-choice-option-" + key + "-" + index;
                Modifier tagged = CoroutineScopeFactory.testTag(Spacing.base, tag);
                // These changed calls must run in the same order on every composition, because the
                // composer matches remembered values by position.
                boolean indexChanged = composer.changed(index);
                int selectedIndex = this.selectedIndex;
                // Uses | rather than ||, so every changed call runs and records its value even
                // when an earlier one already reports a change.
                boolean selectionInvalid = indexChanged | composer.changed(selectedIndex);
                Object semanticsCallback = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Rebuilt only when the index or the selected index changes, or on first
                // composition when nothing has been remembered yet.
                if (selectionInvalid || semanticsCallback == empty) {
                    semanticsCallback = new SelectionSemantics(index, selectedIndex);
                    composer.updateRememberedValue(semanticsCallback);
                }
                Modifier itemModifier = SemanticsModifiers.semantics(tagged, false, (Function) semanticsCallback);
                ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1116051418, true, new OptionLabel(1, option), composer, 54);
                MutableState state = this.state;
                boolean stateChanged = composer.changed(state);
                CanvasHost onSelect = this.onSelect;
                // The click action captures state, onSelect, key and index, so a change in any of
                // them rebuilds it.
                boolean clickInvalid = stateChanged | composer.changedInstance(onSelect) | composer.changed(key) | composer.changed(index);
                Object onClick = composer.rememberedValue();
                if (clickInvalid || onClick == empty) {
                    onClick = new SelectOptionAction(index, onSelect, state, key);
                    composer.updateRememberedValue(onClick);
                }
                // The trailing slot is a SelectedMarker that compares this option's index with the
                // selected index.
                MenuItems.menuItem(label, (Action) onClick, itemModifier, leadingIcon, ComposableLambdaKt.rememberComposableLambda(-1864316630, true, new SelectedMarker(index, selectedIndex, 0), composer, 54), false, itemColors, null, composer, 24582, 416);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
