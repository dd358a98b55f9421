package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_notMobileKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import android.content.res.Configuration;
import android.view.View;

import art.capycanvas.CanvasHost;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * The editor's root composable, which the host view shows: it makes the canvas state, the drag
 * and bubble controllers and the insets reporter for its host, and shows the canvas screen in a
 * box that hands its constraints to the screen.
 */
public final class CanvasComposables {
    private CanvasComposables() {
    }

    public static int roundToInt(float value) {
        return ScopeUtils.roundToInt(value);
    }

    public static void canvas(CanvasHost host, Composer composer, int changed) {
        composer.startRestartGroup(-1286425337);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(host) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // The canvas state and its controllers are made once per host; the host and the
            // state's readers (the host view's pointer icon) find them through the host.
            boolean hostChanged = composer.changedInstance(host);
            Object rememberedState = composer.rememberedValue();
            if (hostChanged || rememberedState == empty) {
                rememberedState = new CanvasState(host);
                host.canvasState = (CanvasState) rememberedState;
                composer.updateRememberedValue(rememberedState);
            }
            CanvasState state = (CanvasState) rememberedState;
            boolean stateChanged = composer.changedInstance(host) | composer.changedInstance(state);
            Object rememberedDrag = composer.rememberedValue();
            if (stateChanged || rememberedDrag == empty) {
                rememberedDrag = new DragController(host, state);
                composer.updateRememberedValue(rememberedDrag);
            }
            DragController drag = (DragController) rememberedDrag;
            CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
            boolean dragChanged = composer.changedInstance(state) | composer.changedInstance(drag)
                    | composer.changedInstance(scope);
            Object rememberedBubbles = composer.rememberedValue();
            if (dragChanged || rememberedBubbles == empty) {
                rememberedBubbles = new BubbleGestureController(host, state, drag, scope);
                // Also the panel controller's callbacks, which a tile dragged out of its panel is grabbed as a bubble by (BranchTask 1).
                state.bubbleController = state.callbacks = (BubbleGestureController) rememberedBubbles;
                composer.updateRememberedValue(rememberedBubbles);
            }
            BubbleGestureController bubbles = (BubbleGestureController) rememberedBubbles;

            // The engine's model: launch, layout and chrome at its top, the workspace in "state";
            // a "phone" layout takes the phone path.
            JSONObject model = host.getModel();
            JSONObject workspace = model != null ? model.optJSONObject("state") : null;
            JSONObject layout = model != null ? model.optJSONObject("layout") : null;
            JSONObject phone = layout != null ? layout.optJSONObject("phone") : null;
            // The bubbles' gestures and the header zones' press (DragGestureHandler4 0 and 1) watch each
            // pointer over the editor in the Initial pass, before the canvas view and the panels within take
            // it (the canvas view leaves presses over the bubbles to them); they run while the workspace is
            // ready, the bubbles and zones being its parts, and end their gestures when it is not.
            boolean gesturesEnabled = workspace != null && workspace.optBoolean("workspace_ready");
            boolean gesturesChanged = composer.changedInstance(bubbles) | composer.changedInstance(drag)
                    | composer.changed(gesturesEnabled);
            Object rememberedGestures = composer.rememberedValue();
            if (gesturesChanged || rememberedGestures == empty) {
                rememberedGestures = PointerModifiers.pointerInput(
                        PointerModifiers.pointerInput(SizeModifiers.fillMaxSize, bubbles, gesturesEnabled,
                                new DragGestureHandler4((byte) 0, bubbles, gesturesEnabled)),
                        drag, gesturesEnabled, new DragGestureHandler4((byte) 1, drag, gesturesEnabled));
                composer.updateRememberedValue(rememberedGestures);
            }
            Modifier editorModifier = (Modifier) rememberedGestures;
            Object localDensity = composer.consume(MainDispatcher.LocalDensity);
            androidx.compose.ui.unit.Density screenDensity = (androidx.compose.ui.unit.Density) localDensity;
            Density density = (Density) localDensity;
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            ThemeColors theme = rememberTheme(host, view, composer);

            // The insets reporter sends the safe insets, the screen corners and the keyboard
            // height (dp) once the workspace is ready; the host view refreshes it on new insets
            // and sizes. The insets are a new object at each read, so they are compared by their
            // values (their text): each new reporter sends them to the engine again.
            WindowInsets cutout = WindowInsets_notMobileKt.getDisplayCutout(WindowInsets.Companion, composer, 6);
            WindowInsets bars = WindowInsets_notMobileKt.getSystemBars(WindowInsets.Companion, composer, 6);
            boolean insetsChanged = composer.changed(cutout.toString()) | composer.changed(bars.toString());
            Object rememberedInsets = composer.rememberedValue();
            if (insetsChanged || rememberedInsets == empty) {
                // Kind 14 is the union of the two (the larger value on each side).
                rememberedInsets = new Variant(cutout, bars, (byte) 14);
                composer.updateRememberedValue(rememberedInsets);
            }
            Variant safe = (Variant) rememberedInsets;
            float keyboard = WindowInsets_notMobileKt.getIme(WindowInsets.Companion, composer, 6).getBottom(screenDensity)
                    / screenDensity.getDensity();
            if (workspace != null) {
                composer.startReplaceGroup(-1523377905);
                // The reporter reads workspace_ready from the state it was made with, so it is
                // made again when that flag changes.
                boolean reporterChanged = composer.changedInstance(view) | composer.changedInstance(safe)
                        | composer.changed(workspace.optBoolean("workspace_ready")) | composer.changed(keyboard);
                Object rememberedReporter = composer.rememberedValue();
                if (reporterChanged || rememberedReporter == empty) {
                    rememberedReporter = new CornerRadiusReporter(host, view, safe, density, workspace, keyboard);
                    composer.updateRememberedValue(rememberedReporter);
                }
                CornerRadiusReporter reporter = (CornerRadiusReporter) rememberedReporter;
                EffectsKt.DisposableEffect(reporter, effectScope -> {
                    host.insetsListener = reporter;
                    reporter.refresh();
                    return (DisposableEffectResult) () -> {
                        if (host.insetsListener == reporter) {
                            host.insetsListener = null;
                        }
                    };
                }, composer, 0);
            } else {
                composer.startReplaceGroup(-1523377904);
            }
            composer.endReplaceGroup();

            Map layoutVars = (Map) host.layoutMapState.getValue();
            ComposableLambda screen = ComposableLambdaKt.rememberComposableLambda(1612702364, true,
                    new CanvasScreen(state, host, model, theme, workspace, phone, bubbles, layoutVars, screenDensity.getDensity(), drag),
                    composer, 54);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1612702365, true,
                    (Function2) (contentComposer, contentChanged) -> {
                        Composer inner = (Composer) contentComposer;
                        if (inner.shouldExecute((((Integer) contentChanged) & 3) != 2, ((Integer) contentChanged) & 1)) {
                            CanvasHelpers.renderPanel(editorModifier, null, screen, inner, 3078, 6);
                        } else {
                            inner.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composer, 54);
            provideEditorLocals(host, theme, content, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2) (nextComposer, ignored) -> {
                canvas(host, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The editor's look: the engine's colours (the boot configuration's "themes") for the dark or the
     * light theme, as the "theme" setting picks it ("system" follows the device's night mode); null
     * until the engine has given them.
     */
    public static ThemeColors rememberTheme(CanvasHost host, View view, Composer composer) {
        JSONObject config = host.getConfig();
        String look = config.optString("theme", "system");
        boolean dark = "system".equals(look)
                ? (view.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                : "dark".equals(look);
        JSONObject themes = config.optJSONObject("themes");
        JSONObject colors = themes != null ? themes.optJSONObject(dark ? "dark" : "light") : null;
        boolean themeChanged = composer.changed(colors) | composer.changed(dark);
        Object remembered = composer.rememberedValue();
        if (themeChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = colors != null ? new ThemeColors(dark, colors, false) : null;
            composer.updateRememberedValue(remembered);
        }
        return (ThemeColors) remembered;
    }

    /**
     * Shows the content with the theme and this host as the locals the editor's parts read
     * (PanelComposables.localMetrics, localCanvasHost); without a theme yet, nothing is shown.
     */
    public static void provideEditorLocals(CanvasHost host, ThemeColors theme, ComposableLambda content, Composer composer) {
        if (theme != null) {
            composer.startReplaceGroup(-1523377903);
            // The app's text style (ComposeWidgets.sharedLocal, which the texts and the size fields read,
            // merge into and measure with): the theme typography's body style, which the first commit's theme
            // provider hands to its content (Material 3's bodyLarge: 16 sp on 24 sp lines, 0.5 sp apart), with no
            // colour of its own; and the theme's text colour as the content colour (material3's LocalContentColor),
            // which a text given no colour takes, a Surface given none hands on where its colour isn't the scheme's,
            // and a button's content colour stands in for.
            TextStyle text = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null,
                    androidx.compose.ui.unit.TextUnitKt.getSp(0.5f), null, 0, androidx.compose.ui.unit.TextUnitKt.getSp(24), null,
                    1 | 4 | 1024 | 32768 | 524288);
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{
                    PanelComposables.localMetrics.provides(theme), PanelComposables.localCanvasHost.provides(host),
                    ComposeWidgets.sharedLocal.provides(text), Defaults.DEFAULT_TYPOGRAPHY.provides(ColorValue.box(theme.text))},
                    (Function2) content, composer, 48);
        } else {
            composer.startReplaceGroup(-1523377902);
        }
        composer.endReplaceGroup();
    }
}
