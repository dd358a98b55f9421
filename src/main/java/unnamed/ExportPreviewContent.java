/*
 * Composable content lambda that Compose calls with a composer and a changed mask. For any mode
 * other than 0, 1 and 2, it casts its captured objects to a CanvasHost, a cancel text, a
 * JSONObject of settings, a card Modifier and a content slot, then renders them with
 * PanelComposables.renderHostItem. Modes 0 to 2 throw instead of rendering.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ExportPreviewContent implements BinaryFunction {

    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object host;
    public final int flags;
    public final Object third;
    public final Object fourth;

    public ExportPreviewContent(byte mode, int flags, Object first, Object second, Object host, Object third, Object fourth) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.host = host;
        this.flags = flags;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        Object hostObject = this.host;
        Unit unit;
        int flags;

        // mode is a byte, so negative values also take the default branch.
        switch(this.mode) {
            case 0: case 1: case 2:
                // Built by nothing: these bodies stand in ExportPreviewContentUncalled.
                throw new IllegalStateException("ExportPreviewContent mode " + this.mode + " is built by nothing");

            default:  {
                final Composer compose = (Composer)composer;
                int primary = (Integer)changed;
                final ContentSlot content2 = (ContentSlot)this.third;

                JSONObject settings = (JSONObject)this.fourth;
                String cancelText = (String)this.first;
                CanvasHost host = (CanvasHost)hostObject;
                Modifier card = (Modifier)this.second;
                // Sets bit 0 of the captured flags before they pass through xf1.K; for example, 6
                // becomes 7, and 7 stays 7.
                int flags2 = this.flags | 1;
                PanelComposables.renderHostItem(host, cancelText, settings, card, content2, compose, xf1.K(flags2));

                unit = rb2.a;

                break;
            }
        }

        // unit is assigned only in the default branch, but every other branch throws, so it is
        // always set here.
        return unit;
    }
}
