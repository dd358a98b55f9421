package unnamed;

import java.util.Map;

import org.json.JSONObject;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

/**
 * The DispatchFunction kind 4 that nothing builds, moved here unchanged (first-commit text): a fade
 * of 0.8 on a graphics layer (built are 1, 2 and 3 by BubbleUiKt, 5 by EntryRegistrar, 7 by
 * CanvasScreen and 10 by ColorMenuContent). DispatchFunction throws for it.
 */
/**
 * One transformer whose behaviour is picked by kind. Each case casts input to the type that case
 * expects.
 */
final class DispatchFunctionUncalled implements Transformer {
    public final byte kind;

    DispatchFunctionUncalled(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object input) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 4: {
                GraphicsLayerScope fader = (GraphicsLayerScope) input;
                fader.getClass();
                fader.fade(0.8f);
                return unit;
            }
        }
    }
}
