package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.DisposableEffectScope;
import android.net.Uri;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.io.File;

import org.json.JSONObject;
import kotlin.Unit;


/**
 * CanvasActionDispatcher's opcode 25 (the source put), which no file builds, moved here unchanged (in its
 * first-commit text). It calls ResultKt.putValue, which no file holds, and stays out of the build;
 * CanvasActionDispatcher throws for it.
 */
final class CanvasActionDispatcherUncalled {
    public final byte opcode;
    public final CanvasHost host;

    CanvasActionDispatcherUncalled(CanvasHost host, byte opcode) {
        this.opcode = opcode;
        this.host = host;
    }

    public final Object transform(Object obj) {
            Unit unit = Unit.INSTANCE;
            switch (opcode) {
                case 25:
                    // The Integer is passed without a check, so a null reaches putValue.
                    ResultKt.putValue(host, "source", (Integer) obj);
                    return unit;
                default:
                    throw new IllegalStateException();
            }
    }
}
