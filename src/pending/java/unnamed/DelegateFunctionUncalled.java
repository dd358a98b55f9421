package unnamed;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

/**
 * The DelegateFunction kind that nothing builds, moved here unchanged (first-commit text): 8 (a timeline
 * viewport from a draw scope's size, which sets a modifier's height, a member no file defines; only
 * kinds 5, 7 and 11 are built). DelegateFunction throws for it.
 */
final class DelegateFunctionUncalled {
    public final byte kind;
    public final Object first;
    public final Object second;

    DelegateFunctionUncalled(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object obj) {
            Object result = Unit.INSTANCE;
            switch (this.kind) {
                case 8: {
                    DrawScope2 drawScope2 = (DrawScope2) obj;
                    // The viewport is the rect from the node's origin position and size. The
                    // height passed on is the low 32 bits of the packed size.
                    drawScope2.getClass();
                    ((TimelineState) this.first).viewport = ComposeHelpers.offsetRect(drawScope2.positionAt(0L), ContextUtils.toSize(drawScope2.packedSize()));
                    ((Modifier) this.second).setHeight((int) (drawScope2.packedSize() & 4294967295L));
                    return result;
                }
            }
            return result;
    }
}
