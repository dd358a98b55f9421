package unnamed;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The ValueUpdater kinds that nothing builds, moved here unchanged (first-commit text): 5 and 19, which
 * store a text layout result (a LayoutResult, which no file defines as such). ValueUpdater throws for them.
 */
final class ValueUpdaterUncalled {
    public final byte kind;
    public final MutableState target;

    ValueUpdaterUncalled(MutableState target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public final Object transform(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 5:
                {
                    LayoutResult result = (LayoutResult) value;
                    target.setValue(result);
                    break;
                }
            case 19:
                {
                    LayoutResult result = (LayoutResult) value;
                    target.setValue(result);
                    return unit;
                }
        }
        return unit;
    }
}
