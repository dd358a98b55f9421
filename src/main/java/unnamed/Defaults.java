package unnamed;

public abstract class Defaults {
    /**
     * One shared instance, created when the class is first initialized.
     */
    public static final tm0 DEFAULT;

    /** The theme colours local (PanelComposables.localMetrics), as ThemeLocals has it. */
    public static final NullableStateCreator localMetrics = PanelComposables.localMetrics;

    /** The content colour the material Text copy falls back to (ComposeWidgets.drawLabel): material3's LocalContentColor. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal DEFAULT_TYPOGRAPHY = androidx.compose.material3.ContentColorKt.getLocalContentColor();

    /** The shared empty int list (content-compared, kind 2) that lazy-list measuring hands out when nothing is pinned. */
    public static final IntList EMPTY_INT_LIST = new IntList(0, (byte) 2);

    static {
        DEFAULT = new tm0(0, (byte) 2);
    }

    /** The one shared instance that DefaultsHolder hands to its implementers (its companion). */
    public static final Defaults INSTANCE = new Defaults() {
    };

    /** The panels' metrics from the host's config (PanelComposables.rememberPanelMetrics). */
    public static final PanelMetrics rememberPanelMetrics(androidx.compose.runtime.Composer composer) {
        return PanelComposables.rememberPanelMetrics(composer);
    }

    /** The app's text field (PanelComposables.renderLabeledTextField). */
    public static final void textField(String text, Object onValueChange, androidx.compose.ui.Modifier modifier, ContentSlot header,
            ContentSlot placeholder, ContentSlot leadingIcon, ContentSlot trailingIcon, float height, boolean enabled,
            long focusDelay, androidx.compose.ui.text.TextStyle textStyle, CornerShape shape, Object style,
            int maxLength, boolean autoFocus, androidx.compose.ui.graphics.Color background, Transformer onStateChange,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        Flows.textField(text, onValueChange, modifier, header, placeholder, leadingIcon, trailingIcon, height,
                enabled, focusDelay, textStyle, shape, style, maxLength, autoFocus, background, onStateChange, composer, changed,
                changed1, defaults);
    }

    /** The round clip of a gradient swatch (Compose's CircleShape). */
    public static final androidx.compose.ui.graphics.Shape roundShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    /** The panels' metrics under the short name EditorUtils's label rows call (rememberPanelMetrics). */
    public static final PanelMetrics q(androidx.compose.runtime.Composer composer) {
        return PanelComposables.rememberPanelMetrics(composer);
    }

    /**
     * The label row's checkbox (EditorUtils.SectionLabel): Material 3's Checkbox, checked shown, each change
     * handed to onCheckedChange, tagged with the row's label; bit 4 of defaults leaves the modifier out, bit 8
     * leaves enabled at true.
     */
    public static final void d(boolean checked, String tag, androidx.compose.ui.Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.Modifier shown = (defaults & 4) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        androidx.compose.material3.CheckboxKt.Checkbox(checked, onCheckedChange, androidx.compose.ui.platform.TestTagKt.testTag(shown, tag),
                (defaults & 8) != 0 || enabled, null, null, composer, 0, 0x30);
    }

    /** The panels' metrics (rememberPanelMetrics) under the name the control panel reads its spacing by (ControlPanelContent). */
    public static final PanelMetrics spacing(androidx.compose.runtime.Composer composer) {
        return PanelComposables.rememberPanelMetrics(composer);
    }
}
