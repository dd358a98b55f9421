/*
 * Function2 that forwards to BaseEntry.layoutItem with nine captured values plus its two
 * arguments. The first argument must be a Boolean, which is unboxed here, so null throws. The
 * second must be a DistanceUtil, whose packedOffset is passed as a long. An empty list fills the
 * last parameter, and the call always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;

public final class LayoutCallback2
implements Function2 {

    public final MutableState squareCropEnabled;
    public final MutableState desktopMemoryMode;
    public final MutableState newRecentGamesBrowser;
    public final MutableState newHeaders;
    public final MutableState ignoreUnknownOrientation;
    public final CanvasHost screenSidesPaddingPx;
    public final JSONObject brandColor;
    public final StepSelector brandColorThemeMode;
    public final long brandColorChanged;

    public LayoutCallback2 (
            JSONObject json,
            CanvasHost host,
            MutableState cropState,
            StepSelector stepSelector,
            long changedValue,
            MutableState memoryState,
            MutableState browserState,
            MutableState headersState,
            MutableState orientationState
    ) {
        // Parameters land in fields in a different order than they are declared: host goes to
        // screenSidesPaddingPx, json to brandColor, and each MutableState to its own field, so
        // callers must follow this order.
        screenSidesPaddingPx = host;
        brandColor = json;
        squareCropEnabled = cropState;
        brandColorThemeMode = stepSelector;
        brandColorChanged = changedValue;
        desktopMemoryMode = memoryState;
        newRecentGamesBrowser = browserState;
        newHeaders = headersState;
        ignoreUnknownOrientation = orientationState;
    }

    @Override public Object invoke (Object ph, Object pu) {
        CanvasHost host = screenSidesPaddingPx;
        boolean booleanValue = (Boolean) ph;
        long value = ((DistanceUtil) pu).packedOffset;
        EmptyList empty = EmptyList.INSTANCE;
        // The argument order differs from the constructor's: the StepSelector and the long come
        // right after squareCropEnabled, and brandColor comes after all the states.
        BaseEntry.layoutItem(
                host, squareCropEnabled, brandColorThemeMode, brandColorChanged,
                desktopMemoryMode,
                newRecentGamesBrowser,
                newHeaders,
                ignoreUnknownOrientation,
                brandColor, booleanValue, value, empty
        );
        return Unit.INSTANCE;
    }
}
