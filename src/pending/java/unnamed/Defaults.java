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
}
