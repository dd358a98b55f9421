package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The new-drawing screens under the names their lambdas and panels call: each member is the
 * NewDrawingUi composable or helper that takes the same arguments. The ScopeData the callers hold
 * is the dialog's Analytics controller that NewDrawingUi makes.
 */
public final class NewDrawingScreensKt extends NewDrawingUi {
    /** The preset card's preview box. */
    public static final long PREVIEW_SIZE = PreviewBox;
    /** The side of the square a preset's sheet is fitted into. */
    public static final float PREVIEW_EXTENT = PreviewSize;
    /** The height the option row's items are measured at. */
    public static final float baseValue = IconSize;
    /** The side of a paper colour card (CanvasPaperContent kind 0): the colour size of the new drawing screens. */
    public static final float CardHeight = ColorSize;

    /** The size of the choice rows' leading swatch (the paper colour's and the texture's): the tiles' size. */
    public static final float Margin = TileSize;

    private NewDrawingScreensKt() {
    }

    /** The number field's commit (Enter key, focus loss): see {@link NewDrawingUi#commitNumber}. */
    public static boolean applyExpression(double value, Function1 onValueChange, MutableState textValue, MutableState edited,
            MutableState invalid, MutableState focused, MutableState committed, CanvasHost host, JSONObject formatted,
            JSONObject control) {
        return commitNumber(formatted, value, onValueChange, textValue, edited, control, host, invalid, focused, committed);
    }

    public static void syncPaperColor(String value, String[] lastSent, ScopeData controller) {
        commitPaperColor(value, lastSent, (Analytics) controller);
    }

    /**
     * The dialog's confirm (its main button, or Enter): with no drawer open it creates the drawing;
     * the presets drawer saves the preset being saved or uses the chosen one, the paper drawer uses
     * the chosen paper (when one is chosen), the paper colour drawer uses the colour its panel has
     * sent (paper_color_value). Unknown kinds create, as the dialog's texts do. The dialog's colour
     * form (its ColorUiSession) is not needed for that.
     */
    public static void handleDrawingKind(JSONObject drawer, JSONObject form, ScopeData actions, Object colorForm) {
        String kind = drawer == null ? null : drawer.optString("kind");
        if (kind == null) {
            actions.performAction();
            return;
        }
        switch (kind) {
            case "presets":
                actions.sendAction(drawer.optJSONObject("save") != null ? "save_preset" : "use_preset");
                break;
            case "paper":
                if (actions.canUsePaper()) {
                    actions.sendAction("use_paper");
                }
                break;
            case "paper_color":
                actions.sendAction("use_paper_color");
                break;
            default:
                actions.performAction();
                break;
        }
    }

    public static void SummarySection(CanvasHost host, JSONObject section, Modifier modifier, Composer composer, int changed) {
        SummaryCard(host, section, modifier, composer, changed);
    }

    public static void SheetPreview(CanvasHost host, JSONObject sheet, long color, long maxSize, float textureSize,
            boolean small, Composer composer, int changed) {
        previewImage(host, sheet, color, maxSize, textureSize, small, composer, changed);
    }

    /** The sheet preview under the name its restart (CanvasJsonDrawer) calls it by. */
    public static void ImageFitBox(CanvasHost host, JSONObject sheet, long color, long maxSize, float textureSize,
            boolean small, Composer composer, int changed) {
        previewImage(host, sheet, color, maxSize, textureSize, small, composer, changed);
    }

    public static void presetItem(long color, String label, boolean selected, int index, String menuLabel,
            Function0 onSelect, Function0 onMenuAction, Composer composer, int changed) {
        paperPreview(color, label, selected, index, menuLabel, onSelect, onMenuAction, composer, changed);
    }

    public static void SectionTitle(String label, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        labeledGroup(label, modifier, content, composer, changed);
    }

    public static void screenLayout(String tag, ComposableLambda header, ComposableLambda footer, ComposableLambda content,
            Composer composer, int changed) {
        panelSection(tag, header, footer, content, composer, changed);
    }

    public static void UnitDropdown(ArrayList options, int selected, String label, String description, Modifier modifier,
            boolean enabled, String tooltip, Function1 onSelect, Composer composer, int changed, int defaults) {
        optionPicker(options, selected, label, description, modifier, enabled, tooltip, onSelect, composer, changed, defaults);
    }

    public static void ColorLabel(CanvasHost host, String label, Modifier modifier, ScopeData controller, Function0 onClick,
            Composer composer, int changed) {
        paperDrawer(host, label, modifier, (Analytics) controller, onClick, composer, changed);
    }

    public static void PaperSection(CanvasHost host, JSONObject section, ScopeData controller, boolean wide, Composer composer,
            int changed) {
        try {
            colorDrawerBody(host, section, (Analytics) controller, wide, composer, changed);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void NumberField(ScopeData controller, double value, JSONObject control, String label, String prefix,
            String suffix, String tag, Modifier modifier, float width, boolean enabled, Function3 trailing,
            Function1 onValueChange, Composer composer, int changed, int changed1, int defaults) {
        numberField((Analytics) controller, value, control, label, prefix, suffix, tag, modifier, width, enabled, trailing,
                onValueChange, composer, changed, changed1, defaults);
    }

    public static void BrowserItem(CanvasHost host, JSONObject section, JSONObject item, long color, int index,
            ScopeData controller, Modifier modifier, Composer composer, int changed) {
        selectionItem(host, section, item, color, index, (Analytics) controller, modifier, composer, changed);
    }

    /** The meta lines (dimensions, details) of a preset card. */
    public static long metaColor(Composer composer) {
        return smallFontSize(composer);
    }

    /** The search field's background. */
    public static long surfaceTintColor(Composer composer) {
        return fieldBackground(composer);
    }

    /** An unselected tab's background. */
    public static long tabBackground(Composer composer) {
        return fieldBackground(composer);
    }
}
