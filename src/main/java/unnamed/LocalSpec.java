package unnamed;

import kotlin.Unit;

/**
 * The default of a composition local (NullableStateCreator) or a remembered no-op action, chosen by
 * kind: 10 the shared text style (the app's TextStyle with nothing set, as its readers cast it), 17 the panel gestures' default offset
 * (zero), 27 an action that does nothing (the default click), 18 and 19 the theme colours and the CanvasHost, which the screen
 * must provide, and no value (null) for the other locals until one is provided.
 */
public class LocalSpec implements Action {
    public final byte kind;

    public LocalSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
                return TextStyle.Unspecified;
            case 17:
                // The panel modifier's default offset of its gestures (PanelComposables.buildPanelModifier reads it as an Offset).
                return new DistanceUtil(0L);
            case 27:
                return Unit.INSTANCE;
            case 18:
                CompositionLocals.missingLocal("localMetrics");
                return null;
            case 19:
                CompositionLocals.missingLocal("localCanvasHost");
                return null;
            default:
                return null;
        }
    }

    /** Compose's column measure policy (Layouts.columnMeasurePolicy), under the holder name the paper colours call. */
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
