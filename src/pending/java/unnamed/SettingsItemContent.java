/*
 * Draws the numeric text field of a settings row. It picks a width from the checked, expanded,
 * focusable, hovered, compact and hidden flags and sets the height from weight. It then layers
 * focus, requester, pointer, key and semantics modifiers and a test tag before calling
 * TextFields.basicTextField with the value held in titleStyle. Each handler is remembered in
 * composition and rebuilt only when its own listed inputs change. The handlers share the same
 * MutableState fields, the onChange host and the focus manager, so a write through one is seen by
 * the others. rememberedValue calls are matched to slots by position, so their number and order
 * must stay fixed.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.layout.IntrinsicSize;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class SettingsItemContent implements BinaryFunction {
    public final boolean checked;
    public final boolean expanded;
    public final boolean focusable;
    public final boolean hovered;
    public final float padding;
    public final boolean compact;
    public final boolean hidden;
    public final String unit;
    public final JSONObject options;
    public final float weight;
    public final CanvasHost onChange;
    public final Releaser colors;
    public final MutableState titleStyle;
    public final MutableState subtitleStyle;
    public final MutableState iconStyle;
    public final MutableState valueStyle;
    public final String label;
    public final boolean locked;
    public final Palette shape;
    public final Function leading;
    public final Function trailing;
    public final MutableState background;
    public final Function action;
    public final FocusManager tooltip;
    public final JSONObject extras;
    public final boolean hasNumber;
    public final String numberKey;
    public final String fallbackKey;
    public final ThemeColors density;
    public final Function helper;
    public final boolean animated;
    public final MutableState enterAnim;
    public final MutableState exitAnim;
    public final Navigator transition;
    public final MutableState hoverAnim;
    public final MutableState pressAnim;
    public final MutableState focusAnim;
    public final long duration;
    public final CornerShape clip;
    public final float alpha;

    public SettingsItemContent(boolean checked, boolean expanded, boolean focusable, boolean hovered, float padding, boolean compact, boolean hidden, String unit, JSONObject options, float weight, CanvasHost onChange, Releaser colors, MutableState titleStyle, MutableState subtitleStyle, MutableState iconStyle, MutableState valueStyle, String label, boolean locked, Palette shape, Function leading, Function trailing, MutableState background, Function action, FocusManager tooltip, JSONObject extras, boolean hasNumber, String numberKey, String fallbackKey, ThemeColors density, Function helper, boolean animated, MutableState enterAnim, MutableState exitAnim, Navigator transition, MutableState hoverAnim, MutableState pressAnim, MutableState focusAnim, long duration, CornerShape clip, float alpha) {
        this.checked = checked;
        this.expanded = expanded;
        this.focusable = focusable;
        this.hovered = hovered;
        this.padding = padding;
        this.compact = compact;
        this.hidden = hidden;
        this.unit = unit;
        this.options = options;
        this.weight = weight;
        this.onChange = onChange;
        this.colors = colors;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.iconStyle = iconStyle;
        this.valueStyle = valueStyle;
        this.label = label;
        this.locked = locked;
        this.shape = shape;
        this.leading = leading;
        this.trailing = trailing;
        this.background = background;
        this.action = action;
        this.tooltip = tooltip;
        this.extras = extras;
        this.hasNumber = hasNumber;
        this.numberKey = numberKey;
        this.fallbackKey = fallbackKey;
        this.density = density;
        this.helper = helper;
        this.animated = animated;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.transition = transition;
        this.hoverAnim = hoverAnim;
        this.pressAnim = pressAnim;
        this.focusAnim = focusAnim;
        this.duration = duration;
        this.clip = clip;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer dm = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // For this two-argument body, bits 1 and 2 of the flags decide whether composition may
        // skip it.
        if (!dm.shouldExecute((flags & 3) != 2, flags & 1)) {
            dm.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Reading the state during composition subscribes this body to it, so a new value
        // recomposes the field.
        FieldValue value = (FieldValue) this.titleStyle.getValue();
        Modifier modifier = Spacing.INSTANCE;
        Modifier base = DragGestures.applyDefaults(modifier, dm, 6);
        Modifier sizeModifier;
        // Width rules, checked in order: checked gives 68; expanded, focusable and not hovered
        // fills the width; not expanded and compact takes the minimum intrinsic width clamped to
        // 48 through 100; not expanded and not hidden uses 60 or 80; every remaining case uses the
        // padding field.
        if (this.checked) {
            sizeModifier = Sizes.width(modifier, 68.0f);
        } else if (this.expanded && this.focusable && !this.hovered) {
            sizeModifier = Sizes.fillMaxWidth(modifier, 1.0f);
        } else if (!this.expanded) {
            if (this.compact) {
                sizeModifier = IntrinsicSizes.intrinsicWidth(Sizes.widthIn(modifier, 48.0f, 100.0f), IntrinsicSize.Min);
            } else if (!this.hidden) {
                // Wider field when a unit is shown next to the number
                float width;
                if (this.unit == null) {
                    String unitOption = this.options.optString("unit");
                    unitOption.getClass();
                    // optString gives an empty string for a missing key, so with no unit field and
                    // no unit option the width is 60. A non-empty unit option such as kg makes it
                    // 80.
                    width = unitOption.length() <= 0 ? 60.0f : 80.0f;
                } else {
                    width = 80.0f;
                }
                sizeModifier = Sizes.width(modifier, width);
            } else {
                sizeModifier = Sizes.width(modifier, this.padding);
            }
        } else {
            sizeModifier = Sizes.width(modifier, this.padding);
        }
        // The chain starts with the defaults from applyDefaults, then the chosen width, then a
        // height taken from weight.
        Modifier sized = Sizes.height(base.then(sizeModifier), this.weight);
        // The focus handler is keyed only on hovered and onChange; the enterAnim and exitAnim
        // states it holds come from the composition that built it.
        boolean focusChanged = dm.changed(this.hovered) | dm.changedInstance(this.onChange);
        Object focusHandler = dm.rememberedValue();
        if (focusChanged || focusHandler == Composer.Companion.getEmpty()) {
            focusHandler = new FocusChangeHandler(this.onChange, this.enterAnim, this.exitAnim, this.hovered);
            dm.updateRememberedValue(focusHandler);
        }
        Modifier withFocus = FocusModifiers.onFocusChanged(sized, (Function) focusHandler);
        Modifier withRequester = RequesterModifiers.withRequester(withFocus, this.colors);
        // The pointer handler is rebuilt when any of these sixteen inputs change. colors,
        // transition and the animation states are passed to it but do not trigger a rebuild.
        boolean pointerChanged = dm.changed(this.titleStyle) | dm.changed(this.subtitleStyle) | dm.changed(this.iconStyle)
                | dm.changed(this.valueStyle) | dm.changed(this.label) | dm.changed(this.unit) | dm.changedInstance(this.options)
                | dm.changed(this.hovered) | dm.changed(this.focusable) | dm.changed(this.locked) | dm.changedInstance(this.onChange)
                | dm.changed(this.shape) | dm.changed(this.leading) | dm.changed(this.trailing) | dm.changed(this.background)
                | dm.changed(this.action);
        Object pointerHandler = dm.rememberedValue();
        if (pointerChanged || pointerHandler == Composer.Companion.getEmpty()) {
            pointerHandler = new PointerInputHandler(this.onChange, this.action, this.colors, this.hovered, this.exitAnim, this.label, this.titleStyle, this.subtitleStyle, this.iconStyle, this.valueStyle, this.unit, this.shape, this.leading, this.trailing, this.transition, this.options, this.focusable, this.locked, this.hoverAnim, this.pressAnim, this.focusAnim, this.background, this.enterAnim);
            dm.updateRememberedValue(pointerHandler);
        }
        Modifier withPointer = Equality.withPointerHandler(withRequester, (Function) pointerHandler);
        // The key handler uses the same pattern; its list replaces action with tooltip, the focus
        // manager it receives.
        boolean keyChanged = dm.changed(this.background) | dm.changedInstance(this.onChange) | dm.changed(this.titleStyle)
                | dm.changed(this.subtitleStyle) | dm.changed(this.iconStyle) | dm.changed(this.valueStyle) | dm.changed(this.label)
                | dm.changed(this.unit) | dm.changedInstance(this.options) | dm.changed(this.hovered) | dm.changed(this.focusable)
                | dm.changed(this.locked) | dm.changed(this.shape) | dm.changed(this.leading) | dm.changed(this.trailing)
                | dm.changedInstance(this.tooltip);
        Object keyHandler = dm.rememberedValue();
        if (keyChanged || keyHandler == Composer.Companion.getEmpty()) {
            keyHandler = new KeyInputHandler(this.onChange, this.tooltip, this.focusAnim, this.transition, this.background, this.label, this.colors, this.titleStyle, this.subtitleStyle, this.iconStyle, this.valueStyle, this.unit, this.shape, this.leading, this.trailing, this.options, this.hovered, this.focusable, this.locked, this.hoverAnim, this.pressAnim);
            dm.updateRememberedValue(keyHandler);
        }
        Modifier withKeys = KeyModifiers.onKeyEvent(withPointer, (Function) keyHandler);
        JSONObject extras = this.extras;
        boolean extrasChanged = dm.changedInstance(extras);
        Object semanticsLambda = dm.rememberedValue();
        // The semantics lambda is rebuilt only when the extras instance changes.
        if (extrasChanged || semanticsLambda == Composer.Companion.getEmpty()) {
            semanticsLambda = new SemanticsLambda(29, extras);
            dm.updateRememberedValue(semanticsLambda);
        }
        Modifier withSemantics = SemanticsModifiers.semantics(withKeys, false, (Function) semanticsLambda);
        String str;
        // Test tag rules: with hasNumber the tag is setting-number- plus numberKey. Otherwise it
        // is number- plus numberKey when unit is set, or number- plus fallbackKey when unit is
        // null.
        String string = this.numberKey;
        if (this.hasNumber) {
            str = "setting-number-";
        } else {
            str = "number-";
            if (this.unit == null) {
                string = this.fallbackKey;
            }
        }
        Modifier tagged = ModifierExtensions.testTag(withSemantics, Strings.concat(str, string));
        // Starts from the ambient text style and overrides the color with density.textColor and
        // one int argument, which is 6 when checked and 5 otherwise.
        TextStyle textStyle = (TextStyle) dm.consume(BasicText.localTextStyle);
        ThemeColors density = this.density;
        TextStyle fieldStyle = TextStyle.copy(textStyle, density.textColor, 0L, null, null, 0L, this.checked ? 6 : 5, 0L, null, null, 16744446);
        SolidBrush cursorBrush = new SolidBrush(density.cursorColor);
        TextFieldStyle keyboardConfig = new TextFieldStyle(9, 7, 115);
        // The IME handler's keys are the key handler's keys minus background.
        boolean imeChanged = dm.changed(this.titleStyle) | dm.changed(this.subtitleStyle) | dm.changed(this.iconStyle)
                | dm.changed(this.valueStyle) | dm.changed(this.label) | dm.changed(this.unit) | dm.changedInstance(this.options)
                | dm.changed(this.hovered) | dm.changed(this.focusable) | dm.changed(this.locked) | dm.changedInstance(this.onChange)
                | dm.changed(this.shape) | dm.changed(this.leading) | dm.changed(this.trailing) | dm.changedInstance(this.tooltip);
        Object imeHandler = dm.rememberedValue();
        if (imeChanged || imeHandler == Composer.Companion.getEmpty()) {
            imeHandler = new ImeActionHandler(this.tooltip, this.titleStyle, this.label, this.onChange, this.colors, this.subtitleStyle, this.iconStyle, this.valueStyle, this.unit, this.shape, this.leading, this.trailing, this.transition, this.options, this.hovered, this.focusable, this.locked, this.hoverAnim, this.pressAnim);
            dm.updateRememberedValue(imeHandler);
        }
        // Only the first action slot gets the IME handler; the other five are null.
        KeyboardActions keyboardHandlers = new KeyboardActions((Function) imeHandler, null, null, null, null, null);
        // The value-change handler is keyed on five inputs, although it also receives colors,
        // transition and exitAnim.
        boolean valueChanged = dm.changed(this.iconStyle) | dm.changed(this.titleStyle) | dm.changed(this.subtitleStyle)
                | dm.changedInstance(this.onChange) | dm.changed(this.helper);
        Object valueHandler = dm.rememberedValue();
        if (valueChanged || valueHandler == Composer.Companion.getEmpty()) {
            valueHandler = new MultiStateLambda(this.onChange, this.colors, this.helper, this.iconStyle, this.transition, this.titleStyle, this.subtitleStyle, this.exitAnim, 3);
            dm.updateRememberedValue(valueHandler);
        }
        // The decoration lambda is remembered under a fixed key and its body is updated in place,
        // so new duration, clip and alpha values reach it without replacing the lambda.
        ComposableContent decoration = ComposableLambdaKt.rememberComposableLambda(-1958896168, true, new SettingsDecoration(this.duration, this.clip, this.alpha), dm, 54);
        // Brings the pieces together: the value, the change handler, the full modifier chain, the
        // copied style, the keyboard options, the IME actions, the cursor brush and the
        // decoration.
        TextFields.basicTextField(value, (Function) valueHandler, tagged, this.animated, fieldStyle, keyboardConfig, keyboardHandlers, true, 0, 0, null, null, cursorBrush, decoration, dm, 102236160, 196608, 15888);
        return Unit.INSTANCE;
    }
}
