package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.DialogProperties;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * The toolbar screens that the first commit's main screen shows while preferences are closed
 * (ControlPanelLambdaUncalled kind 1: Toolbars.toolbarManager(host, state's "toolbar_manager",
 * composer, 0) and Toolbars.toolbarPrompt(host, state's "toolbar_prompt", composer, 0)).
 */
public final class Toolbars {
    private Toolbars() {
    }

    /**
     * The toolbar manager: the engine's "toolbar_manager" (its managed toolbars, the one selected and
     * the delete action) in a dialog over the editor, in the editor's theme colours (ToolbarContent2,
     * the manager's surface). Its close button and a dismiss go back (HostAction 9), as the brush
     * control dialog's do, which closes it.
     */
    public static void toolbarManager(CanvasHost host, JSONObject manager, Composer composer, int changed) {
        boolean hostChanged = composer.changedInstance(host);
        Object close = composer.rememberedValue();
        if (hostChanged || close == Composer.Companion.getEmpty()) {
            close = new HostAction(host, (byte) 9);
            composer.updateRememberedValue(close);
        }
        Action onClose = (Action) close;
        ThemeColors colors = (ThemeColors) composer.consume(PanelComposables.localMetrics);
        Composables.dialog(onClose, new DialogProperties(true, true, false),
                CanvasHelpers.composableLambda(-2010035040, new ToolbarContent2(colors, manager, host, onClose), composer), composer, 432, 0);
    }

    /**
     * The toolbar prompt: while the engine's "toolbar_prompt" holds a new toolbar being made, a card
     * over the top of the editor, which leaves the toolbars free to tap, with the prompt's message,
     * the new toolbar's name field and its error (MenuItemContent kind 11), then its confirm and
     * cancel (kind 8: confirm_tools, cancel_tools).
     */
    public static void toolbarPrompt(CanvasHost host, JSONObject prompt, Composer composer, int changed) {
        ThemeColors colors = (ThemeColors) composer.consume(PanelComposables.localMetrics);
        PromptCard.card("toolbar-prompt", colors.settings,
                ComposableLambdaKt.rememberComposableLambda(-2009866431, true, new MenuItemContent(host, prompt), composer, 54),
                ComposableLambdaKt.rememberComposableLambda(-2009866430, true, new MenuItemContent(host, prompt, 8), composer, 54), composer);
    }
}
