package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's composition locals under the names the files consume them by: the theme colours
 * (ThemeColors) and the canvas host are PanelComposables' locals, one local under each name.
 */
public class Flows {
    public static final NullableStateCreator LocalColors = PanelComposables.localMetrics;
    public static final NullableStateCreator colors = PanelComposables.localMetrics;
    public static final NullableStateCreator localColors = PanelComposables.localMetrics;
    public static final NullableStateCreator LOCAL_COLORS = PanelComposables.localMetrics;
    public static final NullableStateCreator LocalThemeColors = PanelComposables.localMetrics;
    public static final NullableStateCreator localThemeColors = PanelComposables.localMetrics;
    public static final NullableStateCreator LOCAL_THEME = PanelComposables.localMetrics;
    public static final NullableStateCreator localPalette = PanelComposables.localMetrics;
    public static final NullableStateCreator LocalHost = PanelComposables.localCanvasHost;
    public static final NullableStateCreator LOCAL_ACTION_HOST = PanelComposables.localCanvasHost;

    /** kotlinx.coroutines' MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> mutableFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /**
     * The app's text field (PanelComposables.renderLabeledTextField) under the name these holders'
     * callers use; onValueChange may be any one-argument function.
     */
    public static final void textField(String text, Object onValueChange, androidx.compose.ui.Modifier modifier, ContentSlot header,
            ContentSlot placeholder, ContentSlot leadingIcon, ContentSlot trailingIcon, float height, boolean enabled,
            long focusDelay, androidx.compose.ui.text.TextStyle textStyle, CornerShape shape, Object style,
            int maxLength, boolean autoFocus, androidx.compose.ui.graphics.Color background, Transformer onStateChange,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        PanelComposables.renderDropdownField(text, onValueChange, modifier, header, placeholder, leadingIcon, trailingIcon, height,
                enabled, focusDelay, textStyle, shape, style, maxLength, autoFocus, background, onStateChange, composer, changed,
                changed1, defaults);
    }

    /**
     * The same field as the new-drawing name field calls it: the placeholder a composable lambda, the
     * shape Compose's (outlined as it is), the background a boxed colour (a ColorMath, or a Compose Color as the
     * presets browser's save-name field hands it).
     */
    public static final void textField(String text, Object onValueChange, androidx.compose.ui.Modifier modifier, ContentSlot header,
            androidx.compose.runtime.internal.ComposableLambda placeholder, ContentSlot leadingIcon, ContentSlot trailingIcon,
            float height, boolean enabled, long focusDelay, androidx.compose.ui.text.TextStyle textStyle,
            androidx.compose.ui.graphics.Shape shape, Object style, int maxLength, boolean autoFocus, Object background,
            Transformer onStateChange, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        ContentSlot placeholderSlot = placeholder == null || placeholder instanceof ContentSlot ? (ContentSlot) placeholder
                : new ContentSlot(-1937618038, true, placeholder);
        CornerShape cornerShape = shape == null || shape instanceof CornerShape ? (CornerShape) shape : new ShapeCorners(shape);
        textField(text, onValueChange, modifier, header, placeholderSlot, leadingIcon, trailingIcon, height, enabled, focusDelay,
                textStyle, cornerShape, style, maxLength, autoFocus, background instanceof ColorMath
                        ? ColorValue.box(((ColorMath) background).value) : (androidx.compose.ui.graphics.Color) background,
                onStateChange, composer, changed, changed1, defaults);
    }

    /**
     * The same field under the name the toolbar prompt's name field calls it (MenuItemContent kind 11):
     * its label a composable lambda.
     */
    public static final void SettingsTextField(String text, Object onValueChange, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.internal.ComposableLambda label, androidx.compose.runtime.internal.ComposableLambda placeholder,
            ContentSlot leadingIcon, ContentSlot trailingIcon, float height, boolean enabled, long focusDelay,
            androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.graphics.Shape shape, Object style, int maxLength,
            boolean autoFocus, Object background, Transformer onStateChange, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaults) {
        ContentSlot header = label == null || label instanceof ContentSlot ? (ContentSlot) label : new ContentSlot(-1583007476, true, label);
        textField(text, onValueChange, modifier, header, placeholder, leadingIcon, trailingIcon, height, enabled, focusDelay, textStyle,
                shape, style, maxLength, autoFocus, background, onStateChange, composer, changed, changed1, defaults);
    }

    /**
     * The theme's sizes (ScaleMetrics) from the canvas host's "panel_metrics", rebuilt only
     * when the host's config changes.
     */
    public static final ScaleMetrics dimens(androidx.compose.runtime.Composer composer) {
        try {
            art.capycanvas.CanvasHost host = (art.capycanvas.CanvasHost) composer.consume(PanelComposables.localCanvasHost);
            boolean configChanged = composer.changed(host.getConfig());
            Object metrics = composer.rememberedValue();
            if (configChanged || metrics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                metrics = new ScaleMetrics(host.getConfig().getJSONObject("panel_metrics"));
                composer.updateRememberedValue(metrics);
            }
            return (ScaleMetrics) metrics;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app's tooltip over content, PanelComposables.renderSelectRow, in its earlier form that the new-drawing
     * dialog calls: the same values less renderSelectRow's center slot (two sites stand in both forms: the first
     * commit's ColumnsLayoutLambda and PenTiltSettingsContent pass these six values where ColumnLayoutContent and
     * PenTiltEditorContent pass them with a null center, content 2084593017 on both). Content's changed bits move
     * from slot 5 to 6 with it; center is left to its default (bit 32).
     */
    public static final void tooltip(String text, androidx.compose.ui.Modifier modifier, Object positioning, boolean enabled,
            int delay, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        PanelComposables.renderSelectRow(text, modifier, (Transformer) positioning, enabled, delay, null,
                (androidx.compose.runtime.internal.ComposableLambda) content, composer,
                changed & ~0x70000 | (changed & 0x70000) << 3, defaults | 32);
    }

    /** The theme's sizes (dimens) under the name the preview panel reads them by. */
    public static final ScaleMetrics dimensions(androidx.compose.runtime.Composer composer) {
        return dimens(composer);
    }

    /** Material 3's Checkbox showing checked, handing the new value to onCheckedChange; label is the text shown beside it. */
    public static final void checkbox(boolean checked, String label, androidx.compose.ui.Modifier modifier, boolean enabled,
            Callback1 onCheckedChange, androidx.compose.runtime.Composer composer, int changedFlags, int defaultMask) {
        androidx.compose.material3.CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, null, null, composer, 0, 0x30);
    }

    /**
     * One brush size preset button (BrushSizePresets): content drawn in a box of the given modifier, a tap
     * sends tap to the engine, described by contentDescription.
     */
    public static final void addPreset(art.capycanvas.CanvasHost host, String contentDescription, org.json.JSONObject tap,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed) {
        DrawerPanelBodies.presetButton(host, contentDescription, tap, modifier, (kotlin.jvm.functions.Function2) content, composer, changed);
    }
}
