/*
 * Composable body, run inside a constraints scope, that builds a colour panel from a JSON layout.
 * The layout is either the given $sharedProps or, when that is null, a fit_layout reply from
 * Native.colorUi, remembered and recomputed only when the max width, $viewportProgress,
 * $viewportScale or the shortcuts' hdr flag changes. It then schedules a remembered ResizeAction
 * as a side effect, remembers one ColorPickerController and composes ColorPickerPanel with
 * $widthBehavior provided as the metrics local.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class JsonLayoutContent implements ContentFunction {
    public final CanvasHost $renderer;
    public final JSONObject $sharedProps;
    public final JSONObject $shortcuts;
    /**
     * Sent to fit_layout as "height"; $viewportScale below is sent as "fixed_height".
     */
    public final float $viewportProgress;
    public final float $viewportScale;
    public final Action2 $viewportStyle;
    public final DelegatingMetrics $widthBehavior;
    public final boolean $withAnimatedThumb;
    public final ThemeColors $zoomLabel;

    public JsonLayoutContent(JSONObject shortcuts, JSONObject sharedProps, float viewportProgress, float viewportScale, Action2 viewportStyle, DelegatingMetrics widthBehavior, CanvasHost canvasHost, boolean withAnimatedThumb, ThemeColors zoomLabel) {
        this.$shortcuts = shortcuts;
        this.$sharedProps = sharedProps;
        this.$viewportProgress = viewportProgress;
        this.$viewportScale = viewportScale;
        this.$viewportStyle = viewportStyle;
        this.$widthBehavior = widthBehavior;
        this.$renderer = canvasHost;
        this.$withAnimatedThumb = withAnimatedThumb;
        this.$zoomLabel = zoomLabel;
    }

    /**
     * The form the colour panel (CanvasComposeUtils.colorPanel) makes it in: its onAction, a plain
     * Function2 of the fitted width and height, is the resize callback.
     */
    public JsonLayoutContent(JSONObject shortcuts, JSONObject sharedProps, float viewportProgress, float viewportScale, final kotlin.jvm.functions.Function2 onResize, DelegatingMetrics widthBehavior, CanvasHost canvasHost, boolean withAnimatedThumb, ThemeColors zoomLabel) {
        // A Function2 that is already an Action2 is used directly; any other is wrapped in an
        // Action2 that forwards both arguments.
        this(shortcuts, sharedProps, viewportProgress, viewportScale, onResize instanceof Action2 ? (Action2) onResize : new Action2() {
            @Override
            public Object invoke(Object width, Object height) {
                return onResize.invoke(width, height);
            }
        }, widthBehavior, canvasHost, withAnimatedThumb, zoomLabel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            ConstraintsScope scope = (ConstraintsScope) obj;
            Composer composer = (Composer) obj2;
            int iIntValue = (Integer) obj3;
            if ((iIntValue & 6) == 0) {
                // When the caller supplied no change bits for the scope, they are filled from
                // composer.changed: 4 if it changed and 2 if not.
                iIntValue |= 2 << (composer.changed(scope) ? 1 : 0);
            }
            // The body runs unless the masked flags show the unchanged pattern 18 with bit 0
            // clear, in which case the composer may skip it.
            if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
                JSONObject jSONObject2 = this.$shortcuts;
                boolean zOptBoolean = jSONObject2.optBoolean("hdr");
                JSONObject jSONObject3 = this.$sharedProps;
                CanvasHost canvasHost = this.$renderer;
                Object empty = Composer.Companion.getEmpty();
                if (jSONObject3 == null) {
                    // Each branch opens a replace group with its own key, so the remembered slots
                    // of the computed path stay apart from those of the given-layout path.
                    composer.startReplaceGroup(-841071452);
                    boolean widthChanged = composer.changed(scope.getMaxWidth());
                    float viewportProgress = this.$viewportProgress;
                    boolean progressChanged = widthChanged | composer.changed(viewportProgress);
                    float viewportScale = this.$viewportScale;
                    // The non-short-circuit | makes every changed() call run, so each key's slot
                    // is read and updated on every pass; || could skip later calls and misalign
                    // those slots.
                    boolean zE = progressChanged | composer.changed(viewportScale) | composer.changed(zOptBoolean);
                    Object objV = composer.rememberedValue();
                    if (zE || objV == empty) {
                        Pair typePair = new Pair("type", "fit_layout");
                        Pair widthPair = new Pair("width", Float.valueOf(scope.getMaxWidth()));
                        // an infinite height is sent as null
                        Float height = !(Math.abs(viewportProgress) <= Float.MAX_VALUE) ? null : Float.valueOf(viewportProgress);
                        Pair[] pairs = new Pair[5];
                        pairs[0] = typePair;
                        pairs[1] = widthPair;
                        pairs[2] = new Pair("height", height);
                        pairs[3] = new Pair("fixed_height", Float.valueOf(viewportScale));
                        pairs[4] = new Pair("hdr", Boolean.valueOf(zOptBoolean));
                        String string = UiUtils.jsonObjectOf(pairs).toString();
                        string.getClass();
                        // The reply is parsed and remembered, so the native call runs only on
                        // first composition or when a key changes.
                        objV = new JSONObject(Native.colorUi(string, canvasHost.getLocaleTag()));
                        composer.updateRememberedValue(objV);
                    }
                    jSONObject3 = (JSONObject) objV;
                } else {
                    composer.startReplaceGroup(-858415547);
                }
                composer.endReplaceGroup();
                // Both values are read from the layout, whichever branch produced it.
                float size = UiUtils.getFloat("size", jSONObject3);
                float naturalHeight = UiUtils.getFloat("natural_height", jSONObject3);
                float density = ((androidx.compose.ui.unit.Density) composer.consume(UiLocals.density)).getDensity();
                Action2 viewportStyle = this.$viewportStyle;
                // changedInstance compares the layout by identity, so a new JSONObject with the
                // same content still rebuilds the ResizeAction.
                boolean zE2 = composer.changed(viewportStyle) | composer.changed(naturalHeight) | composer.changed(density) | composer.changedInstance(jSONObject3);
                Object objV2 = composer.rememberedValue();
                if (zE2 || objV2 == empty) {
                    objV2 = new ResizeAction(viewportStyle, naturalHeight, density, jSONObject3);
                    composer.updateRememberedValue(objV2);
                }
                // SideEffect runs the action after each composition that applies, and the action
                // carries the current style callback, natural height, density and layout.
                EffectsKt.SideEffect((Action) objV2, composer, 0);
                Object objV3 = composer.rememberedValue();
                // Remembered with no keys, so one controller is kept for as long as this point
                // stays in the composition.
                if (objV3 == empty) {
                    objV3 = new ColorPickerController();
                    composer.updateRememberedValue(objV3);
                }
                ColorPickerController layoutCache = (ColorPickerController) objV3;
                // The panel receives the size, layout, renderer, controller, density, shortcuts,
                // hdr flag, $withAnimatedThumb and $zoomLabel, and it sees $widthBehavior through
                // UiLocals.metrics.
                CompositionLocalKt.CompositionLocalProvider(UiLocals.metrics.provides(this.$widthBehavior), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(443749237, true, new ColorPickerPanel(size, jSONObject3, canvasHost, layoutCache, density, jSONObject2, zOptBoolean, this.$withAnimatedThumb, this.$zoomLabel), composer, 54), composer, 56);
            } else {
                // Skipping keeps the previous output of this group unchanged.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        } catch (Throwable throwable) {
            // The JSONObject constructor throws the checked JSONException, and rethrow passes it
            // on unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
