/*
 * Compose content lambda that renders one tool setting from its JSON description as a numeric
 * control inside a Box tagged with the setting id. The boolean second argument picks the layout: a
 * full-width Row holding a label and the control, or the control alone. Callbacks built from the
 * captured host, settingId and the setting's id are remembered in composer slots and rebuilt only
 * when one of those keys changes. A preview callback exists only if the setting's preview flag is
 * true.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

public final class ToolSettingLambda implements Invocable4 {
    public final CanvasHost owner;
    /**
     * Captured into every remembered callback and used as one of their remember keys.
     */
    public final long settingId;
    public final SliderConfig sliderConfig;

    public ToolSettingLambda(CanvasHost owner, long settingId, SliderConfig sliderConfig) {
        this.owner = owner;
        this.settingId = settingId;
        this.sliderConfig = sliderConfig;
    }

    @Override
    public final Object invoke(Object settingOption, Object toolId, Object compCtx, Object paramCtx) {
        try {
            JSONObject setting = (JSONObject) settingOption;
            boolean isVertical = (Boolean) toolId;
            Composer composer = (Composer) compCtx;
            Integer paramsChanged = (Integer) paramCtx;
            setting.getClass();
            // getString throws JSONException when id is missing, while optBoolean yields false for
            // an absent preview, so a setting without preview gets a null onPreview.
            String settingKey = setting.getString("id");
            boolean preview = setting.optBoolean("preview");
            CanvasHost host = owner;
            long tid = settingId;
            Object unit = Composer.Companion.getEmpty();
            Callback onPreview;
            // Both branches open and close a replace group with distinct keys, so toggling preview
            // between compositions swaps the group instead of misreading the remembered slot.
            if (!preview) {
                composer.startReplaceGroup(-962727782);
                composer.endReplaceGroup();
                onPreview = null;
            } else {
                composer.startReplaceGroup(-962709460);
                // The preview callback is rebuilt when host, settingId or the setting id changes,
                // or on first composition when the slot is empty.
                boolean isTool = composer.changedInstance(host) | composer.changed(tid) | composer.changed(settingKey);
                Object state = composer.rememberedValue();
                if (isTool || state == unit) {
                    Object newState = new ToolSettingFunction(host, tid, settingKey, (byte) 0);
                    composer.updateRememberedValue(newState);
                    state = newState;
                }
                onPreview = (Callback) state;
                composer.endReplaceGroup();
            }
            // For example, an id of size gives the test tag tool-setting-size.
            String keyField = "tool-setting-" + settingKey;
            Modifier remember = Modifier.Companion;
            Modifier modifier = ModifierExtras.testTag(remember, keyField);
            MeasurePolicy remembered = BoxPolicies.measurePolicy(ComposeConstants.TOP_START, false);
            int g = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            Modifier c2 = UiFunctions.materialize(composer, modifier);
            UiNodeDefaults.COMPANION.getClass();
            // Outer Box node: created on first composition and reused afterwards, then given the
            // top-start policy, locals, key hash and modifier; the final endNode closes it after
            // either branch.
            composer.startReusableNode();
            boolean h0 = composer.getInserting();
            NodeConstructor alignment = LayoutNodes.CONSTRUCTOR;
            if (h0) {
                composer.createNode(alignment);
            } else {
                composer.useNode();
            }
            Function2 key = ComposeConstants.SET_MEASURE_POLICY;
            Updaters.set(key, composer, remembered);
            Function2 key2 = ComposeConstants.SET_LOCAL_MAP;
            Updaters.set(key2, composer, m);
            Function2 key3 = ComposeConstants.SET_KEY_HASH;
            Updaters.set(key3, composer, Integer.valueOf(g));
            Updaters.applyKeyHash(composer);
            Function2 key4 = ComposeConstants.SET_MODIFIER;
            Updaters.set(key4, composer, c2);
            if (isVertical) {
                // A full-width Row whose height and spacing come from sliderConfig, with children
                // centred vertically. It is a second node nested in the Box, closed by the endNode
                // just before this branch's endReplaceGroup.
                composer.startReplaceGroup(1602820456);
                Modifier fullWidth = Sizes.fillMaxWidth(remember, 1.0f);
                SliderConfig resource = this.sliderConfig;
                Modifier modifier2 = Sizes.height(fullWidth, resource.height);
                Alignment.Vertical selfAlignment = ComposeConstants.CENTER_VERTICALLY;
                float spacing = resource.spacing;
                MeasurePolicy measure = RowPolicies.measurePolicy(new SpacedArrangement(spacing, new SpacingAlignment(0)), selfAlignment, composer, 48);
                int g2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap m2 = composer.getCurrentCompositionLocalMap();
                Modifier c3 = UiFunctions.materialize(composer, modifier2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(alignment);
                } else {
                    composer.useNode();
                }
                Updaters.set(key, composer, measure);
                Updaters.set(key2, composer, m2);
                Updaters.set(key3, composer, Integer.valueOf(g2));
                Updaters.applyKeyHash(composer);
                Updaters.set(key4, composer, c3);
                String label = setting.getString("label");
                // The getClass calls on label, range and settingKey throw NullPointerException on
                // null before the values are used.
                label.getClass();
                TextViews.BasicLabel(label, new WeightModifier(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245756);
                String title = setting.getString("label");
                title.getClass();
                // value is read as a float and numeric as a nested object; getJSONObject throws
                // JSONException when numeric is missing.
                float contentScale = JsonHelpers.getFloat("value", setting);
                JSONObject range = setting.getJSONObject("numeric");
                range.getClass();
                settingKey.getClass();
                // The change callback here is a NumericSettingLambda keyed only on host and the
                // setting id, so a settingId change does not rebuild it.
                boolean isChecked = composer.changedInstance(host) | composer.changed(settingKey);
                Object msg = composer.rememberedValue();
                if (isChecked || msg == unit) {
                    Object newMsg = new NumericSettingLambda((byte) 4, host, settingKey);
                    composer.updateRememberedValue(newMsg);
                    msg = newMsg;
                }
                SettingControls.numericSetting(title, contentScale, range, null, false, null, false, settingKey, true, false, false, false, false, null, null, null, null, onPreview, null, null, 0L, (Callback) msg, composer, 100663296, 48, 1963640);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Without the Row, the label comes from groupString with its own group key, and
                // the control receives the same onPreview plus two more remembered callbacks.
                String value = ComposerHelper.groupString(composer, 467364368, setting, "label");
                float current = JsonHelpers.getFloat("value", setting);
                JSONObject labelValue = setting.getJSONObject("numeric");
                labelValue.getClass();
                settingKey.getClass();
                // Both callbacks below are keyed on host, settingId and the setting id. The
                // ToolSettingAction is passed as an Action, and the ToolSettingFunction built with
                // 1 is the change callback, while the preview callback used 0.
                boolean isIgnored = composer.changedInstance(host) | composer.changed(tid) | composer.changed(settingKey);
                Object ignored = composer.rememberedValue();
                if (isIgnored || ignored == unit) {
                    Object newIgnored = new ToolSettingAction(host, tid, settingKey, (byte) 2);
                    composer.updateRememberedValue(newIgnored);
                    ignored = newIgnored;
                }
                Action isVertical2 = (Action) ignored;
                boolean callbackChanged = composer.changedInstance(host) | composer.changed(tid) | composer.changed(settingKey);
                Object newCallback = composer.rememberedValue();
                if (callbackChanged || newCallback == unit) {
                    Object handler = new ToolSettingFunction(host, tid, settingKey, (byte) 1);
                    composer.updateRememberedValue(handler);
                    newCallback = handler;
                }
                SettingControls.numericSetting(value, current, labelValue, null, false, null, false, settingKey, false, false, false, false, false, null, null, null, null, onPreview, isVertical2, null, 0L, (Callback) newCallback, composer, 0, 0, 1703800);
                composer.endReplaceGroup();
            }
            // Closes the outer Box opened before the branch; it must run on both paths.
            composer.endNode();
            return ComposerUnit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
