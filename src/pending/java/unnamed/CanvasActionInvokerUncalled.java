package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The CanvasActionInvoker kinds that nothing builds (0-11; 12 and 13 are built only by
 * ComposeUtilsKtUncalled, and CanvasActionInvoker itself waits), moved here unchanged (first-commit text): restarts of composables no file defines
 * (ContextPanel, RequestsSection, ObserveWorkspaceSizes, ShortcutSection, PanelContent, PanelHeader)
 * or moved out with them (EditorUtils.RequestSummary, kind 8).
 * CanvasActionInvoker throws for them.
 */
/**
 * Re-invokes one composable with the same host and payload. kind picks the callee: 0 and 1, 4
 * through 7, and 9 and 10 share targets, and 12 matches every other value.
 */
final class CanvasActionInvokerUncalled implements BinaryFunction {

    public final JSONObject payload;
    public final CanvasHost host;
    public final byte flags;
    public final byte kind;

    CanvasActionInvokerUncalled(CanvasHost host, JSONObject payload, int flags, byte kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        // Only the low 8 bits are kept. Values of 128 and up turn negative and sign-extend when
        // widened in apply, so 130 arrives as -126.
        this.flags = (byte) flags;
    }

    @Override
    public final Object apply(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // Setting bit 0 is the Compose force flag. It makes the callee recompose instead of
        // skipping.
        int flagsChanged = this.flags | 1;

        switch (this.kind) {
            case 0 ->
                    ContextUtils.ContextPanel(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
            case 1 ->
                    ContextUtils.ContextPanel(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
            case 2 ->
                    ComposeHelpers.RequestsSection(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
            case 3 ->
                    CanvasComposeUtils.ObserveWorkspaceSizes(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
            case 4 -> ShortcutActions.ShortcutSection(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
            case 5 -> ShortcutActions.ShortcutSection(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
            case 6 -> ShortcutActions.ShortcutSection(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
            case 7 -> ShortcutActions.ShortcutSection(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
            case 8 -> EditorUtils.RequestSummary(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
            case 9 -> PanelRenderer2.PanelContent(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
            case 10 ->
                    PanelRenderer2.PanelContent(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
            case 11 -> PanelRenderer2.PanelHeader(this.host, this.payload, composer, ResultKt.updateChangedFlags(flagsChanged));
        }

        return Unit.INSTANCE;
    }
}
