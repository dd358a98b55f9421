package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import java.util.LinkedHashMap;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

/**
 * DrawActionFunction's bodies that no file builds (kinds 0, 2 and the default kind 3, and the constructor that
 * builds kind 0), moved here unchanged in their first-commit text. Only kind 1 is built (ExportOptionsPanel).
 * This file stays out of the build; DrawActionFunction throws for the others.
 */
final class DrawActionFunctionUncalled {
    static final class DrawActionFunction {
        public byte kind;
        public Object arg0;
        public Object arg1;
        public Object arg2;
        public Object arg3;
        public Object arg4;
        public Object arg5;
        public int flags;

    /**
     * This convenience constructor always builds kind 0.
     */
    public DrawActionFunction(ContentSlot arg0, String arg1, Boolean arg2, ContentStyle arg3, Object arg4, Object arg5, int flags) {
        this.kind = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.flags = flags;
    }

        public final Object apply2(Object first, Object second) {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    ContentSlot contentSlot = (ContentSlot) this.arg0;
                    String searchText = (String) this.arg1;
                    Boolean matchCase = (Boolean) this.arg2;
                    ContentStyle style = (ContentStyle) this.arg3;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int changed = xf1.K(this.flags) | 1;
                    contentSlot.invoke5(searchText, matchCase, style, this.arg4, this.arg5, composer, changed);
                    return unit;
                }

                case 2: {
                    CanvasHost host = (CanvasHost) this.arg0;
                    JSONObject json = (JSONObject) this.arg1;
                    ScopeData data = (ScopeData) this.arg2;
                    Modifier elevation1 = (Modifier) this.arg3;
                    Modifier elevation2 = (Modifier) this.arg4;
                    JSONObject event = (JSONObject) this.arg5;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    NewDrawingScreensKt.PreviewCard(host, json, data, elevation1, elevation2, event, composer, xf1.K(this.flags | 1));
                    return unit;
                }

                default: {
                    CanvasHost host = (CanvasHost) this.arg0;
                    JSONObject json = (JSONObject) this.arg1;
                    JSONObject description = (JSONObject) this.arg2;
                    JSONObject description2 = (JSONObject) this.arg3;
                    Transformer transformer = (Transformer) this.arg4;
                    Action action = (Action) this.arg5;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TextRangeUtils.showProfileMenu(host, json, description, description2, transformer, action, composer, xf1.K(this.flags | 1));
                    return unit;
                }
            }
        }
    }
}
