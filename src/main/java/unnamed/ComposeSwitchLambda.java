/*
 * Packs four captured objects and a case number into a two-argument function that is called with a
 * Composer and an Integer. It dispatches on the case to one of three composable renderers and
 * returns Unit. apply2 decides which captured slot feeds which parameter, and sneakyThrow passes
 * every exception out unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeSwitchLambda implements BinaryFunction {
    /**
     * Selects the branch in apply2; only 2, 3 and 17 have a body.
     */
    public final byte caseId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Arguments are stored in arg0 to arg3 in the order given, with the case number last.
     */
    public ComposeSwitchLambda(Object obj, Object obj2, Object obj3, Object obj4, byte caseId) {
        this.caseId = caseId;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        try {
            switch (this.caseId) {
                case 2: {
                    // Slots are not read in order here: arg1 and arg2 come first, then arg0 and
                    // arg3.
                    CanvasHost host = (CanvasHost) this.arg1;
                    JSONObject object = (JSONObject) this.arg2;
                    Modifier iz = (Modifier) this.arg0;
                    Transformer sf = (Transformer) this.arg3;
                    // The cast and getClass on the next line throw if the second argument is null
                    // or not an Integer; its value is not otherwise used.
                    Composer pg = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CanvasComposeUtils.panelSection(host, object, iz, sf, pg, ResultKt.updateFlags(1));
                    return Unit.INSTANCE;
                }
                case 3: {
                    Modifier iz = (Modifier) this.arg0;
                    // Slots go to showLayoutFrame in the order arg2, arg1, arg3, so swapping
                    // captured slots changes which content fills which position.
                    ContentSlot slot1 = (ContentSlot) this.arg2;
                    ContentSlot slot2 = (ContentSlot) this.arg1;
                    ContentSlot slot3 = (ContentSlot) this.arg3;
                    Composer pg = (Composer) obj;
                    ((Integer) obj2).getClass();
                    DialogScreens.showLayoutFrame(iz, slot1, slot2, slot3, pg, ResultKt.updateFlags(3511));
                    return Unit.INSTANCE;
                }
                case 17: {
                    CanvasHost host = (CanvasHost) this.arg0;
                    JSONObject object = (JSONObject) this.arg1;
                    Map map = (Map) this.arg2;
                    CanvasState canvasState = (CanvasState) this.arg3;
                    Composer pg = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CanvasComposeUtils.syncDrawers(host, object, map, canvasState, pg, ResultKt.updateFlags(1));
                    return Unit.INSTANCE;
                }
                case 0: case 1: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16: default:
                    // Built by nothing (6 only by ComposeHelpers2Uncalled.ListSection): their bodies stand in ComposeSwitchLambdaUncalled.
                    throw new IllegalStateException("ComposeSwitchLambda kind " + this.caseId + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // Also catches the IllegalStateException above, and rethrows each throwable as it is,
            // so callers see the original type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
