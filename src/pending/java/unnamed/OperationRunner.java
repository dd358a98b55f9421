package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * $key chooses which renderer runs. Every branch gets the same host, JSON and changed bits.
 */
public final class OperationRunner implements BinaryFunction {
    public final byte $key;
    public final CanvasHost $actions;
    public final int $actionsCount;
    public final JSONObject $jsonObject;

    public OperationRunner(CanvasHost canvasHost, JSONObject jSONObject, int i, byte b) {
        this.$key = b;
        this.$actions = canvasHost;
        this.$jsonObject = jSONObject;
        // $actionsCount is used only as the changed flags, with its lowest bit set.
        this.$actionsCount = i;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object obj, Object obj2) {
        Unit unit = rb2.a;
        byte b = this.$key;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedBitsOf = xf1.changedBitsOf(this.$actionsCount | 1);
        switch (b) {
            case 0:
                ClickableComposables.renderSummary(this.$actions, this.$jsonObject, composer, changedBitsOf);
                return unit;
            case 1:
                PanelRenderer2.renderDetails(this.$actions, this.$jsonObject, composer, changedBitsOf);
                return unit;
            case 2:
                PanelRenderer2.renderFooter(this.$actions, this.$jsonObject, composer, changedBitsOf);
                return unit;
            case 3:
                PanelRenderer2.renderHeader(this.$actions, this.$jsonObject, composer, changedBitsOf);
                return unit;
            case 4:
                ClickableComposables.renderActions(this.$actions, this.$jsonObject, composer, changedBitsOf);
                return unit;
            case 5:
                ClickableComposables.renderFooterActions(this.$actions, this.$jsonObject, composer, changedBitsOf);
                return unit;
            // Keys 4 and 6, and any key not listed, all call renderActions.
            case 6:
                ClickableComposables.renderActions(this.$actions, this.$jsonObject, composer, changedBitsOf);
                return unit;
            default:
                ClickableComposables.renderActions(this.$actions, this.$jsonObject, composer, changedBitsOf);
                return unit;
        }
    }
}
