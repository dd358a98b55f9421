/*
 * Callback that forwards one export option change, picked by its kind, to
 * SuspendingCallback.setOption along with the captured scope, host and four state holders. Kind 0
 * first turns a short format name into a format key. Kinds 1 and 2, and any other kind, pass the
 * string through unchanged as the format, depth or background option.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ExportOptionHandler implements Function {
    public final CoroutineScope scope;
    public final MutableState formatState;
    public final CanvasHost settings;
    public final MutableState depthState;
    public final MutableState backgroundState;
    public final MutableState extraState;

    public ExportOptionHandler(CoroutineScope scope, MutableState formatState, CanvasHost settings, MutableState depthState, MutableState backgroundState, MutableState extraState, int type) {
        this.kind = type;
        this.scope = scope;
        this.formatState = formatState;
        this.settings = settings;
        this.depthState = depthState;
        this.backgroundState = backgroundState;
        this.extraState = extraState;
    }

    @Override
    public final Object accept(Object input) {
        int type = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                String value = (String) input;
                String formatKey;
                // For example "exr" becomes "Exr" and "jpeg" becomes "JpegHdr"; the match is exact
                // and case-sensitive.
                switch (value) {
                    case "avif":
                        formatKey = "AvifHdr";
                        break;
                    case "hdr":
                        formatKey = "PngHdr";
                        break;
                    case "exr":
                        formatKey = "Exr";
                        break;
                    case "jpeg":
                        formatKey = "JpegHdr";
                        break;
                    // Any name not listed, including "png" or an unexpected string, falls back to
                    // plain "Png".
                    default:
                        formatKey = "Png";
                        break;
                }
                SuspendingCallback.setOption(this.scope, this.formatState, this.settings, this.depthState, this.backgroundState, this.extraState, "format", formatKey);
                return unit;
            }
            // Kind 1 receives a format key already in final form, so no mapping is done.
            case 1:
                SuspendingCallback.setOption(this.scope, this.formatState, this.settings, this.depthState, this.backgroundState, this.extraState, "format", (String) input);
                return unit;
            case 2:
                SuspendingCallback.setOption(this.scope, this.formatState, this.settings, this.depthState, this.backgroundState, this.extraState, "depth", (String) input);
                return unit;
            // Any kind other than 0, 1 or 2 sets the background option.
            default:
                SuspendingCallback.setOption(this.scope, this.formatState, this.settings, this.depthState, this.backgroundState, this.extraState, "background", (String) input);
                return unit;
        }
    }

    public final int kind;
}
