package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * This renders the export dialog body. Native content and actions are cached in composer slots and
 * rebuilt only when their inputs change.
 */
public final class ExportDialogContent implements BinaryFunction {
    public final CoroutineScope exportStore;
    public final LinkedHashMap exportOptions;
    public final JSONObject labelsJson;
    public final Action dialogAction;
    public final Action exportAction;
    public final CanvasHost canvasHost;
    public final MutableState pendingFirst;
    public final CaptureController dialogState;
    public final JSONObject dialogJson;
    public final String pageTag;
    public final MutableState pendingSecond;
    public final int exportFlags;
    public final String pageName;

    public ExportDialogContent(JSONObject dialogJson, String pageName, CanvasHost canvasHost,
                        String pageTag, CaptureController dialogState, Action dialogAction,
                        LinkedHashMap exportOptions, CoroutineScope exportStore, int exportFlags,
                        Action exportAction, JSONObject labelsJson, MutableState pendingFirst,
                        MutableState pendingSecond) {
        this.dialogJson = dialogJson;
        this.pageName = pageName;
        this.canvasHost = canvasHost;
        this.pageTag = pageTag;
        this.dialogState = dialogState;
        this.dialogAction = dialogAction;
        this.exportOptions = exportOptions;
        this.exportStore = exportStore;
        this.exportFlags = exportFlags;
        this.exportAction = exportAction;
        this.labelsJson = labelsJson;
        this.pendingFirst = pendingFirst;
        this.pendingSecond = pendingSecond;
    }

    @Override
    public final Object apply2(Object value, Object second) {
        try {
            Composer composer = (Composer) value;
            int changed = (Integer) second;
            // When a0 returns false, the body is skipped through d0 and nothing is rebuilt.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                JSONObject json = dialogJson;
                // The native dialog content is keyed by the serialised "dialog" object and the
                // page name. A change in either triggers a new Native.dialogUi call.
                String jsonStr = json.getJSONObject("dialog").toString();
                boolean changed2 = composer.changed(jsonStr);
                String page = pageName;
                changed2 |= composer.changed(page);
                Object content = composer.rememberedValue();
                Object emptyState = Composer.Companion.getEmpty();
                if (changed2 || content == emptyState) {
                    Pair[] pairs = new Pair[3];
                    pairs[0] = new Pair("kind", "header");
                    JSONObject dialogJson = json.getJSONObject("dialog");
                    pairs[1] = new Pair("intent", dialogJson);
                    // Every page other than "root" counts as a subpage.
                    Boolean isSubpage = !StringUtils.equal(page, "root");
                    pairs[2] = new Pair("subpage", isSubpage);
                    JSONObject request = JsonBuilder.build(pairs);
                    String request2 = request.toString();
                    // This throws NullPointerException here if toString returned null.
                    request2.getClass();
                    String response = Native.dialogUi(request2);
                    // A response that is not a JSON object throws JSONException, which propagates
                    // unwrapped.
                    content = new JSONObject(response);
                    composer.updateRememberedValue(content);
                }
                JSONObject jSONObject = (JSONObject) content;
                CaptureController dialogCtrl = dialogState;
                // The close action is rebuilt when dialogState or dialogAction changes. The "|"
                // operator makes both checks run.
                boolean changed3 = composer.changedInstance(dialogCtrl) | composer.changed(dialogAction);
                Object closeAction = composer.rememberedValue();
                if (changed3 || closeAction == emptyState) {
                    closeAction = new CloseAction(dialogCtrl, dialogAction);
                    composer.updateRememberedValue(closeAction);
                }
                Action close = (Action) ((FunctionReferenceImpl) closeAction);
                LinkedHashMap options = exportOptions;
                boolean changed4 = composer.changedInstance(options);
                CoroutineScope exportStore = this.exportStore;
                boolean changed5 = changed4 | composer.changedInstance(exportStore);
                CanvasHost canvas = canvasHost;
                boolean changed6 = changed5 | composer.changedInstance(canvas);
                int flags = exportFlags;
                boolean changed7 = changed6 | composer.changed(flags);
                // The export action is rebuilt when options, store, canvas, flags or page change.
                // pendingFirst and pendingSecond are read only while rebuilding, so a change to
                // them alone keeps the old action.
                boolean changed8 = composer.changed(page);
                Object exportAction = composer.rememberedValue();
                if (changed7 | changed8 || exportAction == emptyState) {
                    MutableState pendingFirst = this.pendingFirst;
                    MutableState pendingSecond = this.pendingSecond;
                    exportAction = new ExportDialogAction2(page, options, exportStore, canvas,
                            flags, pendingFirst, pendingSecond, (byte) 2);
                    composer.updateRememberedValue(exportAction);
                }
                Action export = (Action) ((FunctionReferenceImpl) exportAction);
                Action retry = this.exportAction;
                // dialogJson must contain "can_export" and labelsJson must contain "choose_file",
                // or getBoolean and getString throw JSONException.
                boolean canExport = json.getBoolean("can_export");
                String label = labelsJson.getString("choose_file");
                label.getClass();
                DialogScreens.showDialogBody(canvas, jSONObject, this.pageTag, "export-dialog", close,
                        export, retry, canExport, label, "export-choose-file", "export-back", composer, 805309440, 6);
                DelayUtils.applyBorder(null, 0f,
                        ((ThemeColors) composer.consume(PanelComposables.localMetrics)).settingsBorder, composer, 0, 3);
            } else {
                composer.skipToGroupEnd();
            }
            return rb2.a;
        } catch (Throwable thrown) {
            // Every throwable, including checked ones, leaves unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
