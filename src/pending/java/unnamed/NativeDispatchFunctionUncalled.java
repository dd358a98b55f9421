package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.reflect.KProperty;

/**
 * NativeDispatchFunction's kinds that no file builds (built: 8 by DrawingSaveContent, 11 by
 * CommandSearchContent, 20 by ImportImageTask, 23, 28 and 29 by CanvasSessionTask; held by NativeDispatchFunction but built only by
 * waiting files: 2 and 3 (ActionTask4Uncalled), 6 (StringSemanticsNode), 26 (CanvasJobCoroutineUncalled); 17, the
 * section header's heading semantics, is back in NativeDispatchFunction for ComposeHelpers.kt's SectionHeader), moved
 * here unchanged (in their first-commit text): 13, 14, 16, 18. They name types no file defines and stay out of the
 * build; NativeDispatchFunction throws for them.
 */
final class NativeDispatchFunctionUncalled {
    public final byte opcode;

    public final Object transform(Object object) {
        byte by = this.opcode;
        Object result = Unit.INSTANCE;
        long handle;
        boolean flag;
        // Most cases return Unit. Cases 6, 14 and 18 return Booleans. Cases 7 and 24 to 28 return
        // native results, 10 returns an int count, and 8 returns its argument.
        switch (by) {
            case 13: {
                ComposeRuntime runtime = (ComposeRuntime)object;
                ModifierDefaults node;
                // Only ModifierDefaults nodes are checked. A deactivated one only logs a warning;
                // nothing is thrown.
                if (runtime instanceof ModifierDefaults) {
                    node = (ModifierDefaults)runtime;
                } else {
                    node = null;
                }
                if (node != null && node.deactivated) {
                    LoggingKt.warn("Apply is called on deactivated node " + runtime);
                }
                return result;
            }
            case 14: {
                SnapshotStateHolder holder = (SnapshotStateHolder)object;
                boolean isBase = holder instanceof StateHolderBase;
                // True unless the holder is a StateHolderBase for which
                // StateUtils.equalsInt(value, 0) holds.
                flag = !(isBase ? StateUtils.equalsInt(((StateHolderBase)holder).value, 0) : isBase);
                break;
            }
            case 16: {
                SemanticsPropertyReceiver sink = (SemanticsPropertyReceiver)object;
                sink.getClass();
                KProperty[] properties = Keys.PROPERTIES;
                sink.set(Headers.MARKER, result);
                return result;
            }
            case 18:
                flag = CanvasComposeUtils.isPlainValue(object);
                break;
        }
        return flag;
    }
}
