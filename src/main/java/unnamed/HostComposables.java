package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The host's helpers that the editor's root and its controllers call. */
public final class HostComposables {
    private HostComposables() {
    }

    /**
     * The scope for work that outlives one composition (the import queue, the HDR monitor): the
     * host's own scope, cancelled when the host is cleared.
     */
    public static CoroutineScope lifecycleScope(CanvasHost host) {
        return host.getScope();
    }

    /**
     * Whether the root view takes every touch before it reaches the canvas: while the launch
     * screen's visibility state, handed in by the activity, is true. Reading the state here lets
     * the root recompose when it changes; with no state nothing is intercepted.
     */
    public static boolean shouldInterceptInput(CanvasHost host, Object launchScreenVisible) {
        return launchScreenVisible instanceof State && Boolean.TRUE.equals(((State) launchScreenVisible).getValue());
    }

    /**
     * The layer the root view shows over the canvas box: the drawing selector at its top
     * (DrawingSelectorParts); the new-drawing panel, which covers the
     * editor while the engine's state holds a "new_drawing" request. It reads the editor's locals
     * (the theme, the host) as the canvas does; before it, the action-error dialog; after it, the
     * preferences, the command search, the toolbar screens and the export dialog (while the engine's export
     * request waits on it, host.exportPrompt), with the pen tilt calibration's dialog over the preferences.
     * Above them, the dialog layer (DialogScreens.showDialogLayer)
     * draws the dialog stack that each shown dialog scaffold registers into; last, the answers to the
     * engine's soft-proof requests and the host's export effects (the stroke recording's save), which
     * the first commit's root content composes with the host (CanvasComposeKt.g).
     */
    public static void overlay(CanvasHost host, Composer composer, int changed) {
        ThemeColors theme = CanvasComposables.rememberTheme(host, (View) composer.consume(AndroidLocals.LOCAL_VIEW), composer);
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1796502417, true,
                (Function2) (contentComposer, contentChanged) -> {
                    try {
                        DrawingSelectorParts.DrawingSelector(host, (Composer) contentComposer, 0);
                        actionErrorDialog(host, (Composer) contentComposer);
                        brushControlDialog(host, (Composer) contentComposer);
                        NewDrawingUi.newDrawingPanel(host, (Composer) contentComposer, changed);
                        preferencesScreen(host, (Composer) contentComposer);
                        JSONObject model = host.getModel();
                        PanelScreens.calibration(host, model, model != null ? model.optJSONObject("pressure_calibration") : null,
                                model != null ? model.optJSONObject("tilt_calibration") : null, (Composer) contentComposer, 0);
                        commandSearch(host, (Composer) contentComposer);
                        toolbarScreens(host, (Composer) contentComposer);
                        ExportDialogCallsKt.ExportDialog(host, (Composer) contentComposer, 0);
                        DialogScreens.showDialogLayer(0, (Composer) contentComposer);
                        engineRequests(host, (Composer) contentComposer);
                        CanvasComposeKt.showHostPanel(host, (Composer) contentComposer, 0);
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                    return Unit.INSTANCE;
                }, composer, 54);
        CanvasComposables.provideEditorLocals(host, theme, content, composer);
    }

    /**
     * The tool picker, the toolbar manager and the toolbar prompt, each while the engine's state holds
     * it and no preferences are open, as the first commit's main-screen body shows them
     * (ControlPanelLambdaUncalled kind 1).
     */
    static void toolbarScreens(CanvasHost host, Composer composer) {
        JSONObject model = host.getModel();
        JSONObject state = model != null ? model.optJSONObject("state") : null;
        if (state == null || state.optJSONObject("preferences") != null) {
            composer.startReplaceGroup(-2024936865);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1034677195);
        SettingsScreens.picker(host, state.optJSONObject("picker"), composer, 0);
        JSONObject manager = state.optJSONObject("toolbar_manager");
        composer.startReplaceGroup(manager == null ? -2010035042 : -2010035041);
        if (manager != null) {
            Toolbars.toolbarManager(host, manager, composer, 0);
        }
        composer.endReplaceGroup();
        JSONObject prompt = state.optJSONObject("toolbar_prompt");
        composer.startReplaceGroup(prompt == null ? -2009866433 : -2009866432);
        if (prompt != null) {
            Toolbars.toolbarPrompt(host, prompt, composer, 0);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /**
     * The engine's soft-proof setup and SDR rendition requests (the first commit's
     * SwitcherComposables.updateRequests answers them, as CanvasHost answers its document requests),
     * over the engine's state while there is one; and its first application_link request, which
     * CoroutineTask2 5 opens in the activity that shows the editor (null: none, and nothing is opened)
     * and answers, launched as updateRequests launches its handler: keyed on the request's id.
     */
    static void engineRequests(CanvasHost host, Composer composer) throws JSONException {
        JSONObject model = host.getModel();
        JSONObject state = model != null ? model.optJSONObject("state") : null;
        composer.startReplaceGroup(state == null ? -1183467330 : -1183467331);
        if (state != null) {
            SwitcherComposables.updateRequests(host, state, composer, 0);
        }
        composer.endReplaceGroup();
        JSONArray requests = state != null ? state.optJSONArray("requests") : null;
        JSONObject link = null;
        for (int i = 0; requests != null && link == null && i < requests.length(); i++) {
            JSONObject request = requests.getJSONObject(i);
            JSONObject kind = request.optJSONObject("kind");
            if (kind != null && "application_link".equals(kind.optString("type"))) {
                link = request;
            }
        }
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        EffectsKt.LaunchedEffect(link != null ? link.getInt("id") : null,
                new CoroutineTask2(link, host, context instanceof Activity ? context : null, null, 5), composer, 0);
    }

    /**
     * The preferences (the first commit's PreferencesScreen, MenuSettingsContent mode 0): while the
     * engine's state holds "preferences", they cover the editor in a box that hands them its width.
     * They show the page a back press went up to (host.screen, CanvasHost.showScreen by BackAction)
     * while there is one, else the engine's page; leaving a page first drops that back page.
     */
    static void preferencesScreen(CanvasHost host, Composer composer) {
        JSONObject model = host.getModel();
        JSONObject preferences = model != null ? model.optJSONObject("preferences") : null;
        if (preferences == null) {
            composer.startReplaceGroup(-1183467312);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1183467311);
        JSONObject shown = (JSONObject) host.screen.getValue();
        JSONObject settings = shown != null ? shown : preferences;
        Object empty = Composer.Companion.getEmpty();
        Object detailState = composer.rememberedValue();
        if (detailState == empty) {
            detailState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(detailState);
        }
        boolean hostChanged = composer.changedInstance(host);
        Object dropShown = composer.rememberedValue();
        if (hostChanged || dropShown == empty) {
            dropShown = new Action() {
                @Override
                public Object invoke() {
                    host.showScreen(null);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(dropShown);
        }
        ThemeColors colors = (ThemeColors) composer.consume(PanelComposables.localMetrics);
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1183467310, true,
                new MenuSettingsContent((byte) 0, settings, host, dropShown, detailState, settings.optString("page"), true), composer, 54);
        CanvasHelpers.renderPanel(Backgrounds.background(SizeModifiers.fillMaxSize, colors.settings, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                null, content, composer, 0, 2);
        profileLibrary(host, (androidx.compose.runtime.MutableState) detailState, composer);
        composer.endReplaceGroup();
    }

    /**
     * The profile library (the first commit's LibrarySearchContent): the colour page's manage button
     * (SettingsPanel's profile card, SearchBarLambda 1) sets the preferences' detail state, and while it
     * is set the library covers the preferences: profile_copy's library title with a close button over
     * the records of the profile store (WorkerTask 10 through PagesLoadContinuation 1), read again when a
     * record is removed or hidden (the records' reload count) and when an import ends, those whose name
     * holds the search text shown. Opened from the preferences, a record is not used for anything, so it
     * has no use button (no onSelect).
     */
    static void profileLibrary(CanvasHost host, androidx.compose.runtime.MutableState open, Composer composer) {
        if (!Boolean.TRUE.equals(open.getValue())) {
            composer.startReplaceGroup(-1183467340);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1183467341);
        Object empty = Composer.Companion.getEmpty();
        androidx.compose.runtime.MutableState[] states = new androidx.compose.runtime.MutableState[5];
        Object[] initial = {java.util.Collections.emptyList(), "", Boolean.FALSE, Boolean.FALSE, null};
        for (int i = 0; i < states.length; i++) {
            Object state = composer.rememberedValue();
            if (state == empty) {
                state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial[i], androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(state);
            }
            states[i] = (androidx.compose.runtime.MutableState) state;
        }
        androidx.compose.runtime.MutableState items = states[0], query = states[1], loading = states[2], importing = states[3], error = states[4];
        Object reload = composer.rememberedValue();
        if (reload == empty) {
            reload = new ParcelableIntState(0);
            composer.updateRememberedValue(reload);
        }
        ParcelableIntState reloads = (ParcelableIntState) reload;
        androidx.compose.runtime.EffectsKt.LaunchedEffect(reloads.getIntValue(), importing.getValue(),
                new PagesLoadContinuation(host.context, loading, items, error, null, 1), composer, 0);
        String text = ((String) query.getValue()).toLowerCase(java.util.Locale.ROOT);
        java.util.Set shown = new java.util.LinkedHashSet();
        for (Object item : (java.util.List) items.getValue()) {
            JSONObject record = (JSONObject) item;
            if (record.optString("name").toLowerCase(java.util.Locale.ROOT).contains(text)) {
                shown.add(record.optString("id"));
            }
        }
        JSONObject strings = host.getConfig().optJSONObject("profile_copy");
        String closeLabel = host.getConfig().optJSONObject("common").optString("close");
        boolean closeChanged = composer.changed(open);
        Object close = composer.rememberedValue();
        if (closeChanged || close == empty) {
            close = new Action() {
                @Override
                public Object invoke() {
                    open.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(close);
        }
        Object onClose = close;
        Function2 header = (Function2) (c, f) -> {
            PanelRenderer2.render(strings.optString("library_title"), "profile-library", strings.optString("menu_help"), null, 0L, true,
                    (kotlin.jvm.functions.Function3) (scope, trailing, flags) -> {
                        Theme.textButton(closeLabel, "profile-library-close", false, true, onClose, (Composer) trailing, 0, 0);
                        return Unit.INSTANCE;
                    }, (Composer) c, 0, 0x18);
            return Unit.INSTANCE;
        };
        LibrarySearchContent body = new LibrarySearchContent(strings, host.getScope(), host.context, host, null, items, query, loading, shown,
                importing, error, reloads);
        ThemeColors colors = (ThemeColors) composer.consume(PanelComposables.localMetrics);
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1183467342, true,
                (kotlin.jvm.functions.Function3) (scope, c, f) -> {
                    PanelRenderer2.card(null, CollectionUtils.listOf(header, body), (Composer) c, 0, 1);
                    return Unit.INSTANCE;
                }, composer, 54);
        CanvasHelpers.renderPanel(Backgrounds.background(SizeModifiers.fillMaxSize, colors.settings, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                null, content, composer, 0, 2);
        // A back (the BACK key, or Escape) while the library shows closes it, as its close button does, before the preferences' back.
        BackHandlers.backHandler(true, (Action) onClose, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * The command search (the first commit's CommandSearchContent): while the engine's state holds an
     * open search (host.commandSearch, written from the state's "command_search" as the first commit's
     * ApplyHostStateTask does), its field, its results and the chosen command's detail show across the
     * top of the editor. The field keeps its text while the search stays open.
     */
    static void commandSearch(CanvasHost host, Composer composer) throws JSONException {
        JSONObject search = (JSONObject) host.commandSearch.getValue();
        if (search == null || !search.optBoolean("open")) {
            composer.startReplaceGroup(-1183467320);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1183467321);
        Object empty = Composer.Companion.getEmpty();
        Object text = composer.rememberedValue();
        if (text == empty) {
            text = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextFieldValue(0L, 2, search.optString("query")), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(text);
        }
        Object focused = composer.rememberedValue();
        if (focused == empty) {
            focused = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(focused);
        }
        Object list = composer.rememberedValue();
        if (list == empty) {
            list = new androidx.compose.foundation.lazy.LazyListState(0, 0);
            composer.updateRememberedValue(list);
        }
        Object requester = composer.rememberedValue();
        if (requester == empty) {
            requester = new ModifierHandle();
            composer.updateRememberedValue(requester);
        }
        java.util.ArrayList matches = new java.util.ArrayList();
        org.json.JSONArray results = search.optJSONArray("results");
        for (int i = 0; results != null && i < results.length(); i++) {
            matches.add(results.getJSONObject(i));
        }
        JSONObject strings = host.getConfig().getJSONObject("native_copy").getJSONObject("command_search");
        ThemeColors colors = (ThemeColors) composer.consume(PanelComposables.localMetrics);
        // The chosen result's index (its row drawn in the selection colour, ItemRowComposable): none, as nothing here chooses one.
        CommandSearchContent body = new CommandSearchContent(8.0F, 8.0F, 8.0F, search.optJSONObject("command"), matches, strings, colors,
                (androidx.compose.foundation.lazy.LazyListState) list, 36.0F, -1, host, search, null, (ModifierHandle) requester,
                (androidx.compose.runtime.MutableState) text, (androidx.compose.runtime.MutableState) focused);
        // The box hands its content a scope, which the search body does not take.
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1183467322, true,
                (kotlin.jvm.functions.Function3) (scope, bodyComposer, bodyChanged) -> body.apply2(bodyComposer, 0), composer, 54);
        CanvasHelpers.renderPanel(Backgrounds.background(SizeModifiers.fillWidth, colors.panel, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                null, content, composer, 0, 2);
        composer.endReplaceGroup();
    }

    /**
     * The action-error dialog that the main screen shows right after the canvas (the first commit's
     * main-screen body, ControlPanelLambdaUncalled kind 1): while host.actionError holds a failed
     * action's error (CanvasHost.showError) and no preferences are open, a dialog with that text,
     * titled by host.actionErrorMessage or the generic "action_failed" text, whose dismiss and OK
     * clear the error (CanvasHost::clearActionError).
     */
    static void actionErrorDialog(CanvasHost host, Composer composer) throws JSONException {
        Object empty = Composer.Companion.getEmpty();
        JSONObject state = host.getModel();
        String errorText = (String) host.actionError.getValue();
        if (errorText == null || (state != null ? state.optJSONObject("preferences") : null) != null) {
            errorText = null;
        }
        if (errorText == null) {
            composer.startReplaceGroup(-2011130427);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-2011130426);
        JSONObject dialogStrings = host.getConfig().getJSONObject("file_error_dialog");
        String message = (String) host.actionErrorMessage.getValue();
        if (message == null) {
            message = host.getConfig().getString("action_failed");
        }
        boolean dismissChanged = composer.changedInstance(host);
        Object dismiss = composer.rememberedValue();
        if (dismissChanged || dismiss == empty) {
            dismiss = new TaggedLambda(0, host, CanvasHost.class, "clearActionError", "clearActionError()V", 0, (byte) 22);
            composer.updateRememberedValue(dismiss);
        }
        String okLabel = host.getConfig().getJSONObject("common").getString("ok");
        boolean okChanged = composer.changedInstance(host);
        Object ok = composer.rememberedValue();
        if (okChanged || ok == empty) {
            ok = new TaggedLambda(0, host, CanvasHost.class, "clearActionError", "clearActionError()V", 0, (byte) 23);
            composer.updateRememberedValue(ok);
        }
        DialogScreens.showDialogScaffold(host, dialogStrings, message, false, null, (Action) dismiss, null, null, false, null, "action-error", 0.0F,
                CollectionUtils.listOfSingle(new DialogButton(okLabel, "action-error-ok", false, (Action) ok, 28)), false, null, false, false,
                false, null, null, null, null, null, null, null,
                CanvasHelpers.composableLambda(396765734, new TextLambda(errorText, (byte) 5), composer), null, composer, 0, 6, 196608, 100658136);
        composer.endReplaceGroup();
    }

    /**
     * The brush control dialog that the main screen shows after the action-error dialog (the first
     * commit's main-screen body, ControlPanelLambdaUncalled kind 1): while the engine's state names a
     * control in "customization" ("control", set by open_control) and no preferences are open, a
     * dialog titled by the colour copy's "color" text with that control as its body (NativeCopyBarLambda
     * 15); its dismiss and Done go back (HostAction 9), which closes it.
     */
    static void brushControlDialog(CanvasHost host, Composer composer) throws JSONException {
        Object empty = Composer.Companion.getEmpty();
        JSONObject model = host.getModel();
        JSONObject state = model != null ? model.optJSONObject("state") : null;
        JSONObject customization = state != null ? state.optJSONObject("customization") : null;
        String control;
        if (customization == null || (control = customization.optString("control")) == null
                || state.optJSONObject("preferences") != null || control.length() <= 0 || control.equals("null")) {
            control = null;
        }
        if (control == null) {
            composer.startReplaceGroup(-2009597477);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-2009597476);
        JSONObject colorCopy = host.getConfig().getJSONObject("native_copy").getJSONObject("color");
        boolean closeChanged = composer.changedInstance(host);
        Object close = composer.rememberedValue();
        if (closeChanged || close == empty) {
            close = new HostAction(host, (byte) 9);
            composer.updateRememberedValue(close);
        }
        Action onClose = (Action) close;
        JSONObject controlDialog = colorCopy.getJSONObject("control_dialog");
        String title = colorCopy.getString("color");
        String doneLabel = host.getConfig().getJSONObject("common").getString("done");
        DialogScreens.showDialogScaffold(host, controlDialog, title, false, null, onClose, null, null, false, null, "brush-control",
                0.0F, CollectionUtils.listOfSingle(new DialogButton(doneLabel, "brush-control-done", false, onClose, 28)), false, null, false,
                false, false, null, null, null, null, null, null, null,
                CanvasHelpers.composableLambda(1462244879, new NativeCopyBarLambda(host, (byte) 15), composer), null, composer, 0, 6, 196608, 100658136);
        composer.endReplaceGroup();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
